/*
 * Builds a SwitchData from a JSON object and its ContainerTemplate, reading one field per key
 * through ReaderUtils helpers. Nested objects and lists are handed to the resolver and parser
 * pairs held by the ContentOwner component. This class itself only picks key names, type tags,
 * converters, validators and defaults. deserialize is the JsonDeserializer entry point and only
 * casts the template before calling parseContainer. Fields are read one after another and passed
 * by position to the SwitchData constructor, so the argument order must follow that constructor's
 * parameters.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerJsonParser implements JsonDeserializer {
    /**
     * Supplies the resolver and parser for each nested type; it is final and shared by every call.
     */
    public final ContentOwner component;

    public ContainerJsonParser(ContentOwner component) {
        this.component = component;
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException {
        // The cast throws ClassCastException if the template is not a ContainerTemplate.
        return parseContainer(context, (ContainerTemplate) template, data);
    }

    public final SwitchData parseContainer(JsonContext2 context, ContainerTemplate template, JSONObject data) throws JSONException {
        JsonContext2 ctx = context;
        JSONObject json = data;
        JsonValue accessibilityTemplate = template.accessibility;
        // No fallback is applied to accessibility here, unlike height and width, so whatever the
        // helper returns, null included, goes into the result.
        AccessibilityData accessibility = (AccessibilityData)ReaderUtils.optMapped(ctx, accessibilityTemplate, json, "accessibility", this.component.accessibilityResolver, this.component.accessibilityParser);
        // Both alignments are parsed from strings through enum converters, each with its own type
        // tag, and get no default here.
        Animatable2 alignHorizontal = ReaderUtils.optColorFallback(context, template.alignmentHorizontal, data, "alignment_horizontal", ContainerDefaults.ALIGNMENT_HORIZONTAL_TYPE, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING);
        Animatable2 alignVertical = ReaderUtils.optColorFallback(context, template.alignmentVertical, data, "alignment_vertical", ContainerDefaults.ALIGNMENT_VERTICAL_TYPE, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING);
        // alpha is read as a double and checked by ALPHA_VALIDATOR; the default is passed to the
        // helper and also applied again below.
        EnumHolder numberType = ColorKeys.DOUBLE;
        FloatRange numberConverter = FloatRange.NUMBER_TO_DOUBLE;
        Interpolator2 alphaValidator = ContainerDefaults.ALPHA_VALIDATOR;
        Animatable2 defaultAlpha = ContainerDefaults.ALPHA_DEFAULT;
        Animatable2 alpha = ReaderUtils.optColorFull(context, template.alpha, data, "alpha", numberType, numberConverter, alphaValidator, defaultAlpha);
        // If the helper still returns null, the default takes its place, so a missing or rejected
        // alpha becomes ALPHA_DEFAULT.
        if (alpha == null) {
            alpha = defaultAlpha;
        }

        // Lists go through optList2 with the component's resolver and parser for their element
        // type; no list here gets a default.
        List optAnim = ReaderUtils.optList2(context, template.animators, data, "animators", this.component.animatorResolver, this.component.animatorParser);
        List optBg = ReaderUtils.optList2(context, template.background, data, "background", this.component.backgroundResolver, this.component.backgroundParser);
        SortKeyComparator border = (SortKeyComparator)ReaderUtils.optMapped(context, template.border, data, "border", this.component.borderResolver, this.component.borderParser);

        // Spans are integers converted from numbers and checked by their own validators, with no
        // default.
        Animatable2 columnSpan = ReaderUtils.optColorWithContext(context, template.columnSpan, data, "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ContainerDefaults.COLUMN_SPAN_VALIDATOR);

        List disapp = ReaderUtils.optList2(context, template.disappearActions, data, "disappear_actions", this.component.disappearActionResolver, this.component.disappearActionParser);

        List extensions = ReaderUtils.optList2(context, template.extensions, data, "extensions", this.component.extensionResolver, this.component.extensionParser);

        FocusData focus = (FocusData)ReaderUtils.optMapped(context, template.focus, data, "focus", this.component.focusResolver, this.component.focusParser);
        List functions = ReaderUtils.optList2(context, template.functions, data, "functions", this.component.functionResolver, this.component.functionParser);

        SizeData height = (SizeData)ReaderUtils.optMapped(context, template.height, data, "height", this.component.sizeResolver, this.component.sizeParser);

        // height and width are the only mapped objects given a fallback: HEIGHT_DEFAULT and
        // WIDTH_DEFAULT replace a null result.
        if (height == null) {
            height = ContainerDefaults.HEIGHT_DEFAULT;
        }

        // id is a plain string rather than an expression, checked by STRING_VALIDATOR.
        String id = (String)ReaderUtils.optObject(template.id, JsonNullable.STRING_VALIDATOR, context, "id", data);
        // Same pattern as alpha: the default is passed in and also substituted for null.
        Animatable2 isEnabled = ReaderUtils.optColorWithValue(context, template.isEnabled, data, "is_enabled", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, ContainerDefaults.IS_ENABLED_DEFAULT);
        if (isEnabled == null) {
            isEnabled = ContainerDefaults.IS_ENABLED_DEFAULT;
        }

        // is_on_variable is read without the context; the cast below requires the helper to return
        // a String or null.
        Object isOnVariableValue = ReaderUtils.optValue(template.isOnVariable, data, "is_on_variable", JsonNullable.STRING_VALIDATOR, JsonNullable.VALUE_VALIDATOR);

        String isOnVariable = (String)isOnVariableValue;

        LayoutProviderData layoutProvider = (LayoutProviderData)ReaderUtils.optMapped(context, template.layoutProvider, data, "layout_provider", this.component.layoutProviderResolver, this.component.layoutProviderParser);

        // margins and paddings share the edge-insets resolver and parser.
        PaddingData margins = (PaddingData)ReaderUtils.optMapped(context, template.margins, data, "margins", this.component.edgeInsetsResolver, this.component.edgeInsetsParser);

        // on_color is parsed from a color string and has no default.
        Animatable2 onColor = ReaderUtils.optColorFallback(context, template.onColor, data, "on_color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR);

        PaddingData paddings = (PaddingData)ReaderUtils.optMapped(context, template.paddings, data, "paddings", this.component.edgeInsetsResolver, this.component.edgeInsetsParser);

        // reuse_id takes only a string type tag, with no converter or validator.
        Animatable2 reuseId = ReaderUtils.optColorDefault(context, template.reuseId, data, "reuse_id", ColorKeys.STRING);

        Animatable2 rowSpan = ReaderUtils.optColorWithContext(context, template.rowSpan, data, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ContainerDefaults.ROW_SPAN_VALIDATOR);
        List selectedActions = ReaderUtils.optList2(context, template.selectedActions, data, "selected_actions", this.component.actionResolver, this.component.actionParser);
        List tooltips = ReaderUtils.optList2(context, template.tooltips, data, "tooltips", this.component.tooltipResolver, this.component.tooltipParser);
        PivotSpec transform = (PivotSpec)ReaderUtils.optMapped(context, template.transform, data, "transform", this.component.transformResolver, this.component.transformParser);
        TransitionChangeData transitionChange = (TransitionChangeData)ReaderUtils.optMapped(context, template.transitionChange, data, "transition_change", this.component.changeTransitionResolver, this.component.changeTransitionParser);
        // transition_in and transition_out share the appearance-transition resolver and parser.
        ExpressionNode2 transitionIn = (ExpressionNode2)ReaderUtils.optMapped(context, template.transitionIn, data, "transition_in", this.component.appearanceTransitionResolver, this.component.appearanceTransitionParser);
        ExpressionNode2 transitionOut = (ExpressionNode2)ReaderUtils.optMapped(context, template.transitionOut, data, "transition_out", this.component.appearanceTransitionResolver, this.component.appearanceTransitionParser);
        // Triggers use a dedicated helper that takes no key name, only the template, data and
        // validator.
        List transitionTriggers = ReaderUtils.optTransitionTriggers(context, template.transitionTriggers, data, ContainerDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List variableTriggers = ReaderUtils.optList2(context, template.variableTriggers, data, "variable_triggers", this.component.variableTriggerResolver, this.component.variableTriggerParser);
        List variables = ReaderUtils.optList2(context, template.variables, data, "variables", this.component.variableResolver, this.component.variableParser);
        // visibility is converted from a string; its default is passed in and also substituted for
        // null below.
        Animatable2 visibility = ReaderUtils.optColorWithValue(context, template.visibility, data, "visibility", ContainerDefaults.VISIBILITY_TYPE, FloatRange.STRING_TO_VISIBILITY, ContainerDefaults.VISIBILITY_DEFAULT);
        if (visibility == null) {
            visibility = ContainerDefaults.VISIBILITY_DEFAULT;
        }

        // visibility_action and visibility_actions use the same resolver and parser, once for a
        // single object and once for a list.
        ResolvedPayload visibilityAction = (ResolvedPayload)ReaderUtils.optMapped(context, template.visibilityAction, data, "visibility_action", this.component.visibilityActionResolver, this.component.visibilityActionParser);
        List visibilityActions = ReaderUtils.optList2(context, template.visibilityActions, data, "visibility_actions", this.component.visibilityActionResolver, this.component.visibilityActionParser);

        SizeData width = (SizeData)ReaderUtils.optMapped(context, template.width, data, "width", this.component.sizeResolver, this.component.sizeParser);

        if (width == null) {
            width = ContainerDefaults.WIDTH_DEFAULT;
        }

        // Arguments are positional, so swapping two values of the same type would still compile
        // but would put them in the wrong fields.
        return new SwitchData(accessibility, alignHorizontal, alignVertical, alpha, optAnim, optBg, border, columnSpan, disapp, extensions, focus, functions, height, id, isEnabled, isOnVariable, layoutProvider, margins, onColor, paddings, reuseId, rowSpan, selectedActions, tooltips, transform, transitionChange, transitionIn, transitionOut, transitionTriggers, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);

    }
}
