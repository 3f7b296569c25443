/*
 * Immutable holder of a container element's properties. The constructor stores each argument in
 * the field of the same name, and the DivBase accessors below return some of those fields
 * unchanged: id, variables, variable triggers, functions, the two alignments, the three
 * transitions and background. Nothing is computed, checked or copied, so an accessor returns null
 * exactly when null was passed for its field.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's data of a container element, one field per property in the kit's property order. Fields are
 * named for the properties (the release's letter names a..x, B..Z in that order).
 */
public final class ContainerData implements DivBase {
    /**
     * Every field is final and set once in the constructor. Lists such as actions, items and
     * visibilityActions are kept as the very references passed in, so a caller that later changes
     * one of those lists changes what this object reports.
     */
    public final AccessibilityData accessibility;
    public final ActionData action;
    public final ActionAnimationData actionAnimation;
    public final List actions;
    /**
     * alignHorizontal and alignVertical share the type Animatable2, so a swap between them
     * compiles silently. They are read back crosswise by getEndAnimation and getStartAnimation.
     */
    public final Animatable2 alignHorizontal;
    public final Animatable2 alignVertical;
    public final Animatable2 alpha;
    public final List animators;
    public final AspectData aspect;
    public final List background;
    public final SortKeyComparator border;
    public final Animatable2 captureFocusOnAction;
    public final Animatable2 clipToBounds;
    public final Animatable2 columnSpan;
    public final Animatable2 contentAlignHorizontal;
    public final Animatable2 contentAlignVertical;
    public final List disappearActions;
    public final List doubletapActions;
    public final List extensions;
    public final FocusData focus;
    public final List functions;
    public final SizeData height;
    public final List hoverEndActions;
    public final List hoverStartActions;
    public final String id;
    public final ItemBuilderData itemBuilder;
    public final List items;
    public final Animatable2 layoutMode;
    public final LayoutProviderData layoutProvider;
    public final SeparatorData lineSeparator;
    public final List longtapActions;
    public final PaddingData margins;
    public final Animatable2 orientation;
    public final PaddingData paddings;
    public final List pressEndActions;
    public final List pressStartActions;
    public final Animatable2 reuseId;
    public final Animatable2 rowSpan;
    public final List selectedActions;
    public final SeparatorData separator;
    public final List tooltips;
    public final PivotSpec transform;
    public final TransitionChangeData transitionChange;
    /**
     * transitionIn and transitionOut share one type, and a swap between them would also compile
     * unnoticed.
     */
    public final ExpressionNode2 transitionIn;
    public final ExpressionNode2 transitionOut;
    public final List transitionTriggers;
    public final List variableTriggers;
    public final List variables;
    public final Animatable2 visibility;
    public final ResolvedPayload visibilityAction;
    public final List visibilityActions;
    public final SizeData width;
    public Integer cachedHash;

