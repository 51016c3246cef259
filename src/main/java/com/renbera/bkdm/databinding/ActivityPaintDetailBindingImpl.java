/*
 * Binds the paint detail screen. The static map gives each of 28 layout ids a slot, and
 * mapBindings fills the array. The private constructor then hands the views to the parent, tags
 * the root and requests the first pass. There are no binding expressions, so a pass only clears
 * mDirtyFlags. The m variable, set through setVariable or setM, is stored without scheduling a
 * pass.
 */
package com.renbera.bkdm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.bkdm.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 28 follow the views' order in the layout. The casts
 * in the private constructor follow the parameter order of ActivityPaintDetailBinding, not the
 * slot order.
 */
public class ActivityPaintDetailBindingImpl extends ActivityPaintDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take consecutive slots in layout order; for example, llPen lands in slot 15 and
        // ivPen in slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ratio169, 4);
        sViewsWithIds.put(R.id.ratio43, 5);
        sViewsWithIds.put(R.id.ratio11, 6);
        sViewsWithIds.put(R.id.ratioCustom, 7);
        sViewsWithIds.put(R.id.cardPreview, 8);
        sViewsWithIds.put(R.id.paintLayout, 9);
        sViewsWithIds.put(R.id.paintCanvas, 10);
        sViewsWithIds.put(R.id.seekBarOpacity, 11);
        sViewsWithIds.put(R.id.tvOpacity, 12);
        sViewsWithIds.put(R.id.feed_container, 13);
        sViewsWithIds.put(R.id.llBottomTools, 14);
        sViewsWithIds.put(R.id.llPen, 15);
        sViewsWithIds.put(R.id.ivPen, 16);
        sViewsWithIds.put(R.id.llEraser, 17);
        sViewsWithIds.put(R.id.ivEraser, 18);
        sViewsWithIds.put(R.id.llLayer, 19);
        sViewsWithIds.put(R.id.ivLayer, 20);
        sViewsWithIds.put(R.id.llUndo, 21);
        sViewsWithIds.put(R.id.ivUndo, 22);
        sViewsWithIds.put(R.id.llRedo, 23);
        sViewsWithIds.put(R.id.ivRedo, 24);
        sViewsWithIds.put(R.id.llColor, 25);
        sViewsWithIds.put(R.id.ivColor, 26);
        sViewsWithIds.put(R.id.llSave, 27);
        sViewsWithIds.put(R.id.ivSave, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 and the 28 mapped views at 1 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPaintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the first view argument is bindings[8], which the map gives to
        // cardPreview, and the last is bindings[3], which is tvTitle. A swapped slot here would
        // hand the parent the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.csdn.roundview.RoundFrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (com.renbera.bkdm.paint.widget.PaintCanvasView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Java runs the mDirtyFlags initializer at the end of the class right after the super
        // call. So the flags are all ones here until invalidateAll below sets them to 0x2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted. A value of another type fails the cast with ClassCastException,
        // while null passes through to setM.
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

    @Override
    public void setM(@Nullable com.renbera.bkdm.net.model.BaseViewModel M) {
        // Stored only, so a new value marks nothing dirty and requests no pass.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
