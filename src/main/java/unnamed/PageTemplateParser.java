/*
 * Builds a ViewModelHolder by reading each field from a template (ExtendedPayload) combined with a
 * JSON data object, one ReaderUtils call per JSON key. Nested objects and lists use a
 * template-resolver and parser pair taken from the provider. Expressions use type helpers,
 * converters and validators from ViewModelDefaults, FloatRange and ColorKeys. Only custom_type is
 * required; alpha, visibility, height and width fall back to defaults, and other fields are passed
 * on as resolved with no default substituted here. deserialize is the JsonDeserializer entry point
 * and forwards to parseComponent.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles deserialization of {@link JSONObject} to {@link ViewModelHolder} values.
 */
public final class PageTemplateParser implements JsonDeserializer {

    /**
     * Source of every resolver and parser pair used below; some pairs are shared, such as edge
     * insets for margins and paddings, size for height and width, and visibility action for both
     * the single and list forms.
     */
    public final ContentOwner provider;

    public PageTemplateParser(ContentOwner contentOwner) {
        this.provider = contentOwner;
    }

    /**
     * Reads every field from the template and the JSON data, falling back to defaults where given.
     *
     * @param c     the parsing context
     * @param json  the template to resolve fields against
     * @param aVoid the JSON data
     */
    public final ViewModelHolder parseComponent(JsonContext2 c, ExtendedPayload json, JSONObject aVoid) throws JSONException {
        // Each argument is null-checked before any field is read; getClass on null throws
        // NullPointerException.
        c.getClass();
        json.getClass();
        aVoid.getClass();

        // Arguments run: parsing context, template field, data, JSON key, then the resolver and
        // parser for the nested type.
        AccessibilityData accessibility = (AccessibilityData) ReaderUtils.resolveOptionalObject(c, json.accessibility, aVoid, "accessibility", this.provider.accessibilityTemplateResolver, this.provider.accessibilityParser);
        // Alignment values are expressions converted from strings to enum values by the given
        // converter, alongside a type helper.
        Animatable2 alignmentHorizontal = ReaderUtils.resolveOptionalConvertedExpression(c, json.alignmentHorizontal, aVoid, "alignment_horizontal", ViewModelDefaults.ALIGNMENT_HORIZONTAL_TYPE_HELPER, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING);
        Animatable2 alignmentVertical = ReaderUtils.resolveOptionalConvertedExpression(c, json.alignmentVertical, aVoid, "alignment_vertical", ViewModelDefaults.ALIGNMENT_VERTICAL_TYPE_HELPER, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING);
        // alpha starts at ALPHA_DEFAULT, which is also passed to the reader; a null result keeps
        // the default, so alpha is never null when the holder is built.
        Animatable2 alpha = ViewModelDefaults.ALPHA_DEFAULT;
        Animatable2 parsedAlpha = ReaderUtils.resolveOptionalValidatedExpressionWithDefault(c, json.alpha, aVoid, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, ViewModelDefaults.ALPHA_VALIDATOR, alpha);
        if (parsedAlpha != null) {
            alpha = parsedAlpha;
        }
        List animators = ReaderUtils.resolveOptionalList(c, json.animators, aVoid, "animators", this.provider.animatorTemplateResolver, this.provider.animatorParser);
        List background = ReaderUtils.resolveOptionalList(c, json.background, aVoid, "background", this.provider.backgroundTemplateResolver, this.provider.backgroundParser);
        SortKeyComparator border = (SortKeyComparator) ReaderUtils.resolveOptionalObject(c, json.border, aVoid, "border", this.provider.borderTemplateResolver, this.provider.borderParser);
        // column_span and row_span are integer expressions checked by their own validators and get
        // no default.
        Animatable2 columnSpan = ReaderUtils.resolveOptionalValidatedExpression(c, json.columnSpan, aVoid, "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ViewModelDefaults.COLUMN_SPAN_VALIDATOR);
        JSONObject customProps = (JSONObject) ReaderUtils.resolveOptionalValue(json.customProps, JsonNullable.ALWAYS_VALID, c, "custom_props", aVoid);
        // custom_type uses the non-optional resolveValue with no conversion, and the getClass
        // check turns a null value into NullPointerException, so a missing custom_type aborts
        // parsing before the String cast.
        Object customTypeValue = ReaderUtils.resolveValue(json.customType, aVoid, "custom_type", JsonNullable.ALWAYS_VALID, JsonNullable.NO_CONVERSION);
        customTypeValue.getClass();
        String customType = (String) customTypeValue;
        List disappearActions = ReaderUtils.resolveOptionalList(c, json.disappearActions, aVoid, "disappear_actions", this.provider.disappearActionTemplateResolver, this.provider.disappearActionParser);
        List extensions = ReaderUtils.resolveOptionalList(c, json.extensions, aVoid, "extensions", this.provider.extensionTemplateResolver, this.provider.extensionParser);
        FocusData focus = (FocusData) ReaderUtils.resolveOptionalObject(c, json.focus, aVoid, "focus", this.provider.focusTemplateResolver, this.provider.focusParser);
        List functions = ReaderUtils.resolveOptionalList(c, json.functions, aVoid, "functions", this.provider.functionTemplateResolver, this.provider.functionParser);
        SizeData height = (SizeData) ReaderUtils.resolveOptionalObject(c, json.height, aVoid, "height", this.provider.sizeTemplateResolver, this.provider.sizeParser);
        // A missing height is replaced by HEIGHT_DEFAULT; the following getClass then only guards
        // against that default itself being null.
        if (height == null) {
            height = ViewModelDefaults.HEIGHT_DEFAULT;
        }
        height.getClass();
        String id = (String) ReaderUtils.resolveOptionalValue(json.id, JsonNullable.ALWAYS_VALID, c, "id", aVoid);
        List items = ReaderUtils.resolveOptionalList(c, json.items, aVoid, "items", this.provider.itemTemplateResolver, this.provider.itemParser);
        LayoutProviderData layoutProvider = (LayoutProviderData) ReaderUtils.resolveOptionalObject(c, json.layoutProvider, aVoid, "layout_provider", this.provider.layoutProviderTemplateResolver, this.provider.layoutProviderParser);
        // margins and paddings use the same resolver and parser and differ only in template field
        // and JSON key.
        PaddingData margins = (PaddingData) ReaderUtils.resolveOptionalObject(c, json.margins, aVoid, "margins", this.provider.edgeInsetsTemplateResolver, this.provider.edgeInsetsParser);
        PaddingData paddings = (PaddingData) ReaderUtils.resolveOptionalObject(c, json.paddings, aVoid, "paddings", this.provider.edgeInsetsTemplateResolver, this.provider.edgeInsetsParser);
        Animatable2 reuseId = ReaderUtils.resolveOptionalTypedExpression(c, json.reuseId, aVoid, "reuse_id", ColorKeys.STRING);
        Animatable2 rowSpan = ReaderUtils.resolveOptionalValidatedExpression(c, json.rowSpan, aVoid, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ViewModelDefaults.ROW_SPAN_VALIDATOR);
        List selectedActions = ReaderUtils.resolveOptionalList(c, json.selectedActions, aVoid, "selected_actions", this.provider.actionTemplateResolver, this.provider.actionParser);
        List tooltips = ReaderUtils.resolveOptionalList(c, json.tooltips, aVoid, "tooltips", this.provider.tooltipTemplateResolver, this.provider.tooltipParser);
        PivotSpec transform = (PivotSpec) ReaderUtils.resolveOptionalObject(c, json.transform, aVoid, "transform", this.provider.transformTemplateResolver, this.provider.transformParser);
        TransitionChangeData transitionChange = (TransitionChangeData) ReaderUtils.resolveOptionalObject(c, json.transitionChange, aVoid, "transition_change", this.provider.changeTransitionTemplateResolver, this.provider.changeTransitionParser);
        ExpressionNode2 transitionIn = (ExpressionNode2) ReaderUtils.resolveOptionalObject(c, json.transitionIn, aVoid, "transition_in", this.provider.appearanceTransitionTemplateResolver, this.provider.appearanceTransitionParser);
        ExpressionNode2 transitionOut = (ExpressionNode2) ReaderUtils.resolveOptionalObject(c, json.transitionOut, aVoid, "transition_out", this.provider.appearanceTransitionTemplateResolver, this.provider.appearanceTransitionParser);
        // Unlike the other lists, no key or resolver is passed; everything specific to transition
        // triggers comes from TRANSITION_TRIGGERS_READER.
        List transitionTriggers = ReaderUtils.resolveOptionalExpressionList(c, json.transitionTriggers, aVoid, ViewModelDefaults.TRANSITION_TRIGGERS_READER);
        List variableTriggers = ReaderUtils.resolveOptionalList(c, json.variableTriggers, aVoid, "variable_triggers", this.provider.variableTriggerTemplateResolver, this.provider.variableTriggerParser);
        List variables = ReaderUtils.resolveOptionalList(c, json.variables, aVoid, "variables", this.provider.variableTemplateResolver, this.provider.variableParser);
        // Same fallback as alpha: VISIBILITY_DEFAULT stays when the reader returns null.
        Animatable2 visibility = ViewModelDefaults.VISIBILITY_DEFAULT;
        Animatable2 parsedVisibility = ReaderUtils.resolveOptionalConvertedExpressionWithDefault(c, json.visibility, aVoid, "visibility", ViewModelDefaults.VISIBILITY_TYPE_HELPER, FloatRange.STRING_TO_VISIBILITY, visibility);
        if (parsedVisibility != null) {
            visibility = parsedVisibility;
        }
        // visibility_action and visibility_actions share one resolver and parser; the first yields
        // one object, the second a list.
        ResolvedPayload visibilityAction = (ResolvedPayload) ReaderUtils.resolveOptionalObject(c, json.visibilityAction, aVoid, "visibility_action", this.provider.visibilityActionTemplateResolver, this.provider.visibilityActionParser);
        List visibilityActions = ReaderUtils.resolveOptionalList(c, json.visibilityActions, aVoid, "visibility_actions", this.provider.visibilityActionTemplateResolver, this.provider.visibilityActionParser);
        SizeData width = (SizeData) ReaderUtils.resolveOptionalObject(c, json.width, aVoid, "width", this.provider.sizeTemplateResolver, this.provider.sizeParser);
        // Like height, an absent width becomes WIDTH_DEFAULT.
        if (width == null) {
            width = ViewModelDefaults.WIDTH_DEFAULT;
        }
        width.getClass();

        // The 35 arguments are positional and follow the JSON keys' alphabetical order; same-typed
        // neighbours such as margins and paddings or transitionIn and transitionOut would still
        // compile if swapped, so keep this order in step with the ViewModelHolder constructor.
        return new ViewModelHolder(accessibility, alignmentHorizontal, alignmentVertical, alpha, animators, background,
                border, columnSpan, customProps, customType, disappearActions, extensions, focus, functions, height, id,
                items, layoutProvider, margins, paddings, reuseId, rowSpan, selectedActions, tooltips, transform,
                transitionChange, transitionIn, transitionOut, transitionTriggers, variableTriggers, variables,
                visibility, visibilityAction, visibilityActions, width);
    }

    @Override
    public final Object deserialize(JsonContext2 jsonContext, JsonConvertible jsonConvertible, JSONObject obj) throws JSONException {
        // The template must be an ExtendedPayload; any other JsonConvertible makes the cast throw
        // ClassCastException.
        return parseComponent(jsonContext, (ExtendedPayload) jsonConvertible, obj);
    }
}
