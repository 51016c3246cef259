/*
 * Base type for the fragment_homepage layout binding, exposing the wallpaper list, the all, hot
 * and latest tab labels, and the banner pager as final fields. The subclass constructor fills
 * these fields once, after mapBindings has found the views. Each static factory resolves to
 * inflateInternal or bind with R.layout.fragment_homepage, using DataBindingUtil's default
 * component when none is given. The model field mM is written by the subclass's setM and read back
 * by getM.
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

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabHot;

  @NonNull
  public final TextView tabLatest;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Null until setM runs.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The subclass passes views cast from fixed slots of its binding array, so a layout change that
   * moves a view must be matched there.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWallpapers, TextView tabAll, TextView tabHot, TextView tabLatest,
      ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWallpapers = rvWallpapers;
    this.tabAll = tabAll;
    this.tabHot = tabHot;
    this.tabLatest = tabLatest;
    this.vpBanner = vpBanner;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, since the overload it calls passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root view of an inflated fragment_homepage layout; the cast depends on
    // the helper returning the binding for that layout id.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
