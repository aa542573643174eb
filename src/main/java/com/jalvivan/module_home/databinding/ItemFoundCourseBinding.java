package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.widget.RoundImage;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.FoundPageFragment;
import com.tank.libdatarepository.bean.ResExtBean;

/**
 * Base type for a course list item. It binds a ResExtBean, uses the fragment as the click
 * presenter, and carries the item's position.
 */
public abstract class ItemFoundCourseBinding extends ViewDataBinding {

  @Bindable
  protected FoundPageFragment mPresenter;
  /**
   * Implementations must request a rebind so the click handler sees the new presenter.
   */
  public abstract void setPresenter(@Nullable FoundPageFragment presenter);
  public FoundPageFragment getPresenter() {
    return mPresenter;
  }

  @Bindable
  protected ResExtBean mItemData;
  /**
   * A null item leaves the cover and name bound to null.
   */
  public abstract void setItemData(@Nullable ResExtBean itemData);
  public ResExtBean getItemData() {
    return mItemData;
  }

  @Bindable
  protected Integer mItemPosition;
  /**
   * Boxed, so the value may be null. Must be set before a click whenever a presenter is present,
   * because the click handler unboxes it.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public final RoundImage ivCover;

  /**
   * Only the cover image is exposed. The name text and the root stay private to the
   * implementation.
   */
  protected ItemFoundCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImage ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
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
  public static ItemFoundCourseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFoundCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing R.layout.item_found_course makes the result bind to this type. When attachToParent
    // is false, the parent only supplies LayoutParams, which list adapters usually need for item
    // sizing.
    return ViewDataBinding.<ItemFoundCourseBinding>inflateInternal(inflater, R.layout.item_found_course, parent, attachToParent, component);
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
  public static ItemFoundCourseBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemFoundCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root gets no parent LayoutParams.
    return ViewDataBinding.<ItemFoundCourseBinding>inflateInternal(inflater, R.layout.item_found_course, null, false, component);
  }
  /**
   * bind view
   * @param view
   * @return ViewBinding
   */
  @NonNull
  public static ItemFoundCourseBinding bind(@NonNull View view) {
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
  public static ItemFoundCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_found_course, because the result
    // is cast to this type.
    return (ItemFoundCourseBinding)bind(component, view, R.layout.item_found_course);
  }
}
