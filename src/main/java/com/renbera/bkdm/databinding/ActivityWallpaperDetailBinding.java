/*
 * Declares the wallpaper detail screen's binding: six view references fixed at construction and a
 * nullable BaseViewModel that a subclass writes through setM. Instances come from the static
 * inflate and bind methods. These pass the layout id to ViewDataBinding, which creates the
 * concrete subclass and fills the view fields. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.renbera.bkdm.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

/**
 * Binding for activity_wallpaper_detail: six id'd views and an m variable.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setM last stored, and it may be null.
   */
  @Bindable
  protected BaseViewModel mM;

  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCollect, TextView btnDownload, ImageView ivBack, ImageView ivWallpaper,
      RecyclerView rvRecommend, TextView tvTitle) {
    // The base class is set up before any view field is assigned, and _localFieldCount tells it
    // how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnDownload = btnDownload;
    this.ivBack = ivBack;
    this.ivWallpaper = ivWallpaper;
    this.rvRecommend = rvRecommend;
    this.tvTitle = tvTitle;
  }

  /**
   * Also reachable through setVariable with id 1.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    // Returns the stored reference as is, so it is null until setM has stored something.
    return mM;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, null, false, component);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of an activity_wallpaper_detail layout.
    return (ActivityWallpaperDetailBinding)bind(component, view, R.layout.activity_wallpaper_detail);
  }
}
