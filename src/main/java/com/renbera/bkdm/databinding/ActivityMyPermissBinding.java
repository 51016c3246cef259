/*
 * Gives typed access to the RecyclerView of the activity_my_permiss layout and holds one bindable
 * BaseViewModel. The static inflate overloads delegate to ViewDataBinding.inflateInternal for that
 * layout, and bind wraps a view that was already inflated. A concrete subclass supplies the
 * RecyclerView to the protected constructor and implements setM to store the model in mM, which
 * getM reads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

public abstract class ActivityMyPermissBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseViewModel mM;

  protected ActivityMyPermissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which is null when no default component
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPermissBinding>inflateInternal(inflater, R.layout.activity_my_permiss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is not yet in any
    // hierarchy.
    return ViewDataBinding.<ActivityMyPermissBinding>inflateInternal(inflater, R.layout.activity_my_permiss, null, false, component);
  }

  public static ActivityMyPermissBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPermissBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from activity_my_permiss.
    return (ActivityMyPermissBinding)bind(component, view, R.layout.activity_my_permiss);
  }
}
