/*
 * Concrete binding for fragment_class. The static id table maps each id-bearing view to a slot in
 * a ten-entry array. mapBindings fills that array from the inflated tree, and the private
 * constructor casts the slots into the superclass's public fields. Slots 0 and 1 have no id entry:
 * they are found by tag as the LinearLayout root and a FrameLayout, and are kept in private
 * fields. The dirty flag is set by invalidateAll and cleared by executeBindings, and because the
 * layout has no expressions, a rebind does nothing else.
 */
package com.renbera.bkdm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

public class FragmentClassBindingImpl extends FragmentClassBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Id slots start at 2 because slots 0 and 1 belong to the two tagged views.
    sViewsWithIds.put(R.id.layoutEmpty, 2);
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.vpBanner, 5);
    sViewsWithIds.put(R.id.tabLatest, 6);
    sViewsWithIds.put(R.id.tabHot, 7);
    sViewsWithIds.put(R.id.tabComplete, 8);
    sViewsWithIds.put(R.id.rvComics, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public FragmentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 must exceed the highest slot in the table (9, rvComics), or mapBindings has
    // nowhere to store that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example layoutEmpty
    // sits in slot 2 but is the third view argument.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags that let mapBindings place slots 0 and 1 are no longer needed, so both are cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones value from the field initializer, which has already run by the
        // time the constructor body calls this.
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
      // Id 1 is the only variable the layout declares; a value of another type throws
      // ClassCastException here.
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
      // Zeroed under the same monitor that hasPendingBindings reads under, so a concurrent check
      // sees either the old flags or zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
