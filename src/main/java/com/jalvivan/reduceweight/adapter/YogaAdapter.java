/*
 * Binds daily reading entries to item_yoga rows and makes each row open RunYogaVideoPlayActivity
 * for the entry it shows.
 */
package com.jalvivan.reduceweight.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.ui.activity.RunYogaVideoPlayActivity;
import com.jalvivan.reduceweight.utils.GlideUtil;

public class YogaAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {

    public YogaAdapter() {
        super(R.layout.item_yoga);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReadingListResponse.BookListInfo item) {
        View convertView = helper.itemView;
        ImageView ivPicture = helper.getView(R.id.iv_picture);
        TextView tvTitle = helper.getView(R.id.tv_title);
        String coverImgUrl = item.getCoverImgUrl();
        String name = item.getName();
        item.getStarTimes();
        item.getStDesc();
        GlideUtil.loadHeadImage(coverImgUrl, mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .into(ivPicture);
        tvTitle.setText(name);
        // The listener is set again on every bind, so a recycled row replaces the old one and
        // opens the entry it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RunYogaVideoPlayActivity.class);
                // The entry's content goes under "resId" and its name under "title"; the player
                // activity reads these keys.
                intent.putExtra("resId", item.getContent());
                intent.putExtra("title", item.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
