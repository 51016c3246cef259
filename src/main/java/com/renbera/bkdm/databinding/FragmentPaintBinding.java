/*
 * Declares the typed handle for the paint layout: a banner pager, three tab labels and a list,
 * plus the bindable model slot mM. Static entry points either inflate the layout or attach to a
 * view that is already inflated. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_paint, and the result is cast to this type. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

public abstract class FragmentPaintBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPaints;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabHot;

  @NonNull
  public final TextView tabLatest;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Holds the model. Subclasses assign it in setM, and getM reads it back; it is null until set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Each view arrives already located by the subclass and is stored in a final field, so it cannot
   * be swapped after construction.
   */
  protected FragmentPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPaints, TextView tabAll, TextView tabHot, TextView tabLatest,
      ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPaints = rvPaints;
    this.tabAll = tabAll;
    this.tabHot = tabHot;
    this.tabLatest = tabLatest;
    this.vpBanner = vpBanner;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentPaintBinding>inflateInternal(inflater, R.layout.fragment_paint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentPaintBinding>inflateInternal(inflater, R.layout.fragment_paint, null, false, component);
  }

  @NonNull
  public static FragmentPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (FragmentPaintBinding)bind(component, view, R.layout.fragment_paint);
  }
}
