/*
 * Parsing enters through deserialize, which casts to DivItem and calls parseItem. parseItem reads
 * each select property from the template and JSON in a fixed order and substitutes DefaultValues
 * constants for alpha, font size, font size unit, font weight, height, hint color, letter spacing,
 * text color, visibility and width. It then hands every value to SelectData. Options,
 * value_variable, height and width must be non-null, or a NullPointerException ends parsing. Other
 * fields pass through as read.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a SelectData from a template plus JSON. The context supplies each field's resolver and
 * parser pair.
 */
public final class DivItemParser implements JsonDeserializer
{
    /**
     * Several fields share a pair: margins and paddings use edge insets, transition_in and
     * transition_out use the appearance transition, height and width use size, and
     * visibility_action and visibility_actions share theirs.
     */
    public final ContentOwner context;
    
    public DivItemParser(final ContentOwner context) {
        this.context = context;
    }
    
    @Override
    public final Object deserialize(final JsonContext2 jsonContext2, final JsonConvertible jsonConvertible, final JSONObject jsonObject) throws JSONException {
        // A convertible that is not a DivItem throws ClassCastException here.
        return this.parseItem(jsonContext2, (DivItem)jsonConvertible, jsonObject);
    }
    
    public final SelectData parseItem(final JsonContext2 jsonContext2, final DivItem divItem, final JSONObject jsonObject) throws JSONException {
        // These getClass calls null-check the three inputs, so a null fails before any field is
        // read.
        jsonContext2.getClass();
        divItem.getClass();
        jsonObject.getClass();
        // optMapped parses a nested object with the given resolver and parser. The result is only
        // cast, never null-checked, so an absent object reaches SelectData as returned.
        final AccessibilityData accessibilityData = (AccessibilityData)ReaderUtils.optMapped(jsonContext2, divItem.accessibility, jsonObject, "accessibility", this.context.accessibilityTemplateResolver, this.context.accessibilityTemplateParser);
        // The alignments are converted from strings to enums through the type helper. They have no
        // default and may stay null.
        final Animatable2 colorFallback = ReaderUtils.optColorFallback(jsonContext2, divItem.alignmentHorizontal, jsonObject, "alignment_horizontal", DefaultValues.alignmentHorizontalTypeHelper, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING);
        final Animatable2 colorFallback2 = ReaderUtils.optColorFallback(jsonContext2, divItem.alignmentVertical, jsonObject, "alignment_vertical", DefaultValues.alignmentVerticalTypeHelper, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING);
        // optColorFull already receives a validator and a default, yet its result is still
        // null-checked. Example: if it returns null for "alpha", animatable3 becomes
        // DefaultValues.alphaDefault.
        final Animatable2 optColorFull = ReaderUtils.optColorFull(jsonContext2, divItem.alpha, jsonObject, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, DefaultValues.alphaValidator, DefaultValues.alphaDefault);
        Animatable2 animatable3;
        if (optColorFull == null) {
            animatable3 = DefaultValues.alphaDefault;
        }
        else {
            animatable3 = optColorFull;
        }
        // optList2 takes no validator, unlike options further down, which uses optList with
        // optionsValidator.
        final List optList2 = ReaderUtils.optList2(jsonContext2, divItem.animators, jsonObject, "animators", this.context.animatorTemplateResolver, this.context.animatorTemplateParser);
        final List optList3 = ReaderUtils.optList2(jsonContext2, divItem.background, jsonObject, "background", this.context.backgroundTemplateResolver, this.context.backgroundTemplateParser);
        final SortKeyComparator optMapped = (SortKeyComparator)ReaderUtils.optMapped(jsonContext2, divItem.border, jsonObject, "border", this.context.borderTemplateResolver, this.context.borderTemplateParser);
        // optColorWithContext converts and validates but supplies no default, so column_span may
        // be null.
        final Animatable2 optColorWithContext = ReaderUtils.optColorWithContext(jsonContext2, divItem.columnSpan, jsonObject, "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues.columnSpanValidator);
        final List optList4 = ReaderUtils.optList2(jsonContext2, divItem.disappearActions, jsonObject, "disappear_actions", this.context.disappearActionTemplateResolver, this.context.disappearActionTemplateParser);
        final List optList5 = ReaderUtils.optList2(jsonContext2, divItem.extensions, jsonObject, "extensions", this.context.extensionTemplateResolver, this.context.extensionTemplateParser);
        final FocusData optMapped2 = (FocusData)ReaderUtils.optMapped(jsonContext2, divItem.focus, jsonObject, "focus", this.context.focusTemplateResolver, this.context.focusTemplateParser);
        // optColorDefault takes only a type key, with no converter or validator.
        final Animatable2 optColorDefault = ReaderUtils.optColorDefault(jsonContext2, divItem.fontFamily, jsonObject, "font_family", ColorKeys.STRING);
        final Animatable2 optColorFull2 = ReaderUtils.optColorFull(jsonContext2, divItem.fontSize, jsonObject, "font_size", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues.fontSizeValidator, DefaultValues.fontSizeDefault);
        Animatable2 animatable4;
        if (optColorFull2 == null) {
            animatable4 = DefaultValues.fontSizeDefault;
        }
        else {
            animatable4 = optColorFull2;
        }
        // optColorWithValue takes a type helper, a converter and a default. Its null result is
        // replaced by that same default below.
        final Animatable2 optColorWithValue = ReaderUtils.optColorWithValue(jsonContext2, divItem.fontSizeUnit, jsonObject, "font_size_unit", DefaultValues.fontSizeUnitTypeHelper, UnitType.fontSizeUnitFromString, DefaultValues.fontSizeUnitDefault);
        Animatable2 animatable5;
        if (optColorWithValue == null) {
            animatable5 = DefaultValues.fontSizeUnitDefault;
        }
        else {
            animatable5 = optColorWithValue;
        }
        // Read with the DICT type key, unlike the other text fields, which use STRING.
        final Animatable2 optColorDefault2 = ReaderUtils.optColorDefault(jsonContext2, divItem.fontVariationSettings, jsonObject, "font_variation_settings", ColorKeys.DICT);
        final Animatable2 optColorWithValue2 = ReaderUtils.optColorWithValue(jsonContext2, divItem.fontWeight, jsonObject, "font_weight", DefaultValues.fontWeightTypeHelper, FontWeight2.FROM_STRING, DefaultValues.fontWeightDefault);
        Animatable2 animatable6;
        if (optColorWithValue2 == null) {
            animatable6 = DefaultValues.fontWeightDefault;
        }
        else {
            animatable6 = optColorWithValue2;
        }
        final Animatable2 optColorWithContext2 = ReaderUtils.optColorWithContext(jsonContext2, divItem.fontWeightValue, jsonObject, "font_weight_value", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues.fontWeightValueValidator);
        final List optList6 = ReaderUtils.optList2(jsonContext2, divItem.functions, jsonObject, "functions", this.context.functionTemplateResolver, this.context.functionTemplateParser);
        final SizeData optMapped3 = (SizeData)ReaderUtils.optMapped(jsonContext2, divItem.height, jsonObject, "height", this.context.sizeTemplateResolver, this.context.sizeTemplateParser);
        SizeData height;
        if (optMapped3 == null) {
            height = DefaultValues.heightDefault;
        }
        else {
            height = optMapped3;
        }
        // Null-checks whichever value was chosen, so a null heightDefault would also fail here.
        height.getClass();
        // Converted from string to color by STRING_TO_COLOR, with hintColorDefault as the
        // fallback.
        final Animatable2 optColorWithValue3 = ReaderUtils.optColorWithValue(jsonContext2, divItem.hintColor, jsonObject, "hint_color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, DefaultValues.hintColorDefault);
        Animatable2 animatable7;
        if (optColorWithValue3 == null) {
            animatable7 = DefaultValues.hintColorDefault;
        }
        else {
            animatable7 = optColorWithValue3;
        }
        final Animatable2 optColorDefault3 = ReaderUtils.optColorDefault(jsonContext2, divItem.hintText, jsonObject, "hint_text", ColorKeys.STRING);
        // optObject takes its arguments in a different order (template field, converter, context,
        // key, JSON). The id is cast to String with no null check.
        final String id = (String)ReaderUtils.optObject(divItem.id, JsonNullable.noConversion, jsonContext2, "id", jsonObject);
        final LayoutProviderData optMapped4 = (LayoutProviderData)ReaderUtils.optMapped(jsonContext2, divItem.layoutProvider, jsonObject, "layout_provider", this.context.layoutProviderTemplateResolver, this.context.layoutProviderTemplateParser);
        final Animatable2 optColorWithValue4 = ReaderUtils.optColorWithValue(jsonContext2, divItem.letterSpacing, jsonObject, "letter_spacing", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, DefaultValues.letterSpacingDefault);
        Animatable2 animatable8;
        if (optColorWithValue4 == null) {
            animatable8 = DefaultValues.letterSpacingDefault;
        }
        else {
            animatable8 = optColorWithValue4;
        }
        final Animatable2 optColorWithContext3 = ReaderUtils.optColorWithContext(jsonContext2, divItem.lineHeight, jsonObject, "line_height", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues.lineHeightValidator);
        final PaddingData optMapped5 = (PaddingData)ReaderUtils.optMapped(jsonContext2, divItem.margins, jsonObject, "margins", this.context.edgeInsetsTemplateResolver, this.context.edgeInsetsTemplateParser);
        // Options is the one list read with a validator and then null-checked. A null result
        // throws NullPointerException here, so options are required.
        final List optList7 = ReaderUtils.optList(jsonContext2, divItem.options, jsonObject, "options", this.context.selectOptionTemplateResolver, this.context.selectOptionTemplateParser, DefaultValues.optionsValidator);
        optList7.getClass();
        final PaddingData optMapped6 = (PaddingData)ReaderUtils.optMapped(jsonContext2, divItem.paddings, jsonObject, "paddings", this.context.edgeInsetsTemplateResolver, this.context.edgeInsetsTemplateParser);
        final Animatable2 optColorDefault4 = ReaderUtils.optColorDefault(jsonContext2, divItem.reuseId, jsonObject, "reuse_id", ColorKeys.STRING);
        final Animatable2 optColorWithContext4 = ReaderUtils.optColorWithContext(jsonContext2, divItem.rowSpan, jsonObject, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues.rowSpanValidator);
        final List optList8 = ReaderUtils.optList2(jsonContext2, divItem.selectedActions, jsonObject, "selected_actions", this.context.actionTemplateResolver, this.context.actionTemplateParser);
        final Animatable2 optColorWithValue5 = ReaderUtils.optColorWithValue(jsonContext2, divItem.textColor, jsonObject, "text_color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, DefaultValues.textColorDefault);
        Animatable2 animatable9;
        if (optColorWithValue5 == null) {
            animatable9 = DefaultValues.textColorDefault;
        }
        else {
            animatable9 = optColorWithValue5;
        }
        final List optList9 = ReaderUtils.optList2(jsonContext2, divItem.tooltips, jsonObject, "tooltips", this.context.tooltipTemplateResolver, this.context.tooltipTemplateParser);
        final PivotSpec optMapped7 = (PivotSpec)ReaderUtils.optMapped(jsonContext2, divItem.transform, jsonObject, "transform", this.context.transformTemplateResolver, this.context.transformTemplateParser);
        final TransitionChangeData optMapped8 = (TransitionChangeData)ReaderUtils.optMapped(jsonContext2, divItem.transitionChange, jsonObject, "transition_change", this.context.changeTransitionTemplateResolver, this.context.changeTransitionTemplateParser);
        final ExpressionNode2 optMapped9 = (ExpressionNode2)ReaderUtils.optMapped(jsonContext2, divItem.transitionIn, jsonObject, "transition_in", this.context.appearanceTransitionTemplateResolver, this.context.appearanceTransitionTemplateParser);
        final ExpressionNode2 optMapped10 = (ExpressionNode2)ReaderUtils.optMapped(jsonContext2, divItem.transitionOut, jsonObject, "transition_out", this.context.appearanceTransitionTemplateResolver, this.context.appearanceTransitionTemplateParser);
        // No key string is passed, so optTransitionTriggers must know its own JSON key.
        final List optTransitionTriggers = ReaderUtils.optTransitionTriggers(jsonContext2, divItem.transitionTriggers, jsonObject, DefaultValues.transitionTriggersValidator);
        // Read the same way as "animator_id": no conversion, any value accepted, then null-checked
        // and cast. So value_variable is required.
        final Object valueVariableObject = ReaderUtils.optValue(divItem.valueVariable, jsonObject, "value_variable", JsonNullable.noConversion, JsonNullable.alwaysValid);
        valueVariableObject.getClass();
        final String valueVariable = (String)valueVariableObject;
        final List optList10 = ReaderUtils.optList2(jsonContext2, divItem.variableTriggers, jsonObject, "variable_triggers", this.context.triggerTemplateResolver, this.context.triggerTemplateParser);
        final List optList11 = ReaderUtils.optList2(jsonContext2, divItem.variables, jsonObject, "variables", this.context.variableTemplateResolver, this.context.variableTemplateParser);
        final Animatable2 optColorWithValue6 = ReaderUtils.optColorWithValue(jsonContext2, divItem.visibility, jsonObject, "visibility", DefaultValues.visibilityTypeHelper, FloatRange.STRING_TO_VISIBILITY, DefaultValues.visibilityDefault);
        Animatable2 animatable10;
        if (optColorWithValue6 == null) {
            animatable10 = DefaultValues.visibilityDefault;
        }
        else {
            animatable10 = optColorWithValue6;
        }
        // The single visibility_action and the visibility_actions list are both read and both
        // passed on.
        final ResolvedPayload optMapped11 = (ResolvedPayload)ReaderUtils.optMapped(jsonContext2, divItem.visibilityAction, jsonObject, "visibility_action", this.context.visibilityActionTemplateResolver, this.context.visibilityActionTemplateParser);
        final List optList12 = ReaderUtils.optList2(jsonContext2, divItem.visibilityActions, jsonObject, "visibility_actions", this.context.visibilityActionTemplateResolver, this.context.visibilityActionTemplateParser);
        final SizeData optMapped12 = (SizeData)ReaderUtils.optMapped(jsonContext2, divItem.width, jsonObject, "width", this.context.sizeTemplateResolver, this.context.sizeTemplateParser);
        final SizeData defaultWidth = DefaultValues.widthDefault;
        SizeData width;
        if (optMapped12 == null) {
            width = defaultWidth;
        }
        else {
            width = optMapped12;
        }
        // Same check as for height: the chosen width, parsed or default, must be non-null.
        width.getClass();
        // Arguments must follow the SelectData constructor order. Height and width are both
        // SizeData, and many arguments are Animatable2, so a swap still compiles.
        return new SelectData(accessibilityData, colorFallback, colorFallback2, animatable3, optList2, optList3, optMapped, optColorWithContext, optList4, optList5, optMapped2, optColorDefault, animatable4, animatable5, optColorDefault2, animatable6, optColorWithContext2, optList6, height, animatable7, optColorDefault3, id, optMapped4, animatable8, optColorWithContext3, optMapped5, optList7, optMapped6, optColorDefault4, optColorWithContext4, optList8, animatable9, optList9, optMapped7, optMapped8, optMapped9, optMapped10, optTransitionTriggers, valueVariable, optList10, optList11,
                animatable10, optMapped11, optList12, width);
    }
}
