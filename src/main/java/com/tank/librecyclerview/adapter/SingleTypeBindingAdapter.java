package com.tank.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tank.librecyclerview.BR;

import java.util.List;

/**
 * A RecyclerView adapter whose rows all come from one data-binding layout. Each row gets the
 * variables itemData (the item), presenter (the item presenter) and itemPosition (its position);
 * a decorator, if set, may then adjust the row.
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder> {

    private final Context mContext;
    private final int mLayoutRes;
    private List<T> mList;
    private BaseBindingItemPresenter<T> mItemPresenter;
    private BaseDataBindingDecorator<T, ? extends ViewDataBinding> mItemDecorator;

    /**
     * @param list      the items to show, kept as given (not copied); null shows nothing
     * @param layoutRes a data-binding layout with the variables itemData, presenter, itemPosition
     */
    public SingleTypeBindingAdapter(Context context, List<T> list, @LayoutRes int layoutRes) {
        mContext = context;
        mList = list;
        mLayoutRes = layoutRes;
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        mItemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator<T, ? extends ViewDataBinding> itemDecorator) {
        mItemDecorator = itemDecorator;
    }

    /**
     * Shows the given list instead of the current one. The list is kept, not copied.
     */
    public void refresh(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, for changes made to the items of the current list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The list shown now, or null when none was given.
     */
    public List<T> getListData() {
        return mList;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutRes, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        T item = mList.get(position);
        ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.itemData, item);
        binding.setVariable(BR.presenter, mItemPresenter);
        binding.setVariable(BR.itemPosition, position);
        // Bound first, so that what the decorator sets is not overwritten by the layout.
        binding.executePendingBindings();
        if (mItemDecorator != null) {
            decorate(binding, getItemViewType(position), item);
        }
    }

    @SuppressWarnings("unchecked")
    private void decorate(ViewDataBinding binding, int viewType, T item) {
        ((BaseDataBindingDecorator<T, ViewDataBinding>) mItemDecorator).decorator(binding, viewType, mLayoutRes, item);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the binding of one row.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
