/*
 * Abstract binding for activity_main that holds the content container, the three tab TextViews and
 * the m variable. A subclass passes in the views already cast and implements setM. The static
 * inflate and bind methods create the binding for this layout, or attach one to an existing view.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

/**
 * Binding for activity_main: the content container, three bottom tabs and an m variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tabClass;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabPaint;

  /**
   * Holds whatever setM last stored, and it may be null.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast from their mapped slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tabClass, TextView tabHome, TextView tabPaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabClass = tabClass;
    this.tabHome = tabHome;
    this.tabPaint = tabPaint;
  }

  /**
   * Also reachable through setVariable with id 1.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    // Null until setM stores a value, or after null is stored.
    return mM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout for this cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
