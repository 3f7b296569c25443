/*
 * Applies a slider spec to a slider view and keeps the view in step with it. Each property is read
 * once against the binding scope and applied at once. An observer or subscription is then attached
 * so that later changes are applied again. Subscriptions returned by invokeWith, observe and
 * bindVariable are kept by the view through addDisposable. Each bind replaces the tooltip
 * controller, and updateTooltip reads that controller after each tick mark drawable is set. The
 * slider's ranges are cleared and rebuilt from the spec's range list on every bind.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a {@link SliderSpec} to a {@link SliderView}: bounds, thumbs, track and tick mark
 * drawables and the ranges of the slider.
 */
public final class SliderRenderer extends DelegateBase {
    /**
     * Typeface resolver handed to ResultUtils.createTextParams when either thumb text drawable is
     * built.
     */
    public final TypefaceResolver textStyle;
    public final TwoWayVariableBinder expressionResolver;
    public final TooltipControllerFactory tickMarkFactory;
    public final boolean isInteractive;
    /**
     * Replaced at the start of every bind; updateTooltip does nothing while it is null.
     */
    public TooltipController tooltipController;

    /**
     * Passed to setInterceptionAngle on every bind.
     */
    public final float interceptionAngle;

    public SliderRenderer(DatabaseHolder baseBinder,
                             TypefaceResolver textStyle,
                             TwoWayVariableBinder expressionResolver,
                             TooltipControllerFactory divTrackThumbFactory,
                          float interceptionAngle,
                          boolean isInteractive) {
        super(baseBinder);

        // getClass() throws NullPointerException for a null resolver, so a null resolver fails
        // construction.
        textStyle.getClass();
        this.textStyle = textStyle;

        this.expressionResolver = expressionResolver;
        this.tickMarkFactory = divTrackThumbFactory;

        this.interceptionAngle = interceptionAngle;
        this.isInteractive = isInteractive;
    }

