/*
 * Concrete binding for fragment_item_home, built from a three-entry array. mapBindings puts the
 * tagged root in slot 0, the StateLayout in slot 1 and the RecyclerView in slot 2, and the private
 * constructor casts them into the superclass fields. The root is exposed as page, so there is no
 * separate private root field. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, with no view updates in between.
 */
package com.renbera.bkdm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

public class FragmentItemHomeBindingImpl extends FragmentItemHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots begin at 1 because slot 0 is reserved for the tagged root.
    sViewsWithIds.put(R.id.state, 1);
    sViewsWithIds.put(R.id.rvTask, 2);
  }

  public FragmentItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 must exceed the highest slot (2) for rvTask to be stored.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order is page, rvTask, state, matching the superclass parameters rather than slot order
    // 0, 2, 1.
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.drake.statelayout.StateLayout) bindings[1]
        );
    // page is the root at slot 0, so clearing its tag removes the marker that mapBindings used to
    // find it.
    this.page.setTag(null);
    setRootTag(root);
    // Called last so that the page, rvTask and state fields are assigned before a rebind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "m" variable
    if (1 == variableId) {
      // A value that is not a BaseViewModel throws ClassCastException at this cast.
      setM((com.renbera.bkdm.net.model.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable BaseViewModel M) {
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
