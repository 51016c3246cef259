/*
 * Declares the typed handle for a comic item: a card with a cover image and four text views for
 * title, description, views and likes. It also holds the bindable model slot mM. Static overloads
 * either inflate R.layout.item_comic or bind an existing view through the library's
 * inflateInternal and bind, casting the result to this type. The shorter overloads supply
 * DataBindingUtil's default component. Filling mM is left to the subclass's setM.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

public abstract class ItemComicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Holds the model. getM returns it, or null before any setM call.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Each view is supplied by the subclass after lookup and kept in a final field. The local field
   * count is forwarded to ViewDataBinding.
   */
  protected ItemComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCover, ImageView ivCover, TextView tvDescription, TextView tvLikes,
      TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.tvDescription = tvDescription;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  /**
   * Each subclass decides what storing a new model triggers, for example whether it requests a
   * rebind.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is not null, root only provides layout parameters for the
    // inflated card.
    return ViewDataBinding.<ItemComicBinding>inflateInternal(inflater, R.layout.item_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view stands alone until it is added to a
    // container.
    return ViewDataBinding.<ItemComicBinding>inflateInternal(inflater, R.layout.item_comic, null, false, component);
  }

  @NonNull
  public static ItemComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComicBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the item_comic layout id to choose the binding class for view, then casts the result to
    // this type.
    return (ItemComicBinding)bind(component, view, R.layout.item_comic);
  }
}
