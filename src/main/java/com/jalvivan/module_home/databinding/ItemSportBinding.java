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
import com.jalvivan.module_home.activity.SportCourseActivity;
import com.jalvivan.module_home.bean.ResTypeBean;

/**
 * Base type for a sport list item. It binds a ResTypeBean's icon and title, with the activity as
 * the presenter and the item's position.
 */
public abstract class ItemSportBinding extends ViewDataBinding {

  @Bindable
  protected SportCourseActivity mPresenter;
  /**
   * The presenter here is an activity, unlike the fragment presenters of the other item layouts.
   */
  public abstract void setPresenter(@Nullable SportCourseActivity presenter);
  public SportCourseActivity getPresenter() {
    return mPresenter;
  }

  @Bindable
  protected ResTypeBean mItemData;
  /**
   * A ResTypeBean, the same type the found-title item binds.
   */
  public abstract void setItemData(@Nullable ResTypeBean itemData);
  public ResTypeBean getItemData() {
    return mItemData;
  }

  @Bindable
  protected Integer mItemPosition;
  /**
   * Boxed, so the value may be null until it is set.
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
  protected ItemSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing R.layout.item_sport makes the result bind to this type. When attachToParent is
    // false, the parent only supplies LayoutParams.
    return ViewDataBinding.<ItemSportBinding>inflateInternal(inflater, R.layout.item_sport, parent, attachToParent, component);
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
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no parent LayoutParams.
    return ViewDataBinding.<ItemSportBinding>inflateInternal(inflater, R.layout.item_sport, null, false, component);
  }
  /**
   * bind view
   * @param view
   * @return ViewBinding
   */
  @NonNull
  public static ItemSportBinding bind(@NonNull View view) {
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
  public static ItemSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_sport, because the result is
    // cast to this type.
    return (ItemSportBinding)bind(component, view, R.layout.item_sport);
  }
}
