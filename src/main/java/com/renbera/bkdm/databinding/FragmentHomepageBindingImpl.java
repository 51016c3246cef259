/*
 * Concrete binding for fragment_homepage, built from a six-entry array. mapBindings fills slot 0
 * with the tagged LinearLayout root and slots 1 to 5 with the views listed in the id table. The
 * private constructor casts those slots into the superclass fields and keeps the root privately.
 * invalidateAll raises the dirty flag and executeBindings clears it, and since the layout holds no
 * expressions, nothing is copied into the views.
 */
package com.renbera.bkdm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Example: vpBanner is stored at slot 1, and the constructor reads bindings[1] as the
    // ViewPager2.
    sViewsWithIds.put(R.id.vpBanner, 1);
    sViewsWithIds.put(R.id.tabAll, 2);
    sViewsWithIds.put(R.id.tabLatest, 3);
    sViewsWithIds.put(R.id.tabHot, 4);
    sViewsWithIds.put(R.id.rvWallpapers, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers slots 0 to 5; it must stay above the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the superclass parameter order: rvWallpapers comes first although it is slot 5.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0 was found by its tag, which is cleared once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now; hasPendingBindings stays true until it
    // runs.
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
      setM((com.renbera.bkdm.net.model.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // False tells callers that the id belongs to no variable of this layout.
    return variableSet;
  }

  public void setM(@Nullable BaseViewModel M) {
    // Stores the model without marking anything dirty, so no rebind follows.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
