/*
 * Turns one JSON object into a GifData by reading fifty fields, one helper call each, in the order
 * the GifData constructor takes them. The ReaderUtils helper depends on the field's kind. Nested
 * objects and lists of objects go through optMapped or optList2 with a resolver and parser from
 * componentContext. Plain values go through the optColor helpers with a type key and a converter,
 * and id goes through optObject. Some fields get a default when the helper returns null; the
 * others pass through as returned. deserialize only casts the template and calls resolve.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a GifData from a ChartOptions template and JSON data. Each field is read by
 * its JSON key with the template value, a resolver and parser or converter, and an optional
 * validator or default.
 */
public final class DivDataParser implements JsonDeserializer {
    /**
     * Supplies every resolver and parser used in resolve, and several are shared. The action pair
     * serves action, actions and the doubletap, hover, longtap, press and selected action lists;
     * the edge-insets pair serves margins and paddings; the size pair serves height and width.
     */
    public final ContentOwner componentContext;

    public DivDataParser(ContentOwner componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public final Object deserialize(JsonContext2 parsingContext, JsonConvertible headers, JSONObject jSONObject) throws JSONException {
        return resolve(parsingContext, (ChartOptions) headers, jSONObject);
    }

    /**
     * Fields are read one after another with no catch, so a JSONException from any helper ends the
     * whole call and no GifData is built.
     */
    public final GifData resolve(JsonContext2 context, ChartOptions template, JSONObject data) throws JSONException {
        ChartOptions template2 = template;
        AccessibilityData accessibilityData2 = (AccessibilityData) ReaderUtils.optMapped(context, template2.accessibility, data, "accessibility", componentContext.accessibilityTemplateResolver, componentContext.accessibilityParser);
        ActionData actionData2 = (ActionData) ReaderUtils.optMapped(context, template2.action, data, "action", componentContext.actionTemplateResolver, componentContext.actionParser);
        ActionAnimationData actionAnimationData2 = (ActionAnimationData) ReaderUtils.optMapped(context, template2.actionAnimation, data, "action_animation", componentContext.actionAnimationTemplateResolver, componentContext.actionAnimationParser);
        // A missing action_animation falls back to DEFAULT_TRANSITION, so GifData never receives
        // null here.
        if (actionAnimationData2 == null) {
            actionAnimationData2 = ComponentDefaults.DEFAULT_TRANSITION;
        }
        List optList2 = ReaderUtils.optList2(context, template2.actions, data, "actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        // Both alignments are converted from strings by the enum converters and take no default,
        // so whatever the helper returns, null included, goes into GifData.
        Animatable2 optColorFallback = ReaderUtils.optColorFallback(context, template2.alignmentHorizontal, data, "alignment_horizontal", ComponentDefaults.HORIZONTAL_ALIGN_SAVER, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING);
        Animatable2 optColorFallback2 = ReaderUtils.optColorFallback(context, template2.alignmentVertical, data, "alignment_vertical", ComponentDefaults.VERTICAL_ALIGN_SAVER, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING);
        // DEFAULT_SCALE is passed to the helper and also applied when the result is null. The same
        // double fallback is used for capture_focus_on_action, both content alignments,
        // placeholder_color, preload_required, scale and visibility.
        Animatable2 optColorFull = ReaderUtils.optColorFull(context, template2.alpha, data, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, ComponentDefaults.NO_OP_ACTION, ComponentDefaults.DEFAULT_SCALE);
        Animatable2 animatable3 = optColorFull != null ? optColorFull : ComponentDefaults.DEFAULT_SCALE;
        List optList22 = ReaderUtils.optList2(context, template2.animators, data, "animators", componentContext.animatorTemplateResolver, componentContext.animatorParser);
        AspectData aspectData = (AspectData) ReaderUtils.optMapped(context, template2.aspect, data, "aspect", componentContext.aspectTemplateResolver, componentContext.aspectParser);
        List optList23 = ReaderUtils.optList2(context, template2.background, data, "background", componentContext.backgroundTemplateResolver, componentContext.backgroundParser);
        SortKeyComparator borderData = (SortKeyComparator) ReaderUtils.optMapped(context, template2.border, data, "border", componentContext.borderTemplateResolver, componentContext.borderParser);
        Animatable2 optColorWithValue = ReaderUtils.optColorWithValue(context, template2.captureFocusOnAction, data, "capture_focus_on_action", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, ComponentDefaults.CAPTURE_FOCUS_ON_ACTION_DEFAULT);
        Animatable2 animatable4 = optColorWithValue != null ? optColorWithValue : ComponentDefaults.CAPTURE_FOCUS_ON_ACTION_DEFAULT;
        // column_span and row_span are read as integers through NUMBER_TO_INT and checked by their
        // own validators, with no default.
        Animatable2 optColorWithContext = ReaderUtils.optColorWithContext(context, template2.columnSpan, data, "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ComponentDefaults.COLUMN_SPAN_VALIDATOR);
        Animatable2 optColorWithValue2 = ReaderUtils.optColorWithValue(context, template2.contentAlignmentHorizontal, data, "content_alignment_horizontal", ComponentDefaults.CONTENT_HORIZONTAL_ALIGN_SAVER, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING, ComponentDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT);
        Animatable2 animatable5 = optColorWithValue2 != null ? optColorWithValue2 : ComponentDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT;
        Animatable2 optColorWithValue3 = ReaderUtils.optColorWithValue(context, template2.contentAlignmentVertical, data, "content_alignment_vertical", ComponentDefaults.CONTENT_VERTICAL_ALIGN_SAVER, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING, ComponentDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT);
        Animatable2 animatable6 = optColorWithValue3 != null ? optColorWithValue3 : ComponentDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT;
        List optList24 = ReaderUtils.optList2(context, template2.disappearActions, data, "disappear_actions", componentContext.disappearActionTemplateResolver, componentContext.disappearActionParser);
        List optList25 = ReaderUtils.optList2(context, template2.doubletapActions, data, "doubletap_actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        List optList26 = ReaderUtils.optList2(context, template2.extensions, data, "extensions", componentContext.extensionTemplateResolver, componentContext.extensionParser);
        FocusData focusData = (FocusData) ReaderUtils.optMapped(context, template2.focus, data, "focus", componentContext.focusTemplateResolver, componentContext.focusParser);
        List optList27 = ReaderUtils.optList2(context, template2.functions, data, "functions", componentContext.functionTemplateResolver, componentContext.functionParser);
        // gif_url is converted by STRING_TO_URI with no validator and no default.
        Animatable2 optColorWithMapper = ReaderUtils.optColorWithMapper(context, template2.gifUrl, data, "gif_url", ColorKeys.URI, FloatRange.STRING_TO_URI);
        SizeData sizeData = (SizeData) ReaderUtils.optMapped(context, template2.height, data, "height", componentContext.sizeTemplateResolver, componentContext.sizeParser);
        // A missing height becomes DEFAULT_TEXT_STYLE and a missing width becomes WIDTH_DEFAULT,
        // so both sizes are always set.
        if (sizeData == null) {
            sizeData = ComponentDefaults.DEFAULT_TEXT_STYLE;
        }
        List optList28 = ReaderUtils.optList2(context, template2.hoverEndActions, data, "hover_end_actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        List optList29 = ReaderUtils.optList2(context, template2.hoverStartActions, data, "hover_start_actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        // optObject takes its arguments in a different order: template value, validator, context,
        // key, data.
        String str2 = (String) ReaderUtils.optObject(template2.id, JsonNullable.DEFAULT_VALIDATOR, context, "id", data);
        LayoutProviderData layoutProviderData = (LayoutProviderData) ReaderUtils.optMapped(context, template2.layoutProvider, data, "layout_provider", componentContext.layoutProviderTemplateResolver, componentContext.layoutProviderParser);
        List optList210 = ReaderUtils.optList2(context, template2.longtapActions, data, "longtap_actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        PaddingData paddingData = (PaddingData) ReaderUtils.optMapped(context, template2.margins, data, "margins", componentContext.edgeInsetsTemplateResolver, componentContext.edgeInsetsParser);
        PaddingData paddingData2 = (PaddingData) ReaderUtils.optMapped(context, template2.paddings, data, "paddings", componentContext.edgeInsetsTemplateResolver, componentContext.edgeInsetsParser);
        Animatable2 optColorWithValue4 = ReaderUtils.optColorWithValue(context, template2.placeholderColor, data, "placeholder_color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, ComponentDefaults.PLACEHOLDER_COLOR_DEFAULT);
        Animatable2 animatable7 = optColorWithValue4 != null ? optColorWithValue4 : ComponentDefaults.PLACEHOLDER_COLOR_DEFAULT;
        Animatable2 optColorWithValue5 = ReaderUtils.optColorWithValue(context, template2.preloadRequired, data, "preload_required", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, ComponentDefaults.PRELOAD_REQUIRED_DEFAULT);
        Animatable2 animatable8 = optColorWithValue5 != null ? optColorWithValue5 : ComponentDefaults.PRELOAD_REQUIRED_DEFAULT;
        List optList211 = ReaderUtils.optList2(context, template2.pressEndActions, data, "press_end_actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        List optList212 = ReaderUtils.optList2(context, template2.pressStartActions, data, "press_start_actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        // preview and reuse_id are read as plain strings using only the STRING type key.
        Animatable2 optColorDefault = ReaderUtils.optColorDefault(context, template2.preview, data, "preview", ColorKeys.STRING);
        Animatable2 optColorDefault2 = ReaderUtils.optColorDefault(context, template2.reuseId, data, "reuse_id", ColorKeys.STRING);
        Animatable2 optColorWithContext2 = ReaderUtils.optColorWithContext(context, template2.rowSpan, data, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ComponentDefaults.ROW_SPAN_VALIDATOR);
        Animatable2 optColorWithValue6 = ReaderUtils.optColorWithValue(context, template2.scale, data, "scale", ComponentDefaults.SCALE_SAVER, FloatRange.STRING_TO_SCALE, ComponentDefaults.IMAGE_SCALE_DEFAULT);
        Animatable2 animatable9 = optColorWithValue6 != null ? optColorWithValue6 : ComponentDefaults.IMAGE_SCALE_DEFAULT;
        List optList213 = ReaderUtils.optList2(context, template2.selectedActions, data, "selected_actions", componentContext.actionTemplateResolver, componentContext.actionParser);
        List optList214 = ReaderUtils.optList2(context, template2.tooltips, data, "tooltips", componentContext.tooltipTemplateResolver, componentContext.tooltipParser);
        PivotSpec pivotSpec2 = (PivotSpec) ReaderUtils.optMapped(context, template2.transform, data, "transform", componentContext.transformTemplateResolver, componentContext.transformParser);
        TransitionChangeData transitionChangeData = (TransitionChangeData) ReaderUtils.optMapped(context, template2.transitionChange, data, "transition_change", componentContext.changeTransitionTemplateResolver, componentContext.changeTransitionParser);
        // transition_in and transition_out share the appearance-transition pair; transition_change
        // uses its own.
        ExpressionNode2 expressionNode2_5 = (ExpressionNode2) ReaderUtils.optMapped(context, template2.transitionIn, data, "transition_in", componentContext.appearanceTransitionTemplateResolver, componentContext.appearanceTransitionParser);
        ExpressionNode2 expressionNode2_6 = (ExpressionNode2) ReaderUtils.optMapped(context, template2.transitionOut, data, "transition_out", componentContext.appearanceTransitionTemplateResolver, componentContext.appearanceTransitionParser);
        // The only field read without a key argument: the helper gets just the context, the
        // template value, the data and TRANSITION_TRIGGERS_VALIDATOR.
        List optTransitionTriggers = ReaderUtils.optTransitionTriggers(context, template2.transitionTriggers, data, ComponentDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List optList215 = ReaderUtils.optList2(context, template2.variableTriggers, data, "variable_triggers", componentContext.variableTriggerTemplateResolver, componentContext.variableTriggerParser);
        List optList216 = ReaderUtils.optList2(context, template2.variables, data, "variables", componentContext.variableTemplateResolver, componentContext.variableParser);
        Animatable2 optColorWithValue7 = ReaderUtils.optColorWithValue(context, template2.visibility, data, "visibility", ComponentDefaults.VISIBILITY_SAVER, FloatRange.STRING_TO_VISIBILITY, ComponentDefaults.VISIBILITY_DEFAULT);
        Animatable2 animatable10 = optColorWithValue7 != null ? optColorWithValue7 : ComponentDefaults.VISIBILITY_DEFAULT;
        // visibility_action and visibility_actions use the same resolver and parser, once for a
        // single object and once for a list.
        ResolvedPayload resolvedPayload = (ResolvedPayload) ReaderUtils.optMapped(context, template2.visibilityAction, data, "visibility_action", componentContext.visibilityActionTemplateResolver, componentContext.visibilityActionParser);
        List optList217 = ReaderUtils.optList2(context, template2.visibilityActions, data, "visibility_actions", componentContext.visibilityActionTemplateResolver, componentContext.visibilityActionParser);
        SizeData sizeData2 = (SizeData) ReaderUtils.optMapped(context, template2.width, data, "width", componentContext.sizeTemplateResolver, componentContext.sizeParser);
        if (sizeData2 == null) {
            sizeData2 = ComponentDefaults.WIDTH_DEFAULT;
        }
        // Order must match the GifData constructor. Many parameters share a type
        // (List, Animatable2), so swapping two still compiles.
        return new GifData(accessibilityData2, actionData2, actionAnimationData2, optList2, optColorFallback, optColorFallback2, animatable3, optList22, aspectData, optList23, borderData, animatable4, optColorWithContext, animatable5, animatable6, optList24, optList25, optList26, focusData, optList27, optColorWithMapper, sizeData, optList28, optList29, str2, layoutProviderData, optList210, paddingData, paddingData2, animatable7, animatable8, optList211, optList212, optColorDefault, optColorDefault2, optColorWithContext2, animatable9, optList213, optList214, pivotSpec2, transitionChangeData, expressionNode2_5, expressionNode2_6, optTransitionTriggers, optList215, optList216, animatable10, resolvedPayload, optList217, sizeData2);
    }
}
