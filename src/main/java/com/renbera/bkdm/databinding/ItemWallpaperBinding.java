/*
 * Declares the wallpaper list item's binding: an ImageView and three TextViews set once in the
 * constructor, plus a nullable BaseViewModel written by the subclass's setM. Callers obtain it
 * from inflate or bind, and each of these passes the item_wallpaper layout id to ViewDataBinding,
 * which creates the concrete subclass. Overloads without a component use DataBindingUtil's default
 * component.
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

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

/**
 * Binding for item_wallpaper: an image view, three TextViews and an m variable.
 */
public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setM last stored, and it may be null.
   */
  @Bindable
  protected BaseViewModel mM;

  protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWallpaper, TextView tvDownloadCount, TextView tvLikeCount, TextView tvTitle) {
    // The base class is initialised first; the four view fields are final and keep these
    // references for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWallpaper = ivWallpaper;
    this.tvDownloadCount = tvDownloadCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Also reachable through setVariable with id 1.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not an ItemWallpaperBinding, that is, if
    // the view is not the root of an item_wallpaper layout.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
