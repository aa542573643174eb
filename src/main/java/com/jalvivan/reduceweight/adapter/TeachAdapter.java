/*
 * Binds course resource entries to item_food_book rows, loading the cover into a rounded image
 * view and setting the name.
 */
package com.jalvivan.reduceweight.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.utils.GlideUtil;
import com.jalvivan.reduceweight.view.RoundRectImageView;

public class TeachAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public TeachAdapter() {
        super(R.layout.item_food_book);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResourceResponse.ListBean item) {
        String iconUrl = item.getCoverImgUrl();
        String name = item.getName();
        RoundRectImageView ivMySongbook = helper.getView(R.id.iv_my_song_book);
        TextView textView = helper.getView(R.id.tv_title);
        // fitCenter scales the whole cover to fit inside the view, keeping its aspect ratio, after
        // GlideUtil's default options are applied.
        Glide.with(mContext)
                .load(iconUrl)
                .apply(GlideUtil.getDefaultOptions())
                .fitCenter()
                .into(ivMySongbook);
        textView.setText(name);
    }
}
