/*
 * Gives typed access to the views of the activity_paint_detail layout and holds one bindable
 * BaseViewModel. Those views are a CardView, a RoundFrameLayout, a PaintCanvasView inside a
 * NestedScrollView, a row of ImageView and LinearLayout pairs, four ratio TextViews, and an
 * opacity SeekBar with its label. The static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view tree. A
 * concrete subclass passes every view to the protected constructor, in declaration order, and
 * implements setM to fill mM.
 */
package com.renbera.bkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.renbera.bkdm.R;
import com.renbera.bkdm.net.model.BaseViewModel;
import com.renbera.bkdm.paint.widget.PaintCanvasView;

public abstract class ActivityPaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final RoundFrameLayout feedContainer;

  /**
   * The eight ImageViews from ivBack to ivUndo are plain references; this class sets no listeners
   * or images on them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivUndo;

  /**
   * llBottomTools and the seven ll* layouts that follow pair by name with the iv* image views
   * above.
   */
  @NonNull
  public final LinearLayout llBottomTools;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final LinearLayout llPen;

  @NonNull
  public final LinearLayout llRedo;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llUndo;

  /**
   * PaintCanvasView is the app's own widget type, exposed here so callers can reach it directly.
   */
  @NonNull
  public final PaintCanvasView paintCanvas;

  @NonNull
  public final NestedScrollView paintLayout;

  /**
   * The four TextViews ratio11, ratio169, ratio43 and ratioCustom are held only as references; no
   * text or listener is set in this class.
   */
  @NonNull
  public final TextView ratio11;

  @NonNull
  public final TextView ratio169;

  @NonNull
  public final TextView ratio43;

  @NonNull
  public final TextView ratioCustom;

  /**
   * The SeekBar is exposed without a listener or range; callers must configure it and update
   * tvOpacity themselves.
   */
  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The subclass must pass the views in exactly this parameter order, because same-typed
   * neighbours such as the ImageViews or the TextViews would be swapped silently if misordered.
   */
  protected ActivityPaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPreview, RoundFrameLayout feedContainer, ImageView ivBack, ImageView ivColor,
      ImageView ivEraser, ImageView ivLayer, ImageView ivPen, ImageView ivRedo, ImageView ivSave,
      ImageView ivUndo, LinearLayout llBottomTools, LinearLayout llColor, LinearLayout llEraser,
      LinearLayout llLayer, LinearLayout llPen, LinearLayout llRedo, LinearLayout llSave,
      LinearLayout llUndo, PaintCanvasView paintCanvas, NestedScrollView paintLayout,
      TextView ratio11, TextView ratio169, TextView ratio43, TextView ratioCustom,
      SeekBar seekBarOpacity, RelativeLayout titleLayout, TextView tvOpacity, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPreview = cardPreview;
    this.feedContainer = feedContainer;
    this.ivBack = ivBack;
    this.ivColor = ivColor;
    this.ivEraser = ivEraser;
    this.ivLayer = ivLayer;
    this.ivPen = ivPen;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.llBottomTools = llBottomTools;
    this.llColor = llColor;
    this.llEraser = llEraser;
    this.llLayer = llLayer;
    this.llPen = llPen;
    this.llRedo = llRedo;
    this.llSave = llSave;
    this.llUndo = llUndo;
    this.paintCanvas = paintCanvas;
    this.paintLayout = paintLayout;
    this.ratio11 = ratio11;
    this.ratio169 = ratio169;
    this.ratio43 = ratio43;
    this.ratioCustom = ratioCustom;
    this.seekBarOpacity = seekBarOpacity;
    this.titleLayout = titleLayout;
    this.tvOpacity = tvOpacity;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses decide whether assigning the model also schedules a rebind.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent(), which is null unless an app-wide default is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDetailBinding>inflateInternal(inflater, R.layout.activity_paint_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the root unattached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityPaintDetailBinding>inflateInternal(inflater, R.layout.activity_paint_detail, null, false, component);
  }

  public static ActivityPaintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from activity_paint_detail.
    return (ActivityPaintDetailBinding)bind(component, view, R.layout.activity_paint_detail);
  }
}
