/*
 * Builds one GalleryData from a JSON object by resolving each of its forty-six fields against the
 * matching field of an AnimationConfig2. deserialize is the JsonDeserializer entry point; it only
 * casts the template and calls parseWidget. parseWidget reads the keys one after another in
 * constructor order. It uses ReaderUtils helpers for nested objects, object lists, typed
 * expressions and plain values, takes each nested type's resolver and parser from the shared
 * ContentOwner, and puts WidgetDefaults in place of null for eight fields. Any JSONException from
 * a helper propagates and stops the parse at that key.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a GalleryData from JSON. The AnimationConfig2 template supplies values the JSON leaves out,
 * and ContentOwner supplies the resolver and parser for each nested type.
 */
public final class WidgetJsonParser implements JsonDeserializer {
    /**
     * One ContentOwner serves every call and holds a template resolver and parser pair for each
     * nested type. Pairs are shared across keys, so changing actionParser changes how action,
     * actions and the seven other action lists that use it are read.
     */
    public final ContentOwner keys;

    public WidgetJsonParser(ContentOwner contentOwner) {
        this.keys = contentOwner;
    }

    /**
     * The template cast throws ClassCastException for any JsonConvertible that is not an
     * AnimationConfig2, and the built GalleryData is returned as Object.
     */
    @Override // unnamed.JsonDeserializer
    public final Object deserialize(JsonContext2 jsonContext2, JsonConvertible jsonConvertible, JSONObject json) throws JSONException {
        return parseWidget(jsonContext2, (AnimationConfig2) jsonConvertible, json);
    }

