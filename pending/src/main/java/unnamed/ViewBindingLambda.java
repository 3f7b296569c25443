/*
 * A one-argument callback whose mode byte selects one of fifteen view-binding actions, cases 0 to
 * 13 plus a default. The four Object slots target, context, source and resolver hold that mode's
 * collaborators and are cast back inside invoke. Each constructor call must therefore place
 * objects in the slots its mode expects, and the slot roles differ per mode, as modes 4 and 5
 * show. Mode 0 returns a JSONArray and every other mode returns Unit. Most modes only null-check
 * the input and take their actual values from expressions evaluated in a scope held in a slot.
 */
package unnamed;

import kotlin.ranges.IntRange;

import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;

import com.yandex.mobile.ads.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONArray;

public final class ViewBindingLambda extends kotlin.jvm.internal.Lambda implements Transform2 {
    /**
     * Selects the branch of invoke; any value above 13 falls to the default typeface branch.
     */
    public final byte mode;
    public final Object target;
    public final Object context;
    public final Object source;
    public final Object resolver;

    public ViewBindingLambda(BindingHost host, View view, Object context, Object source, Animatable2 resolver, byte mode) {
        super(1);
        this.mode = mode;
        this.target = view;
        this.context = context;
        this.source = source;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object input) {
        byte arg = this.mode;
        Unit unit = Unit.INSTANCE;

        switch (arg) {
            case 0: {
                JSONArray arr = (JSONArray) input;
                arr.getClass(); // ensure non-null
                int originalLen = arr.length();
                // In this mode target holds the mutation index. A null index and an index equal to
                // the array length both take the first branch, before any range check.
                Integer idx = (Integer) this.target;

                // Example: for a 3-element array, index null or 3 goes straight to the
                // DescriptorPrinter mapping, while index 1 goes on to the range test.
                if (idx == null || idx.intValue() == originalLen) {
                    return DescriptorKind.mapArray(arr, new DescriptorPrinter(this.resolver, (byte) 1));
                }

                IntRange range = AppHelpers.createIntRange(0, originalLen);
                int idxVal = idx.intValue();
                if (range.first <= idxVal && idxVal <= range.last) {
                    return DescriptorKind.mapArray(arr, new IndexPrinter(idx, this.resolver, (byte) 3));
                }

                // An index outside range.first..range.last is reported rather than thrown. For
                // index 7 on three elements the message reads 'Index out of bound (7) for mutation
                // <source> (3)'. The input array is then returned unchanged, so the mutation has
                // no effect.
                ErrorReporter2.report((AttachableView) this.context,
                        new IndexOutOfBoundsException(
                                "Index out of bound (" + idx + ") for mutation " +
                                        ((String) this.source) + " (" + originalLen + ")"
                        )
                );
                return arr;
            }
            case 1: {
                BindingScope scope = (BindingScope) this.resolver;
                input.getClass();

                DatabaseHolder holder = (DatabaseHolder) this.target;
                View view = (View) this.context;
                DivBase src = (DivBase) this.source;

                // Description and hint are each optional: a missing accessibility block or a
                // missing expression yields null without evaluating anything.
                AccessibilityData acc = src.getAccessibilityData();
                Animatable2 expr1 = (acc != null) ? acc.description : null;
                String str1 = (expr1 != null) ? (String) expr1.evaluate(scope) : null;

                AccessibilityData acc2 = src.getAccessibilityData();
                Animatable2 expr2 = (acc2 != null) ? acc2.hint : null;
                String str2 = (expr2 != null) ? (String) expr2.evaluate(scope) : null;

                holder.getClass();

                String combined;
                // If both are present they are joined with a newline, so 'Play' and 'Double tap'
                // become two lines. If only one is present, that one is used. If neither is
                // present the result is null, which clears the content description.
                if (str1 == null) {
                    combined = str2;
                } else {
                    combined = (str2 == null) ? str1 : new StringBuilder(str1).append('\n').append(str2).toString();
                }

                view.setContentDescription(combined);
                return unit;
            }
            case 2:
                input.getClass();

                PaddingData pad = (PaddingData) this.target;
                SeparatorUtils sep = (SeparatorUtils) this.context;
                PaddedView padded = (PaddedView) this.source;

                Resources res = padded.getResources();
                res.getClass();

                // computeRect turns the padding data into pixel insets, using this view's
                // resources and the binding scope.
                Rect r = sep.computeRect(pad, res, (BindingScope) this.resolver);
                int left = r.left, top = r.top, right = r.right, bottom = r.bottom;

                // The padding fields are written directly instead of through setPadding. Because
                // of that, requestLayout is what makes the view measure and lay out again with the
                // new values.
                padded.paddingLeft = left;
                padded.paddingRight = right;
                padded.paddingTop = top;
                padded.paddingBottom = bottom;
                padded.requestLayout();
                return unit;

            case 3:
                input.getClass();
                ((ElementBinder) this.target).bindElement((ElementView) this.context, (FocusTarget) this.source, (ElementSpec) this.resolver);
                return unit;

            case 4: {
                input.getClass();
                GravityHolder holder2 = (GravityHolder) this.target;
                BindingScope scope2 = (BindingScope) this.context;
                Animatable2 aSrc = (Animatable2) this.source;
                Animatable2 bSrc = (Animatable2) this.resolver;

                // Both alignment expressions are re-read from the scope on every call, so the
                // gravity always reflects their current values, whichever one changed.
                Alignment align = (Alignment) aSrc.evaluate(scope2);
                VerticalAlignment2 vAlign = (VerticalAlignment2) bSrc.evaluate(scope2);

                int gravityFlags = DescriptorKind.toGravity(align, vAlign);
                holder2.setGravity(gravityFlags);
                return unit;
            }
            case 5: {
                input.getClass();
                // This is the same gravity computation as mode 4, but here the scope sits in
                // source and the horizontal expression in context, so mode 5 needs its slots
                // filled in that order.
                GravityWrapper gw = (GravityWrapper) this.target;
                Animatable2 aSrc = (Animatable2) this.context;
                BindingScope bs = (BindingScope) this.source;
                Animatable2 bSrc = (Animatable2) this.resolver;

                int g = DescriptorKind.toGravity(
                        (Alignment) aSrc.evaluate(bs),
                        (VerticalAlignment2) bSrc.evaluate(bs)
                );
                gw.setGravity(g);
                return unit;
            }
            case 6: {
                BitmapKey bmp = (BitmapKey) input;
                BindingScope b = (BindingScope) this.resolver;
                ImageSettings settings = (ImageSettings) this.source;
                bmp.getClass();

                BitmapImageView iv = (BitmapImageView) this.target;

                // Nothing is applied once the view reports it is loaded, so a result that arrives
                // after that point is dropped.
                if (!iv.isLoaded()) {
                    // A bitmap result is set without filters, bound with the settings' config,
                    // tagged as not loaded, then scaled using the optional placeholder value and
                    // the fit mode. A drawable result only gets the tag and the drawable. Any
                    // other result type is ignored.
                    if (bmp instanceof BitmapWrapper) {
                        iv.setCurrentBitmapWithoutFilters$div_release(((BitmapWrapper) bmp).bitmap);
                        ImageBinder.bind(iv, (FocusTarget) this.context, settings.config);
                        iv.setTag(R.id.image_loaded_flag, Boolean.FALSE);

                        Animatable2 phExpr = settings.placeholder;
                        Integer ph = (phExpr != null) ? (Integer) phExpr.evaluate(b) : null;
                        Animatable2 scaleExpr = settings.scale;
                        ImageBinder.applyScale(iv, ph, (FitMode) scaleExpr.evaluate(b));
                    } else if (bmp instanceof DrawableHolder) {
                        iv.setTag(R.id.image_loaded_flag, Boolean.FALSE);
                        iv.setImageDrawable(((DrawableHolder) bmp).drawable);
                    }
                }
                return unit;
            }
            case 7:
                input.getClass();
                // Evaluates the length expression from context in the scope held in source, then
                // applies it with the unit held in resolver.
                DescriptorKind.applyLength(
                        (TextContainer) this.target,
                        (Long) ((Animatable2) this.context).evaluate((BindingScope) this.source),
                        (UnitType) this.resolver
                );
                return unit;
            case 8: {
                input.getClass();
                TextContainer tc = (TextContainer) this.target;
                Animatable2 aSrc = (Animatable2) this.context;
                BindingScope bs2 = (BindingScope) this.source;
                Animatable2 bSrc2 = (Animatable2) this.resolver;

                Alignment a = (Alignment) aSrc.evaluate(bs2);
                VerticalAlignment2 va = (VerticalAlignment2) bSrc2.evaluate(bs2);

                SeparatorUtils.applyAlignment(tc, a, va);
                return unit;
            }
            case 9:
                input.getClass();
                ((SeparatorUtils) this.target).apply((TextContainer) this.context, (TextContainerSpec) this.source, (BindingScope) this.resolver);
                return unit;

            case 10: {
                // The input is an item index. It picks both the displayed text from the context
                // list and the matching item in the spec, so the two lists must share the same
                // order. An index outside the list makes ArrayList.get throw.
                int idx = ((Number) input).intValue();
                StyledTextView stv = (StyledTextView) this.target;
                stv.setText((CharSequence) ((ArrayList) this.context).get(idx));

                // The text is set first. Only when a value updater is attached is the item's value
                // evaluated in the focus target's scope and passed to it.
                Transform2 vu = stv.getValueUpdater();
                if (vu != null) {
                    TextSpec spec = (TextSpec) this.source;
                    TextItem itm = (TextItem) spec.items.get(idx);

                    FocusTarget ft = (FocusTarget) this.resolver;
                    Object out = itm.value.evaluate(ft.scope);
                    vu.invoke(out);
                }
                return unit;
            }
            case 11: {
                input.getClass();

                Animatable2 lhExpr = (Animatable2) this.target;
                BindingScope bScope = (BindingScope) this.context;
                // The line height is evaluated once and used twice: converted to pixels with the
                // display metrics and unit for setLineHeight, and passed raw with the unit to
                // applyLength.
                long lh = ((Number) lhExpr.evaluate(bScope)).longValue();

                TextSpec spScope = (TextSpec) this.source;
                UnitType ut = (UnitType) spScope.sizeUnit.evaluate(bScope);

                StyledTextView stv2 = (StyledTextView) this.resolver;
                DisplayMetrics dm = stv2.getResources().getDisplayMetrics();
                dm.getClass();

                int lhPx = DescriptorKind.toLineHeightPx(Long.valueOf(lh), dm, ut);
                stv2.setLineHeight(lhPx);
                DescriptorKind.applyLength(stv2, lh, ut);
                return unit;
            }
            case 12:
                input.getClass();
                ((DivViewBinder) this.target).bindTypeface((StyledTextView) this.context, (TextSpec) this.source, (BindingScope) this.resolver);
                return unit;

            case 13: {
                PaddableView pv = (PaddableView) this.context;
                DisplayMetrics dm2 = (DisplayMetrics) this.resolver;
                BindingScope bs3 = (BindingScope) this.source;
                PaddingData pd = (PaddingData) this.target;

                Animatable2 startExpr = pd.start;
                Animatable2 bottomExpr = pd.bottom;
                Animatable2 topExpr = pd.top;
                Animatable2 endExpr = pd.end;

                // When neither start nor end is given, left and right are used with absolute
                // setPadding. When either exists, the relative path is taken and a missing side
                // reaches toPx as null. For example, start 8 with no end gives toPx(8) at the
                // start and toPx(null) at the end. Top and bottom are evaluated on both paths.
                if (startExpr == null && endExpr == null) {
                    Long start = (Long) pd.left.evaluate(bs3);
                    dm2.getClass();
                    int sPx = DescriptorKind.toPx(start, dm2);

                    Long topVal = (Long) topExpr.evaluate(bs3);
                    int tPx = DescriptorKind.toPx(topVal, dm2);

                    Long endVal = (Long) pd.right.evaluate(bs3);
                    int ePx = DescriptorKind.toPx(endVal, dm2);

                    Long bottomVal = (Long) bottomExpr.evaluate(bs3);
                    int bPx = DescriptorKind.toPx(bottomVal, dm2);

                    WeakHashMap any = TagStore.tags;
                    pv.setPadding(sPx, tPx, ePx, bPx);
                    return unit;
                }

                Long startVal = (startExpr != null) ? (Long) startExpr.evaluate(bs3) : null;
                dm2.getClass();
                int sPx2 = DescriptorKind.toPx(startVal, dm2);

                Long topVal2 = (Long) topExpr.evaluate(bs3);
                int tPx2 = DescriptorKind.toPx(topVal2, dm2);

                Long endVal2 = (endExpr != null) ? (Long) endExpr.evaluate(bs3) : null;
                int ePx2 = DescriptorKind.toPx(endVal2, dm2);

                Long bottomVal2 = (Long) bottomExpr.evaluate(bs3);
                int bPx2 = DescriptorKind.toPx(bottomVal2, dm2);

                WeakHashMap any2 = TagStore.tags;
                pv.setPaddingRelative(sPx2, tPx2, ePx2, bPx2);
                return unit;
            }
            default: {
                BindingScope b4 = (BindingScope) this.resolver;
                input.getClass();
                TextStyleBinder binder = (TextStyleBinder) this.target;
                TextViewWithStyle view4 = (TextViewWithStyle) this.context;
                TextStyle ts = (TextStyle) this.source;

                // Font family and numeric weight are optional and become null when their
                // expression is absent, while the named weight is always evaluated.
                // TypefaceResolver combines all three with the binder's font provider into the
                // typeface set on the view.
                Animatable2 ffExpr = ts.fontFamily;
                String fontFamily = (ffExpr != null) ? (String) ffExpr.evaluate(b4) : null;

                FontWeight2 fontWeight = (FontWeight2) ts.fontWeight.evaluate(b4);

                Animatable2 fwExpr = ts.fontWeightValue;
                Long fwVal = (fwExpr != null) ? (Long) fwExpr.evaluate(b4) : null;

                Typeface typeface = TypefaceResolver.resolve(binder.fontProvider, fontFamily, fontWeight, fwVal);
                view4.setTypeface(typeface);
                return unit;
            }
        }
    }

    /**
     * The four arguments go into the slots in order with no type checks. A mismatch only shows up
     * as a ClassCastException when invoke runs that mode.
     */
    public ViewBindingLambda(Object target, Object context, Object source, Object resolver, byte mode) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.source = source;
        this.resolver = resolver;
    }

    public ViewBindingLambda(Object target, Object ignored, Object context, Object source, BindingScope resolver, byte mode) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.source = source;
        this.resolver = resolver;
    }
}
