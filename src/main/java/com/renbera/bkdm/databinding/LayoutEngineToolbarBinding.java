/*
 * Inflate overloads build a layout_engine_toolbar tree with ViewDataBinding.inflateInternal, and
 * bind overloads wrap a tree that already exists. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is supplied before the call reaches the overload that
 * takes one. The subclass implements setM, and getM reads back the mM it stored.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

/**
 * Binding for layout_engine_toolbar: no id'd views are read, so only the root and an m variable of type
 * BaseViewModel are held.
 */
public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
  /**
   * Null until setM stores a model, and getM returns it without checking.
   */
  @Bindable
  protected BaseViewModel mM;

  protected LayoutEngineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given root and attachToRoot pass through unchanged; attachToRoot true with a non-null
    // root adds the toolbar to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component: both reach
    // inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the toolbar root's XML layout_ attributes are dropped, and the tree is
    // returned unattached.
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutEngineToolbarBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called; the
    // app's DataBindingComponent has no getters to need it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEngineToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_engine_toolbar layout, or the cast fails.
    return (LayoutEngineToolbarBinding)bind(component, view, R.layout.layout_engine_toolbar);
  }
}
