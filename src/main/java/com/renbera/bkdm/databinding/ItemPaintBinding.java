/*
 * Declares the typed handle for a paint item: an image plus text views for the title and for work,
 * view and like counts. It also holds the bindable model slot mM. The static overloads inflate
 * R.layout.item_paint or attach to an existing view through the library's inflateInternal and
 * bind, casting the result to this type. Overloads without a component supply DataBindingUtil's
 * default. The subclass provides setM and decides what a model change triggers.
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

public abstract class ItemPaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvWorkCount;

  /**
   * Holds the model. getM returns it, or null before setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The subclass passes in the five located views, which are kept in final fields and never
   * reassigned.
   */
  protected ItemPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaint, TextView tvLikeCount, TextView tvTitle, TextView tvViewCount,
      TextView tvWorkCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaint = ivPaint;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.tvWorkCount = tvWorkCount;
  }

  /**
   * Declared abstract so that the layout-specific subclass controls whether storing a model
   * schedules a rebind.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only contributes layout parameters.
    return ViewDataBinding.<ItemPaintBinding>inflateInternal(inflater, R.layout.item_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card is returned detached.
    return ViewDataBinding.<ItemPaintBinding>inflateInternal(inflater, R.layout.item_paint, null, false, component);
  }

  @NonNull
  public static ItemPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_paint id determines the binding class built for view before the cast.
    return (ItemPaintBinding)bind(component, view, R.layout.item_paint);
  }
}