    @Override
    public final void bindViewWithListener(View view, FocusTarget bindingContext0, DivBase currentState, DivBase previousState, StateItem path0) {
        SliderView target = (SliderView) view;
        SliderSpec state = (SliderSpec) currentState;
        SliderSpec oldState = (SliderSpec) previousState;
        target.getClass();

        SeparatorStyle inactiveTrack = state.inactiveTrackStyle;
        SeparatorStyle activeTrack = state.activeTrackStyle;
        SeparatorStyle thumb = state.thumbStyle;
        path0.getClass();
        // This scope evaluates every expression and style bound below.
        BindingScope originalState = bindingContext0.scope;
        AttachableView view2 = bindingContext0.view;
        ChangeKey path = view2.getDataTag();
        ChangeValue divData = view2.getDivData();
        // Built from the bound view's data and data tag before any tick mark drawable is set,
        // because updateTooltip reads it after each one.
        this.tooltipController = this.tickMarkFactory.create(divData, path);
        target.setInterceptionAngle(this.interceptionAngle);

        // step 1: bind the slider bounds
        Animatable2 minValue = state.minValue;
        // One callback class serves both bounds: tag 0 is used for minValue and tag 1 for
        // maxValue.
        target.addDisposable(minValue.invokeWith(originalState, new SliderBoundCallback(target, this, (byte) 0)));

        Animatable2 maxValue = state.maxValue;
        target.addDisposable(maxValue.invokeWith(originalState, new SliderBoundCallback(target, this, (byte) 1)));

        target.addDisposable(state.isEnabled.invokeWith(originalState, new DescriptorPrinter(target, (byte) 8)));

        ListenerList items = target.changeListeners;
        items.getClass();
        // Clears the change listeners. With lockCount 0 the list is emptied; otherwise each slot
        // is set to null so the list size stays the same, and dirty is set if there was at least
        // one entry. Example: lockCount 1 with three listeners leaves three null slots and dirty
        // true.
        int currentSize = items.lockCount;
        ArrayList list = items.items;
        if (currentSize == 0) {
            list.clear();
        } else {
            int size = list.size();
            items.dirty |= size != 0;
            for (int i = 0; i < size; i++) {
                list.set(i, null);
            }
        }
        // The main thumb value variable is bound only when it is named; its callback uses tag 1,
        // while the secondary thumb's uses tag 0.
        String textEx = state.thumbValueVariable;
        if (textEx != null) {
            target.addDisposable(expressionResolver.bindVariable(bindingContext0, textEx, new ThumbValueCallback(target, this, bindingContext0, (byte) 1), path0));
        }
        DisplayMetrics metrics = target.getResources().getDisplayMetrics();
        metrics.getClass();
        // The thumb drawable is set from the current style, and observeDrawable gets a callback
        // for later changes; tracks and tick marks below follow the same pattern.
        Drawable thumbDrawable = DescriptorKind.toDrawable(thumb, metrics, originalState);
        target.setThumbDrawable(thumbDrawable);
        AppHelpers.observeDrawable(target, thumb, originalState, new SliderDrawableCallback(this, target, originalState, thumb, (byte) 1));
        TextStyleSpec textStyle3 = state.thumbTextStyle;
        // Called before the null check so that a missing text style clears the thumb text
        // drawable; the color is observed only when a style exists.
        applyTextDrawable(target, originalState, textStyle3);
        if (textStyle3 != null) {
            target.addDisposable(textStyle3.color.observe(originalState, new ThumbTextStyleCallback(this, target, originalState, textStyle3, (byte) 1)));
        }
        String textExpr = state.thumbSecondaryValueVariable;
        // Without a secondary value variable, both the secondary thumb drawable and its value are
        // cleared.
        if (textExpr == null) {
            target.setThumbSecondaryDrawable(null);
            target.updateSecondaryThumbValue(null, false, true);
        } else {
            target.addDisposable(expressionResolver.bindVariable(bindingContext0, textExpr, new ThumbValueCallback(target, this, bindingContext0, (byte) 0), path0));
            SeparatorStyle state1 = state.thumbSecondaryStyle;
            // Stays null only when thumbSecondaryStyle is null, which selects the fallback branch
            // below.
            Object result = null;
            if (state1 != null) {
                DisplayMetrics metrics1 = target.getResources().getDisplayMetrics();
                metrics1.getClass();
                Drawable floatingDrawable = DescriptorKind.toDrawable(state1, metrics1, originalState);
                target.setThumbSecondaryDrawable(floatingDrawable);
                AppHelpers.observeDrawable(target, state1, originalState, new SliderDrawableCallback(this, target, originalState, state1, (byte) 0));
                result = Unit.INSTANCE;
            }
            // Without its own style the secondary thumb reuses the main thumb style.
            if (result == null) {
                DisplayMetrics metrics2 = target.getResources().getDisplayMetrics();
                metrics2.getClass();
                Drawable secondaryDrawable = DescriptorKind.toDrawable(thumb, metrics2, originalState);
                target.setThumbSecondaryDrawable(secondaryDrawable);
                AppHelpers.observeDrawable(target, thumb, originalState, new SliderDrawableCallback(this, target, originalState, thumb, (byte) 0));
            }
            TextStyleSpec secTextStyle = state.thumbSecondaryTextStyle;
            // The secondary thumb text follows the main one: it is set or cleared first, and its
            // color is observed only when a style is present.
            applySecondaryTextDrawable(target, originalState, secTextStyle);
            if (secTextStyle != null) {
                target.addDisposable(secTextStyle.color.observe(originalState, new ThumbTextStyleCallback(this, target, originalState, secTextStyle, (byte) 0)));
            }
        }
        DisplayMetrics metrics99 = target.getResources().getDisplayMetrics();
        metrics99.getClass();
        // Both track styles are read without a null check, and both track drawables are set on
        // every bind.
        Drawable drawable80 = DescriptorKind.toDrawable(activeTrack, metrics99, originalState);
        target.setActiveTrackDrawable(drawable80);
        AppHelpers.observeDrawable(target, activeTrack, originalState, new SliderDrawableCallback(this, target, originalState, activeTrack, (byte) 2));

        DisplayMetrics metrics2 = target.getResources().getDisplayMetrics();
        metrics2.getClass();
        Drawable drawable = DescriptorKind.toDrawable(inactiveTrack, metrics2, originalState);
        target.setInactiveTrackDrawable(drawable);
        AppHelpers.observeDrawable(target, inactiveTrack, originalState, new SliderDrawableCallback(this, target, originalState, inactiveTrack, (byte) 3));

        // Tick mark styles are optional, and a null style sets a null drawable. updateTooltip runs
        // after each tick mark drawable is set.
        SeparatorStyle activeTick = state.tickMarkActiveStyle;
        Drawable activeTickDrawable = null;
        if (activeTick != null) {
            DisplayMetrics metrics3 = target.getResources().getDisplayMetrics();
            metrics3.getClass();
            activeTickDrawable = DescriptorKind.toDrawable(activeTick, metrics3, originalState);
        }
        target.setActiveTickMarkDrawable(activeTickDrawable);
        updateTooltip(target);
        AppHelpers.observeDrawable(target, activeTick, originalState, new TickMarkDrawableCallback(this, target, originalState, activeTick, (byte) 0));
        SeparatorStyle inactiveTick = state.tickMarkInactiveStyle;
        Drawable inactiveTickDrawable = null;
        if (inactiveTick != null) {
            DisplayMetrics metrics4 = target.getResources().getDisplayMetrics();
            metrics4.getClass();
            inactiveTickDrawable = DescriptorKind.toDrawable(inactiveTick, metrics4, originalState);
        }
        target.setInactiveTickMarkDrawable(inactiveTickDrawable);
        updateTooltip(target);
        AppHelpers.observeDrawable(target, inactiveTick, originalState, new TickMarkDrawableCallback(this, target, originalState, inactiveTick, (byte) 1));

        // Existing ranges are dropped, so a rebind with fewer ranges leaves none of the old ones
        // behind.
        target.getRanges().clear();

        List<RangeSpec> stateRanges = state.ranges;
        if (stateRanges != null) {
            // One DisplayMetrics instance is shared by every range and all of its callbacks.
            DisplayMetrics metrics5 = target.getResources().getDisplayMetrics();
            for (RangeSpec stateRange : stateRanges) {
                // Each RangeSpec yields one SliderRange, which is added to the view before any of
                // its values are bound.
                SliderRange range = new SliderRange();
                target.getRanges().add(range);
                Animatable2 startValue0 = stateRange.start;
                // A missing start falls back to the slider's minValue and a missing end to
                // maxValue, so a range spec with neither covers the whole slider.
                if (startValue0 == null) {
                    startValue0 = minValue;
                }
                target.addDisposable(startValue0.invokeWith(originalState, new DimensionUpdater(target, range, (byte) 0)));
                Animatable2 endValue = stateRange.end;
                if (endValue == null) {
                    endValue = maxValue;
                }
                target.addDisposable(endValue.invokeWith(originalState, new DimensionUpdater(target, range, (byte) 1)));
                PaddingData paddingData = stateRange.margins;
                // Without margins, both paddings are set to 0.
                if (paddingData == null) {
                    range.startPadding = 0;
                    range.endPadding = 0;
                } else {
                    Animatable2 vStart = paddingData.start;
                    Animatable2 vEnd = paddingData.end;
                    // Start/end margins take precedence; left/right are used only when both are missing.
                    boolean hasRelative = vStart != null || vEnd != null;
                    if (!hasRelative) {
                        vStart = paddingData.left;
                        vEnd = paddingData.right;
                    }
                    // Each side gets an observer only when its chosen value exists. Example: start
                    // 2 with left 4 and right 8 uses start alone, so no end observer is added and
                    // the unit callback receives a null end.
                    if (vStart != null) {
                        target.addDisposable(vStart.observe(originalState, new RangePaddingCallback(target, range, paddingData, originalState, metrics5, (byte) 0)));
                    }
                    if (vEnd != null) {
                        target.addDisposable(vEnd.observe(originalState, new RangePaddingCallback(target, range, paddingData, originalState, metrics5, (byte) 1)));
                    }
                    // The unit callback receives the chosen start and end values, and either of
                    // them may be null.
                    target.addDisposable(paddingData.unit.invokeWith(originalState, new PaddingUnitCallback(target, vStart, vEnd, range, originalState, metrics5, (byte) 3)));
                }

                // Per-range track styles fall back to the slider's own active and inactive track
                // styles.
                SeparatorStyle div2ActiveDrawable = stateRange.trackActiveStyle;
                if (div2ActiveDrawable == null) {
                    div2ActiveDrawable = activeTrack;
                }
                RangeDrawableCallback activeCallback = new RangeDrawableCallback(target, range, div2ActiveDrawable, metrics5, originalState, (byte) 0);
                metrics5.getClass();
                range.activeDrawable = DescriptorKind.toDrawable(div2ActiveDrawable, metrics5, originalState);
                // The drawable is written straight to the range field, so layout and a redraw are
                // requested explicitly.
                target.requestLayout();
                target.invalidate();
                AppHelpers.observeDrawable(target, div2ActiveDrawable, originalState, activeCallback);

                SeparatorStyle stateRangeInactiveDrawable = stateRange.trackInactiveStyle;
                if (stateRangeInactiveDrawable == null) {
                    stateRangeInactiveDrawable = inactiveTrack;
                }
                RangeDrawableCallback inactiveCallback = new RangeDrawableCallback(target, range, stateRangeInactiveDrawable, metrics5, originalState, (byte) 1);
                range.inactiveDrawable = DescriptorKind.toDrawable(stateRangeInactiveDrawable, metrics5, originalState);
                target.requestLayout();
                target.invalidate();
                AppHelpers.observeDrawable(target, stateRangeInactiveDrawable, originalState, inactiveCallback);
            }
        }
    }