    // Resolves every property of the template against the JSON, falling back to the defaults where a value is absent.
    public final GalleryData parseWidget(JsonContext2 context, AnimationConfig2 template, JSONObject json) throws JSONException {
        // Read into a local once; every nested resolver and parser below comes from it.
        ContentOwner keys = this.keys;
        // resolveOptionalObject takes the template field, the JSON key and a resolver/parser pair.
        // Its result may be null, and for accessibility and action that null goes into GalleryData
        // as is.
        AccessibilityData accessibility = (AccessibilityData) ReaderUtils.resolveOptionalObject(context, template.accessibility, json, "accessibility", keys.accessibilityTemplateResolver, keys.accessibilityParser);
        ActionData action = (ActionData) ReaderUtils.resolveOptionalObject(context, template.action, json, "action", keys.actionTemplateResolver, keys.actionParser);
        ActionAnimationData actionAnimation = (ActionAnimationData) ReaderUtils.resolveOptionalObject(context, template.actionAnimation, json, "action_animation", keys.animationTemplateResolver, keys.animationParser);
        // Apart from height and width, action_animation is the only nested object here with a
        // default.
        if (actionAnimation == null) {
            actionAnimation = WidgetDefaults.DEFAULT_ACTION_ANIMATION;
        }
        // actions reuses the single-action pair, so each list entry is parsed the same way as
        // action.
        List actions = ReaderUtils.resolveOptionalObjectList(context, template.actions, json, "actions", keys.actionTemplateResolver, keys.actionParser);
        // Both alignment converters are kept in locals because the content alignment keys further
        // down reuse them.
        EnumConverters horizontalAlignmentConverter = EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING;
        // Neither alignment_horizontal nor alignment_vertical has a default, so either may reach
        // GalleryData as null.
        Animatable2 alignmentHorizontal = ReaderUtils.resolveOptionalExpression(context, template.alignmentHorizontal, json, "alignment_horizontal", WidgetDefaults.ALIGNMENT_HORIZONTAL_TYPE_HELPER, horizontalAlignmentConverter);
        EnumConverters verticalAlignmentConverter = EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING;
        Animatable2 alignmentVertical = ReaderUtils.resolveOptionalExpression(context, template.alignmentVertical, json, "alignment_vertical", WidgetDefaults.ALIGNMENT_VERTICAL_TYPE_HELPER, verticalAlignmentConverter);
        Animatable2 alpha = WidgetDefaults.DEFAULT_ALPHA;
        // The default is passed to the resolver and is also the fallback. The resolved value
        // replaces DEFAULT_ALPHA only when it is non-null, so a null result never reaches
        // GalleryData.
        Animatable2 resolvedAlpha = ReaderUtils.resolveOptionalValidatedExpressionWithDefault(context, template.alpha, json, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, WidgetDefaults.ALPHA_VALIDATOR, alpha);
        if (resolvedAlpha != null) {
            alpha = resolvedAlpha;
        }
        List animators = ReaderUtils.resolveOptionalObjectList(context, template.animators, json, "animators", keys.animatorTemplateResolver, keys.animatorParser);
        List background = ReaderUtils.resolveOptionalObjectList(context, template.background, json, "background", keys.backgroundTemplateResolver, keys.backgroundParser);
        SortKeyComparator border = (SortKeyComparator) ReaderUtils.resolveOptionalObject(context, template.border, json, "border", keys.borderTemplateResolver, keys.borderParser);
        // Same default-twice pattern as alpha, written with the resolved value tested directly for
        // null.
        Animatable2 captureFocusOnAction = ReaderUtils.resolveOptionalExpressionWithDefault(context, template.captureFocusOnAction, json, "capture_focus_on_action", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, WidgetDefaults.DEFAULT_CAPTURE_FOCUS_ON_ACTION);
        if (captureFocusOnAction == null) {
            captureFocusOnAction = WidgetDefaults.DEFAULT_CAPTURE_FOCUS_ON_ACTION;
        }
        // column_count goes through resolveExpression, the only helper here without Optional in
        // its name, and has no fallback; what a missing key yields is decided inside that helper.
        Animatable2 columnCount = ReaderUtils.resolveExpression(context, template.columnCount, json, "column_count", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, WidgetDefaults.COLUMN_COUNT_VALIDATOR);
        // column_span and row_span are validated but have no default, so a null result is passed
        // on.
        Animatable2 columnSpan = ReaderUtils.resolveOptionalValidatedExpression(context, template.columnSpan, json, "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, WidgetDefaults.COLUMN_SPAN_VALIDATOR);
        // The content alignment keys reuse the outer converters but carry their own type helpers
        // and defaults.
        Animatable2 contentAlignmentHorizontal = ReaderUtils.resolveOptionalExpressionWithDefault(context, template.contentAlignmentHorizontal, json, "content_alignment_horizontal", WidgetDefaults.CONTENT_ALIGNMENT_HORIZONTAL_TYPE_HELPER, horizontalAlignmentConverter, WidgetDefaults.DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL);
        if (contentAlignmentHorizontal == null) {
            contentAlignmentHorizontal = WidgetDefaults.DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL;
        }
        Animatable2 contentAlignmentVertical = ReaderUtils.resolveOptionalExpressionWithDefault(context, template.contentAlignmentVertical, json, "content_alignment_vertical", WidgetDefaults.CONTENT_ALIGNMENT_VERTICAL_TYPE_HELPER, verticalAlignmentConverter, WidgetDefaults.DEFAULT_CONTENT_ALIGNMENT_VERTICAL);
        if (contentAlignmentVertical == null) {
            contentAlignmentVertical = WidgetDefaults.DEFAULT_CONTENT_ALIGNMENT_VERTICAL;
        }
        // disappear_actions is the only action list with its own resolver/parser pair.
        List disappearActions = ReaderUtils.resolveOptionalObjectList(context, template.disappearActions, json, "disappear_actions", keys.disappearActionTemplateResolver, keys.disappearActionParser);
        List doubletapActions = ReaderUtils.resolveOptionalObjectList(context, template.doubletapActions, json, "doubletap_actions", keys.actionTemplateResolver, keys.actionParser);
        List extensions = ReaderUtils.resolveOptionalObjectList(context, template.extensions, json, "extensions", keys.extensionTemplateResolver, keys.extensionParser);
        FocusData focus = (FocusData) ReaderUtils.resolveOptionalObject(context, template.focus, json, "focus", keys.focusTemplateResolver, keys.focusParser);
        List functions = ReaderUtils.resolveOptionalObjectList(context, template.functions, json, "functions", keys.functionTemplateResolver, keys.functionParser);
        // A missing height or width falls back to the WidgetDefaults size. GalleryData never receives
        // null for either.
        SizeData height = (SizeData) ReaderUtils.resolveOptionalObject(context, template.height, json, "height", keys.sizeTemplateResolver, keys.sizeParser);
        if (height == null) {
            height = WidgetDefaults.DEFAULT_HEIGHT;
        }
        List hoverEndActions = ReaderUtils.resolveOptionalObjectList(context, template.hoverEndActions, json, "hover_end_actions", keys.actionTemplateResolver, keys.actionParser);
        List hoverStartActions = ReaderUtils.resolveOptionalObjectList(context, template.hoverStartActions, json, "hover_start_actions", keys.actionTemplateResolver, keys.actionParser);
        // id is a plain string read through resolveOptionalValue with JsonNullable.ALWAYS_VALID.
        // This helper takes its arguments as template, validator, context, key, JSON, unlike the
        // context-first order of the others.
        String id = (String) ReaderUtils.resolveOptionalValue(template.id, JsonNullable.ALWAYS_VALID, context, "id", json);
        List items = ReaderUtils.resolveOptionalObjectList(context, template.items, json, "items", keys.itemTemplateResolver, keys.itemParser);
        LayoutProviderData layoutProvider = (LayoutProviderData) ReaderUtils.resolveOptionalObject(context, template.layoutProvider, json, "layout_provider", keys.layoutProviderTemplateResolver, keys.layoutProviderParser);
        List longtapActions = ReaderUtils.resolveOptionalObjectList(context, template.longtapActions, json, "longtap_actions", keys.actionTemplateResolver, keys.actionParser);
        // margins and paddings share one edge-insets pair and have no default.
        PaddingData margins = (PaddingData) ReaderUtils.resolveOptionalObject(context, template.margins, json, "margins", keys.edgeInsetsTemplateResolver, keys.edgeInsetsParser);
        PaddingData paddings = (PaddingData) ReaderUtils.resolveOptionalObject(context, template.paddings, json, "paddings", keys.edgeInsetsTemplateResolver, keys.edgeInsetsParser);
        List pressEndActions = ReaderUtils.resolveOptionalObjectList(context, template.pressEndActions, json, "press_end_actions", keys.actionTemplateResolver, keys.actionParser);
        List pressStartActions = ReaderUtils.resolveOptionalObjectList(context, template.pressStartActions, json, "press_start_actions", keys.actionTemplateResolver, keys.actionParser);
        // reuse_id is a typed string expression with no converter or validator.
        Animatable2 reuseId = ReaderUtils.resolveOptionalTypedExpression(context, template.reuseId, json, "reuse_id", ColorKeys.STRING);
        Animatable2 rowSpan = ReaderUtils.resolveOptionalValidatedExpression(context, template.rowSpan, json, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, WidgetDefaults.ROW_SPAN_VALIDATOR);
        List selectedActions = ReaderUtils.resolveOptionalObjectList(context, template.selectedActions, json, "selected_actions", keys.actionTemplateResolver, keys.actionParser);
        List tooltips = ReaderUtils.resolveOptionalObjectList(context, template.tooltips, json, "tooltips", keys.tooltipTemplateResolver, keys.tooltipParser);
        PivotSpec transform = (PivotSpec) ReaderUtils.resolveOptionalObject(context, template.transform, json, "transform", keys.transformTemplateResolver, keys.transformParser);
        TransitionChangeData transitionChange = (TransitionChangeData) ReaderUtils.resolveOptionalObject(context, template.transitionChange, json, "transition_change", keys.changeTransitionTemplateResolver, keys.changeTransitionParser);
        // transition_in and transition_out share the appearance-transition pair, while
        // transition_change has its own.
        ExpressionNode2 transitionIn = (ExpressionNode2) ReaderUtils.resolveOptionalObject(context, template.transitionIn, json, "transition_in", keys.appearanceTransitionTemplateResolver, keys.appearanceTransitionParser);
        ExpressionNode2 transitionOut = (ExpressionNode2) ReaderUtils.resolveOptionalObject(context, template.transitionOut, json, "transition_out", keys.appearanceTransitionTemplateResolver, keys.appearanceTransitionParser);
        // This call passes no key string, unlike all the others, so the JSON key it reads is set
        // inside resolveOptionalExpressionList.
        List expressionList = ReaderUtils.resolveOptionalExpressionList(context, template.expressionList, json, WidgetDefaults.EXPRESSION_LIST_VALIDATOR);
        List variableTriggers = ReaderUtils.resolveOptionalObjectList(context, template.variableTriggers, json, "variable_triggers", keys.variableTriggerTemplateResolver, keys.variableTriggerParser);
        List variables = ReaderUtils.resolveOptionalObjectList(context, template.variables, json, "variables", keys.variableTemplateResolver, keys.variableParser);
        Animatable2 visibility = WidgetDefaults.DEFAULT_VISIBILITY;
        // Same fallback as alpha: DEFAULT_VISIBILITY stays unless the resolver returns a non-null
        // value.
        Animatable2 resolvedVisibility = ReaderUtils.resolveOptionalExpressionWithDefault(context, template.visibility, json, "visibility", WidgetDefaults.VISIBILITY_TYPE_HELPER, FloatRange.STRING_TO_VISIBILITY, visibility);
        if (resolvedVisibility != null) {
            visibility = resolvedVisibility;
        }
        // visibility_action and visibility_actions read the single and list forms with one shared
        // pair.
        ResolvedPayload visibilityAction = (ResolvedPayload) ReaderUtils.resolveOptionalObject(context, template.visibilityAction, json, "visibility_action", keys.visibilityActionTemplateResolver, keys.visibilityActionParser);
        List visibilityActions = ReaderUtils.resolveOptionalObjectList(context, template.visibilityActions, json, "visibility_actions", keys.visibilityActionTemplateResolver, keys.visibilityActionParser);
        SizeData width = (SizeData) ReaderUtils.resolveOptionalObject(context, template.width, json, "width", keys.sizeTemplateResolver, keys.sizeParser);
        if (width == null) {
            width = WidgetDefaults.DEFAULT_WIDTH;
        }
        // The argument order must match the GalleryData constructor exactly. Many neighbouring
        // parameters share the types List or Animatable2, so a swap would still compile.
        return new GalleryData(accessibility, action, actionAnimation, actions, alignmentHorizontal, alignmentVertical, alpha, animators, background, border, captureFocusOnAction, columnCount, columnSpan, contentAlignmentHorizontal, contentAlignmentVertical, disappearActions, doubletapActions, extensions,
                focus, functions, height, hoverEndActions, hoverStartActions, id, items, layoutProvider, longtapActions, margins, paddings, pressEndActions, pressStartActions, reuseId, rowSpan, selectedActions, tooltips,
                transform, transitionChange, transitionIn, transitionOut, expressionList, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
    }
}
