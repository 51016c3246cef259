/*
 * Binds a home-item row: the only view found by id is the background image, and the others are
 * reached through binding tags in the layout. setM stores a HomeItemDataBean, raises the model
 * bit, notifies listeners and requests a rebind. executeBindings then takes the flags under the
 * lock, reads the bean's name and type, and writes them to tvName and tvType. Reads and writes
 * happen only when the model bit or the full-rebind bit is set.
 */
package com.renbera.bkdm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.bkdm.R;

public class ItemHomeFragmentBindingImpl extends ItemHomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_bg needs an id entry, placed in slot 3. Slots 0 to 2 are the views carrying
        // binding expressions or tags, which mapBindings finds by tag.
        sViewsWithIds.put(R.id.iv_bg, 3);
    }

    // 0x1: m changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public ItemHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root container at 0, tvName at 1, tvType at 2 and the background at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.renbera.bkdm.ComRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the three tagged views once they have been collected, so the
        // tags do not linger on the views.
        this.llLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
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
            setM((com.renbera.bkdm.homepage.bean.HomeItemDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1 under the lock, tells property listeners that id 1 ("m")
     * changed, and schedules executeBindings.
     */
    public void setM(@Nullable com.renbera.bkdm.homepage.bean.HomeItemDataBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags inside one lock, so a setM arriving during the view
            // writes sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        com.renbera.bkdm.homepage.bean.HomeItemDataBean m = mM;
        java.lang.String mType = null;

        // 0x3 covers both the model-changed bit and the full-rebind bit. After setM alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, mName and mType stay null, and both text views are set to
                // null.
                if (m != null) {
                    // read m.type
                    mType = m.getType();
                    // read m.name
                    mName = m.getName();
                }
        }
        // Uses the same mask as the read, so views are written only when their values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mType);
        }
    }
}
