/*
 * Holds one parsed custom element as an immutable set of its properties. customType and
 * customProps go to the host app's view maker, items are nested elements, and the rest are the
 * common element properties. Through DivBase only the id, width, height and background are
 * exposed; everything else is read straight from the public fields.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * A custom UI-kit element: its customType names the view the host app builds for it, customProps
 * carries that view's own settings, and items are its child elements. The other fields are the
 * properties every element has.
 */
public final class ViewModelHolder implements DivBase {
    public final AccessibilityData accessibility;
    public final Animatable2 alignmentHorizontal;
    public final Animatable2 alignmentVertical;
    public final Animatable2 alpha;
    public final List animators;
    public final List background;
    public final SortKeyComparator border;
    public final Animatable2 columnSpan;
    /**
     * Free-form JSON meant for the host-made view; its keys are not checked here.
     */
    public final JSONObject customProps;
    /**
     * The host app chooses which view to build from this string.
     */
    public final String customType;
    public final List disappearActions;
    public final List extensions;
    public final FocusData focus;
    public final List functions;
    public final SizeData height;
    public final String id;
    /**
     * Child elements, each itself a parsed element, so a custom element can nest others.
     */
    public final List items;
    public final LayoutProviderData layoutProvider;
    public final PaddingData margins;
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
     * A single visibility action, held apart from the visibilityActions list.
     */
    public final ResolvedPayload visibilityAction;
    public final List visibilityActions;
    public final SizeData width;

    /**
     * Parameters follow the fields in alphabetical order; many share a type (Animatable2, List,
     * SizeData, PaddingData), so swapping two of them still compiles but fills the wrong field.
     */
    public ViewModelHolder(AccessibilityData accessibility, Animatable2 alignmentHorizontal, Animatable2 alignmentVertical,
            Animatable2 alpha, List animators, List background, SortKeyComparator border, Animatable2 columnSpan,
            JSONObject customProps, String customType, List disappearActions, List extensions, FocusData focus,
            List functions, SizeData height, String id, List items, LayoutProviderData layoutProvider,
            PaddingData margins, PaddingData paddings, Animatable2 reuseId, Animatable2 rowSpan, List selectedActions,
            List tooltips, PivotSpec transform, TransitionChangeData transitionChange, ExpressionNode2 transitionIn,
            ExpressionNode2 transitionOut, List transitionTriggers, List variableTriggers, List variables,
            Animatable2 visibility, ResolvedPayload visibilityAction, List visibilityActions, SizeData width) {
        // Each argument is stored unchanged; no default is filled in and nothing is checked here,
        // so a null argument stays null.
        this.accessibility = accessibility;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.animators = animators;
        this.background = background;
        this.border = border;
        this.columnSpan = columnSpan;
        this.customProps = customProps;
        this.customType = customType;
        this.disappearActions = disappearActions;
        this.extensions = extensions;
        this.focus = focus;
        this.functions = functions;
        this.height = height;
        this.id = id;
        this.items = items;
        this.layoutProvider = layoutProvider;
        this.margins = margins;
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

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public SizeData getWidth() {
        return this.width;
    }

    @Override
    public SizeData getHeight() {
        return this.height;
    }

    /**
     * Raw list, so callers cast its elements themselves.
     */
    @Override
    public List getBackground() {
        return this.background;
    }
}
