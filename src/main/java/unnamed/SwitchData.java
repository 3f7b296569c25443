/*
 * Holds a parsed switch element's properties in fields that are set once. id, width, height and
 * background are exposed through the DivBase getters. New instances are built positionally: withId
 * passes every field of the source through unchanged except id, and the id-only constructor leaves
 * all the others null.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's data of a switch element: one field per property in the kit's property order
 * (ContainerJsonParser builds it); is_on_variable names the boolean variable the switch shows and
 * sets. withId gives a copy under another id.
 */
public final class SwitchData implements DivBase {
    public final AccessibilityData accessibility;
    public final Animatable2 alignmentHorizontal;
    public final Animatable2 alignmentVertical;
    public final Animatable2 alpha;
    public final List animators;
    public final List background;
    public final SortKeyComparator border;
    public final Animatable2 columnSpan;
    public final List disappearActions;
    public final List extensions;
    public final FocusData focus;
    public final List functions;
    public final SizeData height;
    /**
     * id is the only property that withId replaces. getId returns it as stored, so it can be null
     * when a caller passes null.
     */
    public final String id;
    public final Animatable2 isEnabled;
    public final String isOnVariable;
    public final LayoutProviderData layoutProvider;
    public final PaddingData margins;
    public final Animatable2 onColor;
    public final PaddingData paddings;
    public final Animatable2 reuseId;
    public final Animatable2 rowSpan;
    public final List selectedActions;
    public final List tooltips;
    public final PivotSpec transform;
    public final TransitionChangeData transitionChange;
    public final ExpressionNode2 transitionIn;
    public final ExpressionNode2 transitionOut;
    public final List transitionTriggers;
    public final List variableTriggers;
    public final List variables;
    public final Animatable2 visibility;
    /**
     * A single visibilityAction and a visibilityActions list are both kept. Nothing here merges
     * one into the other or picks between them.
     */
    public final ResolvedPayload visibilityAction;
    public final List visibilityActions;
    public final SizeData width;
    public Integer cachedHash;

    /**
     * Arguments map to fields one to one in declaration order. Any change to this order or count
     * must be mirrored in the id-only constructor and in withId, because both pass their values
     * purely by position.
     */
    public SwitchData(AccessibilityData accessibility, Animatable2 alignmentHorizontal, Animatable2 alignmentVertical, Animatable2 alpha, List animators, List background, SortKeyComparator border, Animatable2 columnSpan, List disappearActions, List extensions, FocusData focus, List functions, SizeData height, String id, Animatable2 isEnabled, String isOnVariable, LayoutProviderData layoutProvider, PaddingData margins, Animatable2 onColor, PaddingData paddings, Animatable2 reuseId, Animatable2 rowSpan, List selectedActions, List tooltips, PivotSpec transform, TransitionChangeData transitionChange, ExpressionNode2 transitionIn, ExpressionNode2 transitionOut, List transitionTriggers, List variableTriggers, List variables, Animatable2 visibility, ResolvedPayload visibilityAction, List visibilityActions, SizeData width) {
        this.accessibility = accessibility;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.animators = animators;
        this.background = background;
        this.border = border;
        this.columnSpan = columnSpan;
        this.disappearActions = disappearActions;
        this.extensions = extensions;
        this.focus = focus;
        this.functions = functions;
        this.height = height;
        this.id = id;
        this.isEnabled = isEnabled;
        this.isOnVariable = isOnVariable;
        this.layoutProvider = layoutProvider;
        this.margins = margins;
        this.onColor = onColor;
        this.paddings = paddings;
        this.reuseId = reuseId;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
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

    /** A switch known only by its id. */
    public SwitchData(String id) {
        // id is the fourteenth of the 35 positional arguments. Everything else, including every
        // list, is null, so code reading a switch built this way must handle null width, height,
        // background and other properties.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Builds a new instance and leaves the source untouched. The copy holds the very same list and
     * object references as data, so a list changed in place is seen through both. A null data
     * fails with a NullPointerException on the first field read.
     */
    public static SwitchData withId(SwitchData data, String id) {
        return new SwitchData(data.accessibility, data.alignmentHorizontal, data.alignmentVertical, data.alpha, data.animators, data.background, data.border, data.columnSpan, data.disappearActions, data.extensions, data.focus, data.functions, data.height, id, data.isEnabled, data.isOnVariable, data.layoutProvider, data.margins, data.onColor, data.paddings, data.reuseId, data.rowSpan, data.selectedActions, data.tooltips, data.transform, data.transitionChange, data.transitionIn, data.transitionOut, data.transitionTriggers, data.variableTriggers, data.variables, data.visibility, data.visibilityAction, data.visibilityActions, data.width);
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Returned as stored with no default, so a switch from the id-only constructor gives null
     * here.
     */
    @Override
    public SizeData getWidth() {
        return this.width;
    }

    @Override
    public SizeData getHeight() {
        return this.height;
    }

    /**
     * The stored list itself is handed out, not a copy, so callers see and share any changes made
     * to it.
     */
    @Override
    public List getBackground() {
        return this.background;
    }
}
