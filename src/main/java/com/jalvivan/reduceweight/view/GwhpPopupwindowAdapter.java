package com.jalvivan.reduceweight.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivan.reduceweight.bean.MarketPkgsBean;

import java.util.ArrayList;

/**
 * Cells of the "rate us" sheet: each installed app store as its icon over its name.
 */
public class GwhpPopupwindowAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<MarketPkgsBean> mList;

    public GwhpPopupwindowAdapter(Context context, ArrayList<MarketPkgsBean> list) {
        mContext = context;
        // The caller's list is kept by reference, not copied, so changes to it show after
        // notifyDataSetChanged.
        mList = list == null ? new ArrayList<MarketPkgsBean>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MarketPkgsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout cell = new LinearLayout(mContext);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = dp(8);
            cell.setPadding(padding, padding, padding, padding);
            holder = new ViewHolder();
            holder.icon = new ImageView(mContext);
            cell.addView(holder.icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            holder.name = new TextView(mContext);
            holder.name.setGravity(Gravity.CENTER);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.name.setSingleLine(true);
            cell.addView(holder.name, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Recycled cells return their holder through this tag, which skips building or finding
            // the child views again.
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MarketPkgsBean bean = mList.get(position);
        holder.icon.setImageDrawable(bean.getIcon());
        holder.name.setText(bean.getName());
        return convertView;
    }

    private int dp(int value) {
        // Converts dp to pixels as value times density, rounded; for example, 48 at density 2.75
        // gives 132.
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }

    private static class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
