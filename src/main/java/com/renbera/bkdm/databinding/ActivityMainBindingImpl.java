/*
 * Concrete binding for activity_main. The public constructor maps the inflated tree into five
 * slots, hands the content FrameLayout and three tab TextViews to the parent class, links the root
 * to this binding and marks a rebind pending. The dirty flag is read and written under the
 * instance lock: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view. The one variable, m, comes in through setVariable or setM and is
 * only stored.
 */
package com.renbera.bkdm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.bkdm.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in activity_main to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order, not the field order: tabClass is slot 3 and
        // tabHome slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_class, 3);
        sViewsWithIds.put(R.id.tab_paint, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four mapped views at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, which leaves onFieldChange nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "m" variable
        if (1 == variableId) {
            // Any non-null value that is not a BaseViewModel fails this cast with a
            // ClassCastException.
            setM((com.renbera.bkdm.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.renbera.bkdm.net.model.BaseViewModel M) {
        // Only stores the model: no flag is set and no rebind is requested, because
        // executeBindings never reads mM.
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
}
