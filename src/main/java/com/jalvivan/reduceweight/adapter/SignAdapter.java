/*
 * Binds sign entries to item_sign rows: the text content always, and a picture only when the entry
 * has an image URL.
 */
package com.jalvivan.reduceweight.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.response.GetSignListResponse;
import com.jalvivan.reduceweight.utils.GlideUtil;

public class SignAdapter extends BaseQuickAdapter<GetSignListResponse.ListBean, BaseViewHolder> {


    public SignAdapter() {
        super(R.layout.item_sign);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetSignListResponse.ListBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getContent());
        ImageView ivPicture = helper.getView(R.id.iv_picture);
        // A null or empty URL hides the picture with GONE, so the row takes no space for it.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            ivPicture.setVisibility(View.GONE);
        } else {
            // A recycled row may come from an entry without a picture, so the view is shown again.
            ivPicture.setVisibility(View.VISIBLE);
            // Default options from GlideUtil are applied before centerInside, which scales the
            // picture down to fit the view without cropping it.
            Glide.with(mContext)
                    .load(item.getImgUrl())
                    .apply(GlideUtil.getDefaultOptions())
                    .centerInside()
                    .into(ivPicture);
        }
    }

}
