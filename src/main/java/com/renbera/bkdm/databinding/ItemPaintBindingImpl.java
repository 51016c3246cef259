/*
 * Ties the inflated paint item, rooted in a CardView, to five views found by id and passes them to
 * ItemPaintBinding in its parameter order. The static id table and the constructor's casts share
 * one slot numbering, with slot 0 for the root. The dirty flags record only that a rebind is
 * pending. executeBindings resets them without writing any view, and setM stores the model without
 * scheduling a rebind.
 */
package com.renbera.bkdm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.bkdm.R;

public class ItemPaintBindingImpl extends ItemPaintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image takes slot 1, the title 2, the work count 3, the view count 4 and the like
        // count 5. Slot 0 is kept for the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPaint, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvWorkCount, 3);
        sViewsWithIds.put(R.id.tvViewCount, 4);
        sViewsWithIds.put(R.id.tvLikeCount, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * -1L sets every bit, so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order (ivPaint, tvLikeCount, tvTitle, tvViewCount,
        // tvWorkCount). For example, tvLikeCount is read from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root card has no id entry, so it comes from slot 0 and is kept in a private field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit before asking for a rebind.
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
        // Only id 1 is accepted; any other id returns false without changing the binding.
        boolean variableSet = true;
        // 1 is the id of the "m" variable
        if (1 == variableId) {
            setM((com.renbera.bkdm.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.renbera.bkdm.net.model.BaseViewModel M) {
        // Assigns the field only: no flag, no listener notification, no rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