    /**
     * The parameters follow the field order one for one. Many neighbours share a type
     * (Animatable2, List, PaddingData, SeparatorData, SizeData), so a caller that misplaces two of
     * them still compiles but stores each value under the other property. For example, margins and
     * paddings exchanged would both be accepted.
     */
    public ContainerData(AccessibilityData accessibility, ActionData action, ActionAnimationData actionAnimation, List actions, Animatable2 alignHorizontal, Animatable2 alignVertical, Animatable2 alpha, List animators, AspectData aspect, List background, SortKeyComparator border, Animatable2 captureFocusOnAction, Animatable2 clipToBounds, Animatable2 columnSpan, Animatable2 contentAlignHorizontal, Animatable2 contentAlignVertical, List disappearActions, List doubletapActions, List extensions, FocusData focus, List functions, SizeData height, List hoverEndActions, List hoverStartActions, String id, ItemBuilderData itemBuilder, List items, Animatable2 layoutMode, LayoutProviderData layoutProvider, SeparatorData lineSeparator, List longtapActions, PaddingData margins, Animatable2 orientation, PaddingData paddings, List pressEndActions, List pressStartActions, Animatable2 reuseId, Animatable2 rowSpan, List selectedActions, SeparatorData separator, List tooltips, PivotSpec transform, TransitionChangeData transitionChange, ExpressionNode2 transitionIn, ExpressionNode2 transitionOut, List transitionTriggers, List variableTriggers, List variables, Animatable2 visibility, ResolvedPayload visibilityAction, List visibilityActions, SizeData width) {
        this.accessibility = accessibility;
        this.action = action;
        this.actionAnimation = actionAnimation;
        this.actions = actions;
        this.alignHorizontal = alignHorizontal;
        this.alignVertical = alignVertical;
        this.alpha = alpha;
        this.animators = animators;
        this.aspect = aspect;
        this.background = background;
        this.border = border;
        this.captureFocusOnAction = captureFocusOnAction;
        this.clipToBounds = clipToBounds;
        this.columnSpan = columnSpan;
        this.contentAlignHorizontal = contentAlignHorizontal;
        this.contentAlignVertical = contentAlignVertical;
        this.disappearActions = disappearActions;
        this.doubletapActions = doubletapActions;
        this.extensions = extensions;
        this.focus = focus;
        this.functions = functions;
        this.height = height;
        this.hoverEndActions = hoverEndActions;
        this.hoverStartActions = hoverStartActions;
        this.id = id;
        this.itemBuilder = itemBuilder;
        this.items = items;
        this.layoutMode = layoutMode;
        this.layoutProvider = layoutProvider;
        this.lineSeparator = lineSeparator;
        this.longtapActions = longtapActions;
        this.margins = margins;
        this.orientation = orientation;
        this.paddings = paddings;
        this.pressEndActions = pressEndActions;
        this.pressStartActions = pressStartActions;
        this.reuseId = reuseId;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
        this.separator = separator;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionChange = transitionChange;
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitionTriggers = transitionTriggers;
        this.variableTriggers = variableTriggers;
        this.variables = variables;
        this.visibility = visibility;
        this.visibilityAction = visibilityAction;
        this.visibilityActions = visibilityActions;
        this.width = width;
    }

    /**
     * Returns the id exactly as it was passed to the constructor, null included.
     */
    @Override
    public String getId() {
        return this.id;
    }

    /** variables, variable_triggers and functions. */
    @Override
    public List getVariables() {
        return this.variables;
    }

    /**
     * The interface's providers are this element's variable triggers. A caller asking for
     * providers gets the variableTriggers list, not variables.
     */
    @Override
    public List getProviders() {
        return this.variableTriggers;
    }

    /**
     * The interface's function definitions are the stored functions list.
     */
    @Override
    public List getFunctionDefs() {
        return this.functions;
    }

    /** alignment_vertical: a horizontal pager aligns its page across by it. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getStartAnimation() {
        // The cast to T is unchecked and erased, so nothing fails here. A caller that binds T to
        // anything other than Animatable2 gets a ClassCastException at its own use of the result.
        return (T) this.alignVertical;
    }

    /** alignment_horizontal: a vertical pager aligns its page across by it. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getEndAnimation() {
        // This is the reverse pairing of getStartAnimation: end yields the horizontal alignment.
        // The same unchecked cast applies, so a wrong T fails at the caller, not here.
        return (T) this.alignHorizontal;
    }

    /** transition_in, transition_out and transition_change. */
    @Override
    public Object getEnterSpec() {
        // Each of these three transition getters returns its stored field as a plain Object, so a
        // caller must cast to ExpressionNode2 or TransitionChangeData itself.
        return this.transitionIn;
    }

    @Override
    public Object getExitSpec() {
        return this.transitionOut;
    }

    @Override
    public Object getChangeSpec() {
        return this.transitionChange;
    }

    /**
     * Returns the background list as passed, which may be null or empty.
     */
    @Override
    public List getBackground() {
        return this.background;
    }
}
