/*
 * Base type for the fragment_mine layout binding, exposing twelve views as final fields: the
 * avatar, the help-center icon and label, an info label, rounded rows, relative layouts and a
 * rounded frame container. The subclass constructor assigns each field once, in parameter order.
 * Every static inflate and bind form ends in a ViewDataBinding helper called with
 * R.layout.fragment_mine, and the shorter forms supply DataBindingUtil's default component. The
 * model is kept in mM, which the subclass's abstract setM fills and getM returns.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.renbera.bkdm.ComRoundImageView;
import com.renbera.bkdm.ComRoundLinearLayout;
import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * A RoundFrameLayout from the imported roundview library, typed so callers can use its members
   * without casting.
   */
  @NonNull
  public final RoundFrameLayout feedContainer;

  /**
   * Declared with the app's own ComRoundImageView type, so callers get that class's members
   * directly.
   */
  @NonNull
  public final ComRoundImageView ivAvatar;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * The about, clean, message and privacy rows share the ComRoundLinearLayout type, while rlName
   * and rlTop are plain RelativeLayouts.
   */
  @NonNull
  public final ComRoundLinearLayout rlAbout;

  @NonNull
  public final ComRoundLinearLayout rlClean;

  @NonNull
  public final ComRoundLinearLayout rlMessage;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final ComRoundLinearLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvInfo;

  /**
   * Null until a model is set through setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The twelve views must be passed in this exact order, and a subclass that swaps two arguments
   * of the same type, such as two ComRoundLinearLayouts, would still compile.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout feedContainer, ComRoundImageView ivAvatar, ImageView ivHelpCenter,
      LinearLayout llFunction, ComRoundLinearLayout rlAbout, ComRoundLinearLayout rlClean,
      ComRoundLinearLayout rlMessage, RelativeLayout rlName, ComRoundLinearLayout rlPrivacy,
      RelativeLayout rlTop, TextView tvHelpCenter, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.ivAvatar = ivAvatar;
    this.ivHelpCenter = ivHelpCenter;
    this.llFunction = llFunction;
    this.rlAbout = rlAbout;
    this.rlClean = rlClean;
    this.rlMessage = rlMessage;
    this.rlName = rlName;
    this.rlPrivacy = rlPrivacy;
    this.rlTop = rlTop;
    this.tvHelpCenter = tvHelpCenter;
    this.tvInfo = tvInfo;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the tree.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned tree is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout for the cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