    /**
     * Builds a ThumbTextDrawable from the style, display metrics, typeface resolver and scope, or
     * passes null to the slider when the style is null.
     */
    public final void applyTextDrawable(BaseSliderView slider, BindingScope ctx, TextStyleSpec state) {
        ThumbTextDrawable drawable = null;
        if (state != null) {
            DisplayMetrics metrics = slider.getResources().getDisplayMetrics();
            metrics.getClass();
            TextDrawableParams params = ResultUtils.createTextParams(state, metrics, this.textStyle, ctx);
            drawable = new ThumbTextDrawable(params);
        }
        slider.setThumbTextDrawable(drawable);
    }

    /**
     * Same as applyTextDrawable, but sets the second thumb's text drawable.
     */
    public final void applySecondaryTextDrawable(BaseSliderView slider, BindingScope ctx, TextStyleSpec state) {
        ThumbTextDrawable drawable = null;
        if (state != null) {
            DisplayMetrics metrics = slider.getResources().getDisplayMetrics();
            metrics.getClass();
            TextDrawableParams params = ResultUtils.createTextParams(state, metrics, textStyle, ctx);
            drawable = new ThumbTextDrawable(params);
        }
        slider.setThumbSecondTextDrawable(drawable);
    }

    public final void updateTooltip(SliderView slider) {

        // Only an interactive renderer that has a tooltip controller hands ShowOverflowRunnable to
        // ViewTasks.runBeforeDraw.
        if (this.isInteractive && this.tooltipController != null) {
            ViewTasks.runBeforeDraw(slider, new ShowOverflowRunnable(slider, slider, this));
        }
    }
}
