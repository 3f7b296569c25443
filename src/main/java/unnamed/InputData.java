/*
 * Holds a text input's properties as immutable references, one field per property, all set once by
 * the 59-argument constructor in the same order as the field list. Most properties are Animatable2
 * expression values, lists or small data types; only id and textVariable are plain Strings, and
 * nativeInterface is an untyped Object. A one-argument constructor builds an input known only by
 * its id, and withId rebuilds every argument from an existing instance. The DivBase getters hand
 * back the stored references themselves.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's data of a text input element: one field per property in the kit's property order
 * (PropertiesParser builds it; nativeInterface is kept as the parser gives it); text_variable names
 * the string variable the input edits. withId gives a copy under another id.
 */
public final class InputData implements DivBase {
    public final AccessibilityData accessibility;
    public final Animatable2 alignmentHorizontal;
    public final Animatable2 alignmentVertical;
    public final Animatable2 alpha;
    public final List animators;
    public final Animatable2 autocapitalization;
    public final List background;
    public final SortKeyComparator border;
    public final Animatable2 columnSpan;
    public final List disappearActions;
    public final List enterKeyActions;
    public final Animatable2 enterKeyType;
    public final List extensions;
    public final List filters;
    public final FocusData focus;
    public final Animatable2 fontFamily;
    public final Animatable2 fontSize;
    public final Animatable2 fontSizeUnit;
    public final Animatable2 fontVariationSettings;
    public final Animatable2 fontWeight;
    public final Animatable2 fontWeightValue;
    public final List functions;
    public final SizeData height;
    public final Animatable2 highlightColor;
    public final Animatable2 hintColor;
    public final Animatable2 hintText;
    /**
     * The 27th constructor argument, between hintText and isEnabled; withId replaces only this
     * slot, and getId returns it unchanged.
     */
    public final String id;
    public final Animatable2 isEnabled;
    public final Animatable2 keyboardType;
    public final LayoutProviderData layoutProvider;
    public final Animatable2 letterSpacing;
    public final Animatable2 lineHeight;
    public final PaddingData margins;
    /**
     * Held by reference: withId passes this same InputMask to the copy, so any state the mask
     * keeps from setValue is shared between the original and the copy.
     */
    public final InputMask mask;
    public final Animatable2 maxLength;
    public final Animatable2 maxVisibleLines;
    public final Object nativeInterface;
    public final PaddingData paddings;
    public final Animatable2 reuseId;
    public final Animatable2 rowSpan;
    public final Animatable2 selectAllOnFocus;
    public final List selectedActions;
    public final Animatable2 textAlignmentHorizontal;
    public final Animatable2 textAlignmentVertical;
    public final Animatable2 textColor;
    /**
     * The name of the string variable, held as a plain String rather than an Animatable2, so it is
     * fixed once the data is built and is not an expression.
     */
    public final String textVariable;
    public final List tooltips;
    public final PivotSpec transform;
    public final TransitionChangeData transitionChange;
    public final ExpressionNode2 transitionIn;
    public final ExpressionNode2 transitionOut;
    public final List transitionTriggers;
    public final List validators;
    public final List variableTriggers;
    public final List variables;
    public final Animatable2 visibility;
    /**
     * A single ResolvedPayload kept beside the visibilityActions list; the two are separate slots,
     * and nothing in this class merges them.
     */
    public final ResolvedPayload visibilityAction;
    public final List visibilityActions;
    public final SizeData width;
    /**
     * Not final and set by neither constructor, so it starts as null. withId does not carry it
     * over, so each copy starts without a stored hash.
     */
    public Integer cachedHash;

