/*
 * Gives typed access to the banner item layout, whose only exposed view is an ImageView, and
 * offers static ways to inflate that layout or to attach to an existing view of it. Each overload
 * funnels into the library's inflateInternal or bind with R.layout.item_banner_class. The
 * overloads without a component use DataBindingUtil's default. No model variable is declared.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.bkdm.R;

public abstract class ItemBannerClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * Stores the one view the subclass located. The local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ItemBannerClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBannerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. False only borrows layout parameters from root
    // when root is not null.
    return ViewDataBinding.<ItemBannerClassBinding>inflateInternal(inflater, R.layout.item_banner_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemBannerClassBinding>inflateInternal(inflater, R.layout.item_banner_class, null, false, component);
  }

  @NonNull
  public static ItemBannerClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view, and the result is cast
    // to this type.
    return (ItemBannerClassBinding)bind(component, view, R.layout.item_banner_class);
  }
}
