/*
 * Extends MultiAutoCompleteTextView with AppCompat support: it reads a popup background from the
 * theme and hands background tinting, compound drawable tinting and emoji input to three helper
 * objects. Setters that change a background, compound drawables, text appearance or key listener
 * forward to the matching helper so tints and key wrapping stay current. The tint getters and
 * setters delegate to the helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.TintContextWrapper;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class TintAutoCompleteTextView extends MultiAutoCompleteTextView {

  /**
   * The single attribute read for the drop-down popup; index 0 in the styled array refers to it.
   */
  public static final int[] POPUP_BACKGROUND_ATTRS = new int[] {android.R.attr.popupBackground};
  public final BackgroundTintHelper backgroundHelper;
  public final TextViewHelper compoundDrawablesHelper;
  public final ListHolder emojiHelper;

  public TintAutoCompleteTextView(Context context, AttributeSet attrs) {
    // Uses autoCompleteTextViewStyle as the default style, and each helper below loads attributes
    // with the same style so they agree.
    super(context, attrs, R.attr.autoCompleteTextViewStyle);
    TintContextWrapper.wrap(context);
    ThemeUtils.checkAppCompatTheme(this, getContext());
    TaskExecutor styled = TaskExecutor.obtain(getContext(), attrs, POPUP_BACKGROUND_ATTRS,
        R.attr.autoCompleteTextViewStyle);
    // The drop-down background is replaced only when the attribute is set, and the styled
    // attributes are recycled afterwards and must not be read again.
    if (((TypedArray) styled.typedArray).hasValue(0)) {
      setDropDownBackgroundDrawable(styled.getDrawable(0));
    }
    styled.recycle();
    backgroundHelper = new BackgroundTintHelper(this);
    backgroundHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
    compoundDrawablesHelper = new TextViewHelper(this);
    compoundDrawablesHelper.loadFromAttributes(attrs, R.attr.autoCompleteTextViewStyle);
    compoundDrawablesHelper.applyCompoundDrawablesTints();
    // emojiHelper must exist before the key listener block below, which calls it.
    emojiHelper = new ListHolder(this);
    emojiHelper.loadAttributes(attrs, R.attr.autoCompleteTextViewStyle);
    KeyListener listener = getKeyListener();
    // Numeric key listeners are left as they are. For other listeners, TextView.setKeyListener
    // resets input type, focusable, clickable and long-clickable, so these are saved first and
    // restored only when the helper returned a different listener.
    if (!(listener instanceof NumberKeyListener)) {
      boolean focusable = isFocusable();
      boolean clickable = isClickable();
      boolean longClickable = isLongClickable();
      int inputType = getInputType();
      KeyListener wrapped = emojiHelper.getKeyListener(listener);
      if (wrapped != listener) {
        super.setKeyListener(wrapped);
        setRawInputType(inputType);
        setFocusable(focusable);
        setClickable(clickable);
        setLongClickable(longClickable);
      }
    }
  }

  @Override
  public void setKeyListener(KeyListener keyListener) {
    // Every listener set later passes through the emoji helper first.
    super.setKeyListener(emojiHelper.getKeyListener(keyListener));
  }

  @Override
  public final void drawableStateChanged() {
    super.drawableStateChanged();
    // The null checks matter because the View constructor can call these overrides before the
    // helper fields are assigned.
    if (backgroundHelper != null) {
      backgroundHelper.applySupportBackgroundTint();
    }
    if (compoundDrawablesHelper != null) {
      compoundDrawablesHelper.applyCompoundDrawablesTints();
    }
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection ic = super.onCreateInputConnection(outAttrs);
    // The base connection first gets hints for this view, and then the emoji helper may wrap or
    // replace it before it is returned.
    LibraryInternals.hintInputConnection(ic, outAttrs, this);
    return emojiHelper.onCreateInputConnection(ic, outAttrs);
  }

  @Override
  public void setBackgroundDrawable(Drawable background) {
    super.setBackgroundDrawable(background);
    if (backgroundHelper != null) {
      backgroundHelper.onSetBackgroundDrawable();
    }
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    if (backgroundHelper != null) {
      backgroundHelper.onSetBackgroundResource(resId);
    }
  }

  @Override
  public final void setCompoundDrawables(
      Drawable left,
      Drawable top,
      Drawable right,
      Drawable bottom) {
    super.setCompoundDrawables(left, top, right, bottom);
    if (compoundDrawablesHelper != null) {
      compoundDrawablesHelper.applyCompoundDrawablesTints();
    }
  }

  @Override
  public final void setCompoundDrawablesRelative(
      Drawable start,
      Drawable top,
      Drawable end,
      Drawable bottom) {
    super.setCompoundDrawablesRelative(start, top, end, bottom);
    if (compoundDrawablesHelper != null) {
      compoundDrawablesHelper.applyCompoundDrawablesTints();
    }
  }

  @Override
  public void setDropDownBackgroundResource(int id) {
    // Resource ids are turned into a drawable through SharedHelpers.loadDrawable with this view's
    // context.
    setDropDownBackgroundDrawable(
        SharedHelpers.loadDrawable(getContext(), id));
  }

  public void setEmojiCompatEnabled(boolean enabled) {
    emojiHelper.setEnabled(enabled);
  }

  public ColorStateList getSupportBackgroundTintList() {
    return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
  }

  public void setSupportBackgroundTintList(ColorStateList tint) {
    if (backgroundHelper != null) {
      backgroundHelper.setSupportBackgroundTintList(tint);
    }
  }

  public PorterDuff.Mode getSupportBackgroundTintMode() {
    return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
  }

  public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
    if (backgroundHelper != null) {
      backgroundHelper.setSupportBackgroundTintMode(tintMode);
    }
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    if (compoundDrawablesHelper != null) {
      compoundDrawablesHelper.onSetTextAppearance(context, resId);
    }
  }

  public ColorStateList getSupportCompoundDrawablesTintList() {
    return compoundDrawablesHelper.getCompoundDrawableTintList();
  }

  public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
    compoundDrawablesHelper.setCompoundDrawableTintList(tintList);
    // Tints are reapplied at once so existing compound drawables pick up the new list; the mode
    // setter below does the same.
    compoundDrawablesHelper.applyCompoundDrawablesTints();
  }

  public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
    return compoundDrawablesHelper.getCompoundDrawableTintMode();
  }

  public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
    compoundDrawablesHelper.setCompoundDrawableTintMode(tintMode);
    compoundDrawablesHelper.applyCompoundDrawablesTints();
  }
}
