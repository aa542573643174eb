package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.bean.ResTypeBean;
import com.jalvivan.module_home.fragment.FoundPageFragment;

/**
 * Base type for a list title item. It binds a ResTypeBean's icon and title, and carries a
 * presenter and position as well.
 */
public abstract class ItemFoundTitleBinding extends ViewDataBinding {

  @Bindable
  protected FoundPageFragment mPresenter;
  /**
   * The implementation stores this value without scheduling a rebind.
   */
  public abstract void setPresenter(@Nullable FoundPageFragment presenter);
  public FoundPageFragment getPresenter() {
    return mPresenter;
  }

  @Bindable
  protected ResTypeBean mItemData;
  /**
   * A null item binds resource 0 and a null title.
   */
  public abstract void setItemData(@Nullable ResTypeBean itemData);
  public ResTypeBean getItemData() {
    return mItemData;
  }

  @Bindable
  protected Integer mItemPosition;
  /**
   * Boxed, so the value may be null. The implementation only stores it.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public final ImageView ivRes;
  @NonNull
  public final TextView tvTitle;

  /**
   * The icon and title views are fixed here once and never reassigned.
   */
  protected ItemFoundTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRes = ivRes;
    this.tvTitle = tvTitle;
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @param parent   Optional view to be the parent of the generated hierarchy (if <code>attachToRoot</code> is true),
   *                 or else simply an object that provides a set of LayoutParams values for root of
   *                 the returned hierarchy (if <code>attachToRoot</code> is false.)
   * @param attachToParent  Whether the inflated hierarchy should be attached to the
   *        parent parameter? If false, parent is only used to create the
   *        correct subclass of LayoutParams for the root view in the XML.
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   */
  @NonNull
  public static ItemFoundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, so any binding adapters registered there apply.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @param parent   Optional view to be the parent of the generated hierarchy (if <code>attachToRoot</code> is true),
   *                 or else simply an object that provides a set of LayoutParams values for root of
   *                 the returned hierarchy (if <code>attachToRoot</code> is false.)
   * @param attachToParent  Whether the inflated hierarchy should be attached to the
   *        parent parameter? If false, parent is only used to create the
   *        correct subclass of LayoutParams for the root view in the XML.
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFoundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing R.layout.item_found_title makes the result bind to this type. When attachToParent is
    // false, the parent only supplies LayoutParams.
    return ViewDataBinding.<ItemFoundTitleBinding>inflateInternal(inflater, R.layout.item_found_title, parent, attachToParent, component);
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   */
  @NonNull
  public static ItemFoundTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link InflateException} if there is an error.
   *
   * @param inflater
   * @return The root View of the inflated hierarchy. If <code>parent</code> is non-null
   *         and <code>attachToRoot</code>
   *         is true, this will be <code>parent</code>. Otherwise, this will be the root View
   *         of the inflated hierarchy (which will depend on the root element
   *         in the XML layout file.)
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFoundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no parent LayoutParams.
    return ViewDataBinding.<ItemFoundTitleBinding>inflateInternal(inflater, R.layout.item_found_title, null, false, component);
  }
  /**
   * bind view
   * @param view
   * @return ViewBinding
   */
  @NonNull
  public static ItemFoundTitleBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * bind view
   * @param view
   * @param component 类型为DataBindingComponent的自定义标签的class
   * @return ViewBinding
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemFoundTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_found_title, because the result
    // is cast to this type.
    return (ItemFoundTitleBinding)bind(component, view, R.layout.item_found_title);
  }
}