    /**
     * Each argument goes to the field of the same name. Many arguments share a type (Animatable2,
     * List, PaddingData, SizeData), so swapping two neighbours such as margins and paddings still
     * compiles; the order must match the field list exactly. No argument is checked for null.
     */
    public InputData(AccessibilityData accessibility, Animatable2 alignmentHorizontal, Animatable2 alignmentVertical, Animatable2 alpha, List animators, Animatable2 autocapitalization, List background, SortKeyComparator border, Animatable2 columnSpan, List disappearActions, List enterKeyActions, Animatable2 enterKeyType, List extensions, List filters, FocusData focus, Animatable2 fontFamily, Animatable2 fontSize, Animatable2 fontSizeUnit, Animatable2 fontVariationSettings, Animatable2 fontWeight, Animatable2 fontWeightValue, List functions, SizeData height, Animatable2 highlightColor, Animatable2 hintColor, Animatable2 hintText, String id, Animatable2 isEnabled, Animatable2 keyboardType, LayoutProviderData layoutProvider, Animatable2 letterSpacing, Animatable2 lineHeight, PaddingData margins, InputMask mask, Animatable2 maxLength, Animatable2 maxVisibleLines, Object nativeInterface, PaddingData paddings, Animatable2 reuseId, Animatable2 rowSpan, Animatable2 selectAllOnFocus, List selectedActions, Animatable2 textAlignmentHorizontal, Animatable2 textAlignmentVertical, Animatable2 textColor, String textVariable, List tooltips, PivotSpec transform, TransitionChangeData transitionChange, ExpressionNode2 transitionIn, ExpressionNode2 transitionOut, List transitionTriggers, List validators, List variableTriggers, List variables, Animatable2 visibility, ResolvedPayload visibilityAction, List visibilityActions, SizeData width) {
        this.accessibility = accessibility;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.animators = animators;
        this.autocapitalization = autocapitalization;
        this.background = background;
        this.border = border;
        this.columnSpan = columnSpan;
        this.disappearActions = disappearActions;
        this.enterKeyActions = enterKeyActions;
        this.enterKeyType = enterKeyType;
        this.extensions = extensions;
        this.filters = filters;
        this.focus = focus;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontSizeUnit = fontSizeUnit;
        this.fontVariationSettings = fontVariationSettings;
        this.fontWeight = fontWeight;
        this.fontWeightValue = fontWeightValue;
        this.functions = functions;
        this.height = height;
        this.highlightColor = highlightColor;
        this.hintColor = hintColor;
        this.hintText = hintText;
        this.id = id;
        this.isEnabled = isEnabled;
        this.keyboardType = keyboardType;
        this.layoutProvider = layoutProvider;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.margins = margins;
        this.mask = mask;
        this.maxLength = maxLength;
        this.maxVisibleLines = maxVisibleLines;
        this.nativeInterface = nativeInterface;
        this.paddings = paddings;
        this.reuseId = reuseId;
        this.rowSpan = rowSpan;
        this.selectAllOnFocus = selectAllOnFocus;
        this.selectedActions = selectedActions;
        this.textAlignmentHorizontal = textAlignmentHorizontal;
        this.textAlignmentVertical = textAlignmentVertical;
        this.textColor = textColor;
        this.textVariable = textVariable;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionChange = transitionChange;
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitionTriggers = transitionTriggers;
        this.validators = validators;
        this.variableTriggers = variableTriggers;
        this.variables = variables;
        this.visibility = visibility;
        this.visibilityAction = visibilityAction;
        this.visibilityActions = visibilityActions;
        this.width = width;
    }

    /** An input known only by its id. */
    public InputData(String id) {
        // Every slot except id is null, lists included. getWidth, getHeight and getBackground then
        // return null, and the WIDTH_DEFAULT and HEIGHT_DEFAULT constants of InputDefaults are not
        // applied here.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Passes each field of data back through the full constructor in field order, with id swapped
     * in. The copy therefore shares every list, mask and nested object with data rather than
     * duplicating them. A property added to the class must be added to this call as well, or it
     * will not compile against the constructor. A null data throws NullPointerException on the
     * first field read.
     */
    public static InputData withId(InputData data, String id) {
        return new InputData(data.accessibility, data.alignmentHorizontal, data.alignmentVertical, data.alpha, data.animators, data.autocapitalization, data.background, data.border, data.columnSpan, data.disappearActions, data.enterKeyActions, data.enterKeyType, data.extensions, data.filters, data.focus, data.fontFamily, data.fontSize, data.fontSizeUnit, data.fontVariationSettings, data.fontWeight, data.fontWeightValue, data.functions, data.height, data.highlightColor, data.hintColor, data.hintText, id, data.isEnabled, data.keyboardType, data.layoutProvider, data.letterSpacing, data.lineHeight, data.margins, data.mask, data.maxLength, data.maxVisibleLines, data.nativeInterface, data.paddings, data.reuseId, data.rowSpan, data.selectAllOnFocus, data.selectedActions, data.textAlignmentHorizontal, data.textAlignmentVertical, data.textColor, data.textVariable, data.tooltips, data.transform, data.transitionChange, data.transitionIn, data.transitionOut, data.transitionTriggers, data.validators, data.variableTriggers, data.variables, data.visibility, data.visibilityAction, data.visibilityActions, data.width);
    }

    /**
     * Overrides DivBase and returns the id slot as stored, possibly null.
     */
    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Returns the stored SizeData as is; there is no fallback to WIDTH_DEFAULT when it is null.
     */
    @Override
    public SizeData getWidth() {
        return this.width;
    }

    /**
     * Like getWidth, this is null when the input was built from an id alone.
     */
    @Override
    public SizeData getHeight() {
        return this.height;
    }

    /**
     * Returns the list object itself, not a copy, so changes a caller makes to a mutable list show
     * up in this data and in any withId copy.
     */
    @Override
    public List getBackground() {
        return this.background;
    }
}
