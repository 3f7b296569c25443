/*
 * Builds one VideoData from a ContainerTemplate and its raw JSONObject by reading each property in
 * turn through a ReaderUtils helper that fits its shape: optional object, optional list, plain
 * expression, validated expression, expression with default, plain value or required list. Each
 * object or list read gets its resolver and parser pair from the shared ContentOwner, and several
 * properties reuse the same pair. The reads share nothing but the three arguments, and a read that
 * throws JSONException stops the whole build. The collected locals then go to the VideoData
 * constructor, and deserialize is the entry point for generic callers.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a ContainerTemplate plus raw JSON into VideoData field by field. The resolvers and
 * parsers come from templateResolvers.
 */
public final class ContainerResolver implements JsonDeserializer {
    /**
     * Supplies every resolver and parser pair used below. It is set once and shared by all calls,
     * and resolveContainer keeps only local state.
     */
    public final ContentOwner templateResolvers;


    public ContainerResolver(final ContentOwner templateResolvers) {
        super();
        this.templateResolvers = templateResolvers;
    }

    public final VideoData resolveContainer(final JsonContext2 jsonContext, final ContainerTemplate containerJsonTemplate, final JSONObject rawData) throws JSONException {
        // getClass on each argument throws NullPointerException for a null context, template or
        // JSON before any field is read.
        jsonContext.getClass();
        containerJsonTemplate.getClass();
        rawData.getClass();
        // The readOptionalObject result is cast to the expected type, so a parser that returns
        // another type fails here with ClassCastException rather than later inside VideoData.
        final AccessibilityData accessibilityData = (AccessibilityData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.accessibility, rawData, "accessibility", this.templateResolvers.accessibilityResolver, this.templateResolvers.accessibilityParser);
        // Both alignment reads pass a type helper and a converter from string to the alignment
        // enum. Neither gets a default, so the helper's result goes into VideoData as is.
        final Animatable2 alignmentHorizontal = ReaderUtils.readOptionalExpression(jsonContext, containerJsonTemplate.alignmentHorizontal, rawData, "alignment_horizontal", ContainerDefaults.ALIGNMENT_HORIZONTAL_TYPE, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING);
        final Animatable2 alignmentVertical = ReaderUtils.readOptionalExpression(jsonContext, containerJsonTemplate.alignmentVertical, rawData, "alignment_vertical", ContainerDefaults.ALIGNMENT_VERTICAL_TYPE, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING);

        // alpha is the only read that takes both a validator and a default. The default is passed
        // to the helper and applied again on the next line if the helper still returns null.
        final Animatable2 alphaValue = ReaderUtils.readValidatedExpressionOrDefault(jsonContext, containerJsonTemplate.alpha,
                rawData, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, ContainerDefaults.ALPHA_VALIDATOR, ContainerDefaults.ALPHA_DEFAULT);
        final Animatable2 alpha = (alphaValue != null) ? alphaValue : ContainerDefaults.ALPHA_DEFAULT;


        final List animators = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.animators, rawData, "animators", templateResolvers.animatorResolver, templateResolvers.animatorParser);
        final AspectData aspect = (AspectData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.aspect, rawData, "aspect", templateResolvers.aspectResolver, templateResolvers.aspectParser);
        final Animatable2 autostartValue = ReaderUtils.readExpressionOrDefault(jsonContext, containerJsonTemplate.autostart, rawData, "autostart", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, ContainerDefaults.AUTOSTART_DEFAULT);
        // autostart, muted, preload_required, repeatable, scale and visibility all use this same
        // fallback, so none of them is null in VideoData.
        final Animatable2 autostart = (autostartValue == null) ? ContainerDefaults.AUTOSTART_DEFAULT : autostartValue;
        final List background = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.background, rawData, "background", templateResolvers.backgroundResolver, templateResolvers.backgroundParser);
        final SortKeyComparator border = (SortKeyComparator) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.border, rawData, "border", templateResolvers.borderResolver, templateResolvers.borderParser);
        // bufferingActions, endActions, fatalActions, pauseActions, resumeActions and
        // selectedActions all share actionResolver and actionParser and differ only in their JSON
        // key, so changing that pair changes all six lists.
        final List bufferingActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.bufferingActions, rawData, "buffering_actions", templateResolvers.actionResolver, templateResolvers.actionParser);


        // columnSpan is checked by COLUMN_SPAN_VALIDATOR and converted with NUMBER_TO_INT. No
        // default is passed and no fallback follows, so the helper's result goes into VideoData
        // unchanged. rowSpan is read the same way.
        final Animatable2 columnSpan = ReaderUtils.readValidatedExpression(jsonContext, containerJsonTemplate.columnSpan, rawData,
                "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ContainerDefaults.COLUMN_SPAN_VALIDATOR);
        final List disappearActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.disappearActions, rawData, "disappear_actions", templateResolvers.disappearActionResolver, templateResolvers.disappearActionParser);
        // readOptionalValue takes its arguments in a different order from the other helpers:
        // template field, validator, context, key, then JSON. Here the validator is ALWAYS_VALID
        // and the result is cast to String.
        final String elapsedTimeVariable = (String) ReaderUtils.readOptionalValue(containerJsonTemplate.elapsedTimeVariable, JsonNullable.ALWAYS_VALID,
                jsonContext, "elapsed_time_variable", rawData);
        final List endActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.endActions, rawData, "end_actions", templateResolvers.actionResolver, templateResolvers.actionParser);
        final List extensions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.extensions, rawData, "extensions", templateResolvers.extensionResolver, templateResolvers.extensionParser);
        final List fatalActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.fatalActions, rawData, "fatal_actions", templateResolvers.actionResolver, templateResolvers.actionParser);
        final FocusData focus = (FocusData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.focus, rawData, "focus", templateResolvers.focusResolver, templateResolvers.focusParser);

        final List functions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.functions, rawData, "functions", templateResolvers.functionResolver, templateResolvers.functionParser);
        final SizeData heightData = (SizeData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.height, rawData, "height", templateResolvers.sizeResolver, templateResolvers.sizeParser);
        // A null height read is replaced by HEIGHT_DEFAULT. The getClass call below then requires
        // the chosen value, default included, to be non-null.
        final SizeData height = (heightData == null) ? ContainerDefaults.HEIGHT_DEFAULT : heightData;
        height.getClass();
        final String id = (String) ReaderUtils.readOptionalValue(containerJsonTemplate.id, JsonNullable.ALWAYS_VALID, jsonContext, "id", rawData);
        final LayoutProviderData layoutProvider = (LayoutProviderData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.layoutProvider, rawData, "layout_provider", templateResolvers.layoutProviderResolver, templateResolvers.layoutProviderParser);
        // margins and paddings share paddingResolver and paddingParser and differ only in their
        // JSON key.
        final PaddingData margins = (PaddingData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.margins, rawData, "margins", templateResolvers.paddingResolver, templateResolvers.paddingParser);
        final Animatable2 mutedValue = ReaderUtils.readExpressionOrDefault(jsonContext, containerJsonTemplate.muted, rawData, "muted", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, ContainerDefaults.MUTED_DEFAULT);
        final Animatable2 muted = (mutedValue == null) ? ContainerDefaults.MUTED_DEFAULT : mutedValue;
        final PaddingData paddings = (PaddingData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.paddings, rawData, "paddings", templateResolvers.paddingResolver, templateResolvers.paddingParser);
        final List pauseActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.pauseActions, rawData, "pause_actions", templateResolvers.actionResolver, templateResolvers.actionParser);
        // The result is cast to JSONObject, so any other type returned here throws
        // ClassCastException.
        final JSONObject playerSettingsPayload = (JSONObject) ReaderUtils.readOptionalValue(containerJsonTemplate.playerSettingsPayload, JsonNullable.ALWAYS_VALID, jsonContext, "player_settings_payload", rawData);
        final Animatable2 preloadRequiredValue = ReaderUtils.readExpressionOrDefault(jsonContext, containerJsonTemplate.preloadRequired, rawData, "preload_required", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, ContainerDefaults.PRELOAD_REQUIRED_DEFAULT);
        final Animatable2 preloadRequired = (preloadRequiredValue == null) ? ContainerDefaults.PRELOAD_REQUIRED_DEFAULT : preloadRequiredValue;
        // preview and reuseId use readSimpleExpression with only a STRING type: no validator,
        // converter or default.
        final Animatable2 preview = ReaderUtils.readSimpleExpression(jsonContext, containerJsonTemplate.preview, rawData, "preview", ColorKeys.STRING);
        final Animatable2 repeatableValue = ReaderUtils.readExpressionOrDefault(jsonContext, containerJsonTemplate.repeatable, rawData, "repeatable", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, ContainerDefaults.REPEATABLE_DEFAULT);
        final Animatable2 repeatable = (repeatableValue == null) ? ContainerDefaults.REPEATABLE_DEFAULT : repeatableValue;
        final List resumeActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.resumeActions, rawData, "resume_actions", templateResolvers.actionResolver, templateResolvers.actionParser);
        final Animatable2 reuseId = ReaderUtils.readSimpleExpression(jsonContext, containerJsonTemplate.reuseId, rawData, "reuse_id", ColorKeys.STRING);
        final Animatable2 rowSpan = ReaderUtils.readValidatedExpression(jsonContext, containerJsonTemplate.rowSpan, rawData, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ContainerDefaults.ROW_SPAN_VALIDATOR);
        // Here the raw read and the fallback value have different names, and scaleData, not scale,
        // is what reaches VideoData.
        final Animatable2 scale = ReaderUtils.readExpressionOrDefault(jsonContext, containerJsonTemplate.scale, rawData, "scale", ContainerDefaults.SCALE_TYPE, FloatRange.STRING_TO_SCALE, ContainerDefaults.SCALE_DEFAULT);
        final Animatable2 scaleData = (scale == null) ? ContainerDefaults.SCALE_DEFAULT : scale;
        final List selectedActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.selectedActions, rawData, "selected_actions", templateResolvers.actionResolver, templateResolvers.actionParser);
        final List tooltips = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.tooltips, rawData, "tooltips", templateResolvers.tooltipResolver, templateResolvers.tooltipParser);
        // The template's transform field is read into pivotSpec under the JSON key transform.
        final PivotSpec pivotSpec = (PivotSpec) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.transform, rawData, "transform", templateResolvers.transformResolver, templateResolvers.transformParser);
        final TransitionChangeData transitionChange = (TransitionChangeData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.transitionChange, rawData, "transition_change", templateResolvers.transitionChangeResolver, templateResolvers.transitionChangeParser);
        // transitionIn and transitionOut share transitionResolver and transitionParser, while
        // transitionChange above uses its own pair.
        final ExpressionNode2 transitionIn = (ExpressionNode2) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.transitionIn, rawData, "transition_in", templateResolvers.transitionResolver, templateResolvers.transitionParser);
        final ExpressionNode2 transitionOut = (ExpressionNode2) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.transitionOut, rawData, "transition_out", templateResolvers.transitionResolver, templateResolvers.transitionParser);
        // transitions are read with readValidatedList and TRANSITIONS_VALIDATOR, and the result is
        // stored as nodes.
        final List nodes = ReaderUtils.readValidatedList(jsonContext, containerJsonTemplate.transitions, rawData, ContainerDefaults.TRANSITIONS_VALIDATOR);

        final List variableTriggers = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.variableTriggers, rawData, "variable_triggers", templateResolvers.variableTriggerResolver, templateResolvers.variableTriggerParser);
        final List variables = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.variables, rawData, "variables", templateResolvers.variableResolver, templateResolvers.variableParser);
        // videoSources is the only list read with readRequiredList, which also takes
        // VIDEO_SOURCES_VALIDATOR. The getClass call after it requires a non-null result before
        // VideoData is built.
        final List videoSources = ReaderUtils.readRequiredList(jsonContext, containerJsonTemplate.videoSources, rawData, "video_sources", templateResolvers.videoSourceResolver, templateResolvers.videoSourceParser, ContainerDefaults.VIDEO_SOURCES_VALIDATOR);
        videoSources.getClass();
        final Animatable2 visibilityValue = ReaderUtils.readExpressionOrDefault(jsonContext, containerJsonTemplate.visibility, rawData, "visibility", ContainerDefaults.VISIBILITY_TYPE, FloatRange.STRING_TO_VISIBILITY, ContainerDefaults.VISIBILITY_DEFAULT);
        final Animatable2 visibility = (visibilityValue != null) ? visibilityValue : ContainerDefaults.VISIBILITY_DEFAULT;

        // visibilityAction, a single object, and visibilityActions, a list, share
        // visibilityActionResolver and visibilityActionParser.
        final ResolvedPayload visibilityAction = (ResolvedPayload) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.visibilityAction, rawData, "visibility_action", templateResolvers.visibilityActionResolver, templateResolvers.visibilityActionParser);
        final List visibilityActions = ReaderUtils.readOptionalList(jsonContext, containerJsonTemplate.visibilityActions, rawData, "visibility_actions", templateResolvers.visibilityActionResolver, templateResolvers.visibilityActionParser);
        final SizeData widthData = (SizeData) ReaderUtils.readOptionalObject(jsonContext, containerJsonTemplate.width, rawData, "width", templateResolvers.sizeResolver, templateResolvers.sizeParser);
        // width mirrors height: WIDTH_DEFAULT replaces null, and getClass then requires a non-null
        // value.
        final SizeData width = (widthData == null) ? ContainerDefaults.WIDTH_DEFAULT : widthData;
        width.getClass();

        // Arguments must match the VideoData constructor order. Many neighbours share the type
        // List or Animatable2, so a swap would compile unnoticed.
        return new VideoData(accessibilityData, alignmentHorizontal, alignmentVertical, alpha, animators,
                aspect, autostart, background, border, bufferingActions, columnSpan,
                disappearActions, elapsedTimeVariable, endActions, extensions, fatalActions, focus,
                functions, height, id, layoutProvider, margins, muted, paddings,
                pauseActions, playerSettingsPayload, preloadRequired, preview, repeatable, resumeActions,
                reuseId, rowSpan, scaleData, selectedActions, tooltips, pivotSpec, transitionChange,
                transitionIn, transitionOut, nodes, variableTriggers, variables, videoSources,
                visibility, visibilityAction, visibilityActions, width);
    }

    /**
     * Generic JsonDeserializer entry point. The template is cast to ContainerTemplate, so any
     * other JsonConvertible throws ClassCastException before reading begins.
     */
    @Override
    public final Object deserialize(JsonContext2 jsonContext, JsonConvertible jsonTemplate, JSONObject raw) throws JSONException {
        return resolveContainer(jsonContext, (ContainerTemplate) jsonTemplate, raw);
    }
}
