/*
 * Binds course resource entries to the item_home row layout, showing each entry's cover image and
 * name.
 */
package com.jalvivan.reduceweight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.response.ResourceResponse;
import com.jalvivan.reduceweight.utils.GlideUtil;

public class CourseVideoAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {

    public CourseVideoAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceResponse.ListBean item) {
        View convertView = helper.itemView;
        ImageView ivMySongBook = helper.getView(R.id.iv_my_song_book);
        TextView tvTitle = helper.getView(R.id.tv_title);
        String coverImgUrl = item.getCoverImgUrl();
        String listTitle = item.getName();
        item.getViewTimes();
        // The corner size passed to GlideUtil is the dp_5 dimension converted to whole pixels, so
        // it scales with screen density.
        GlideUtil.loadHeadImage(coverImgUrl, mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .into(ivMySongBook);
        tvTitle.setText(listTitle);
    }
}
