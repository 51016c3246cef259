/*
 * Base type for the fragment_class layout binding, exposing the search field, search icon, empty
 * view, comic list, three tab labels and banner pager as final fields. The subclass sets these
 * fields once, through this constructor, after it has located the views. The static inflate and
 * bind overloads all end in ViewDataBinding helpers called with R.layout.fragment_class, and the
 * short forms supply DataBindingUtil's default component. The model lives in mM, which the
 * subclass's setM writes, and getM reads it back.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final RecyclerView rvComics;

  @NonNull
  public final TextView tabComplete;

  @NonNull
  public final TextView tabHot;

  @NonNull
  public final TextView tabLatest;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Stays null until setM is called, so getM can return null.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Each view argument arrives already cast by the subclass from the array that mapBindings
   * filled; _localFieldCount is the number of observable fields tracked, and the subclass passes
   * 0.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, View layoutEmpty, RecyclerView rvComics,
      TextView tabComplete, TextView tabHot, TextView tabLatest, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.rvComics = rvComics;
    this.tabComplete = tabComplete;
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
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_class layout, because the cast assumes the
    // helper returns the binding registered for that layout id.
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
