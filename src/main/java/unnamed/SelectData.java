/*
 * Carries every property of a select element as a mutable public field. A parser can fill an empty
 * instance one field at a time or build a full one in a single constructor call. withId derives a
 * copy that differs only in its id, and getId exposes that id through DivBase. No field is checked
 * or given a default here, so nulls are stored as passed.
 */
package unnamed;

import java.util.List;

/**
 * A select element's data: one field per property in the kit's property order (DivItemParser
 * builds it; border is kept as the parser gives it); options are its SelectOption entries and
 * value_variable names the string variable it sets.
 */
public final class SelectData implements DivBase {
    public AccessibilityData accessibility;
    public Animatable2 alignmentHorizontal;
    public Animatable2 alignmentVertical;
    public Animatable2 alpha;
    public List animators;
    public List background;
    /**
     * border is typed Object, so any reader must cast it; this class puts no type on it.
     */
    public Object border;
    public Animatable2 columnSpan;
    public List disappearActions;
    public List extensions;
    public FocusData focus;
    public Animatable2 fontFamily;
    public Animatable2 fontSize;
    public Animatable2 fontSizeUnit;
    public Animatable2 fontVariationSettings;
    public Animatable2 fontWeight;
    public Animatable2 fontWeightValue;
    public List functions;
    /**
     * height and width share the SizeData type.
     */
    public SizeData height;
    public Animatable2 hintColor;
    public Animatable2 hintText;
    /**
     * id is a plain String; getId reads it and withId replaces it.
     */
    public String id;
    public LayoutProviderData layoutProvider;
    public Animatable2 letterSpacing;
    public Animatable2 lineHeight;
    /**
     * margins and paddings share the PaddingData type.
     */
    public PaddingData margins;
    /**
     * options is a raw List, so nothing here enforces the type of its entries.
     */
    public List options;
    public PaddingData paddings;
    public Animatable2 reuseId;
    public Animatable2 rowSpan;
    public List selectedActions;
    public Animatable2 textColor;
    public List tooltips;
    public PivotSpec transform;
    public TransitionChangeData transitionChange;
    /**
     * transitionIn and transitionOut are ExpressionNode2, while transitionChange has its own
     * TransitionChangeData type.
     */
    public ExpressionNode2 transitionIn;
    public ExpressionNode2 transitionOut;
    public List transitionTriggers;
    /**
     * valueVariable is a plain String, unlike the Animatable2 text and style fields.
     */
    public String valueVariable;
    public List variableTriggers;
    public List variables;
    public Animatable2 visibility;
    public ResolvedPayload visibilityAction;
    public List visibilityActions;
    public SizeData width;

    /**
     * Leaves every field null, to be filled one field at a time.
     */
    public SelectData() {
    }

    /**
     * Parameters follow the field order exactly. Swapping two of the same type, such as two of the
     * many Animatable2 or List ones, still compiles, so callers must keep this order.
     */
    public SelectData(AccessibilityData accessibility, Animatable2 alignmentHorizontal, Animatable2 alignmentVertical, Animatable2 alpha, List animators, List background, Object border, Animatable2 columnSpan, List disappearActions, List extensions, FocusData focus, Animatable2 fontFamily, Animatable2 fontSize, Animatable2 fontSizeUnit, Animatable2 fontVariationSettings, Animatable2 fontWeight, Animatable2 fontWeightValue, List functions, SizeData height, Animatable2 hintColor, Animatable2 hintText, String id, LayoutProviderData layoutProvider, Animatable2 letterSpacing, Animatable2 lineHeight, PaddingData margins, List options, PaddingData paddings, Animatable2 reuseId, Animatable2 rowSpan, List selectedActions, Animatable2 textColor, List tooltips, PivotSpec transform, TransitionChangeData transitionChange, ExpressionNode2 transitionIn, ExpressionNode2 transitionOut, List transitionTriggers, String valueVariable, List variableTriggers, List variables, Animatable2 visibility, ResolvedPayload visibilityAction, List visibilityActions, SizeData width) {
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
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontSizeUnit = fontSizeUnit;
        this.fontVariationSettings = fontVariationSettings;
        this.fontWeight = fontWeight;
        this.fontWeightValue = fontWeightValue;
        this.functions = functions;
        this.height = height;
        this.hintColor = hintColor;
        this.hintText = hintText;
        this.id = id;
        this.layoutProvider = layoutProvider;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.margins = margins;
        this.options = options;
        this.paddings = paddings;
        this.reuseId = reuseId;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
        this.textColor = textColor;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionChange = transitionChange;
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitionTriggers = transitionTriggers;
        this.valueVariable = valueVariable;
        this.variableTriggers = variableTriggers;
        this.variables = variables;
        this.visibility = visibility;
        this.visibilityAction = visibilityAction;
        this.visibilityActions = visibilityActions;
        this.width = width;
    }

    // A copy under another id (the other properties are shared).
    public static SelectData withId(SelectData data, String id) {
        // Only the id argument replaces data.id. Lists and other objects are passed by reference,
        // so changing a list through the copy also changes it in data. A null data fails with
        // NullPointerException.
        return new SelectData(data.accessibility, data.alignmentHorizontal, data.alignmentVertical, data.alpha, data.animators, data.background, data.border, data.columnSpan, data.disappearActions, data.extensions, data.focus, data.fontFamily, data.fontSize, data.fontSizeUnit, data.fontVariationSettings, data.fontWeight, data.fontWeightValue, data.functions, data.height, data.hintColor, data.hintText, id, data.layoutProvider, data.letterSpacing, data.lineHeight, data.margins, data.options, data.paddings, data.reuseId, data.rowSpan, data.selectedActions, data.textColor, data.tooltips, data.transform, data.transitionChange, data.transitionIn, data.transitionOut, data.transitionTriggers, data.valueVariable, data.variableTriggers, data.variables, data.visibility, data.visibilityAction, data.visibilityActions, data.width);
    }

    @Override
    public String getId() {
        // Returns null when no id was set, as on an instance built with the empty constructor.
        return this.id;
    }
}
