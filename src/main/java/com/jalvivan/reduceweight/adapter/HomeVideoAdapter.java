/*
 * Binds daily reading entries to the same item_home row layout as the course list, showing the
 * text title and the cover image.
 */
package com.jalvivan.reduceweight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.reduceweight.R;
import com.jalvivan.reduceweight.response.DailyReadingListResponse;
import com.jalvivan.reduceweight.utils.GlideUtil;

public class HomeVideoAdapter extends BaseQuickAdapter<DailyReadingListResponse.BookListInfo, BaseViewHolder> {

    public HomeVideoAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyReadingListResponse.BookListInfo item) {
        View convertView = helper.itemView;
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivMySongBook = helper.getView(R.id.iv_my_song_book);
        tvTitle.setText(item.getTextTitle());
        // The image request comes from GlideUtil using the dp_5 dimension in pixels, then targets
        // the row's image view.
        GlideUtil.loadHeadImage(item.getCoverImgUrl(), mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .into(ivMySongBook);
    }
}
