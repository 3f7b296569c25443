/*
 * Builds a StateData from a JSON object by reading each known key in turn. Each key goes through a
 * ReaderUtils helper, which gets the matching field of an existing ComponentData, the JSON, the
 * key and a parser, converter or validator from the shared ContentOwner. Several properties fall
 * back to DefaultValues constants when the helper yields null. The finished values are passed by
 * position to the StateData constructor. deserialize is the JsonDeserializer entry point and only
 * casts before delegating.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentParser2 implements JsonDeserializer {

	/**
	 * Several keys share one parser and validator pair: margins and paddings, height and width,
	 * transition_in and transition_out, and visibility_action and visibility_actions.
	 */
	public final ContentOwner components;

	public ComponentParser2(ContentOwner components) {
		this.components = components;
	}

	@Override
	public final Object deserialize(JsonContext2 context, JsonConvertible jsonConvertible, JSONObject json) throws JSONException {
		return this.parseComponent(context, (ComponentData) jsonConvertible, json);
	}

	public final StateData parseComponent(JsonContext2 context, ComponentData component, JSONObject json) throws JSONException {
		// Throws NullPointerException when component is null, before any key is read.
		component.getClass();
		ContentOwner components = this.components;
		// Nested objects such as accessibility are passed to StateData as returned. They get no
		// fallback, unlike alpha, clip_to_bounds, height, transition_animation_selector,
		// visibility and width below.
		AccessibilityData accessibility = (AccessibilityData) ReaderUtils.optMappedValue(
				context, component.accessibility, json, "accessibility", components.accessibilityParser, components.accessibilityValidator
		);
		Animatable2 alignmentHorizontal = ReaderUtils.optNumberValue(
				context, component.alignmentHorizontal, json, "alignment_horizontal", DefaultValues.ALIGNMENT_HORIZONTAL_MAPPER,
				EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING
		);
		Animatable2 alignmentVertical = ReaderUtils.optNumberValue(
				context, component.alignmentVertical, json, "alignment_vertical", DefaultValues.ALIGNMENT_VERTICAL_MAPPER,
				EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING
		);
		// DEFAULT_ALPHA is given to the helper and is also used when the helper returns null, so
		// alpha is never null in the result.
		Animatable2 alphaValue = ReaderUtils.optColorFull(
				context, component.alpha, json, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, DefaultValues.ALPHA_INTERPOLATOR,
				DefaultValues.DEFAULT_ALPHA
		);
		Animatable2 alpha = alphaValue != null ? alphaValue : DefaultValues.DEFAULT_ALPHA;
		List animators = ReaderUtils.optList2(context, component.animatorsData, json, "animators", components.animatorsParser, components.animatorsValidator);
		List background = ReaderUtils.optList2(context, component.background, json, "background", components.backgroundParser, components.backgroundValidator);
		SortKeyComparator border = (SortKeyComparator) ReaderUtils.optMappedValue(context, component.border, json, "border", components.borderParser, components.borderValidator);
		Animatable2 clipValue = ReaderUtils.optColorWithValue(
				context, component.clipToBounds, json, "clip_to_bounds", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, DefaultValues.DEFAULT_CLIP
		);
		// Uses the same fallback pattern as alpha, with DEFAULT_CLIP.
		Animatable2 clipToBounds = clipValue == null ? DefaultValues.DEFAULT_CLIP : clipValue;
		// column_span and row_span read numbers converted to int and checked by DefaultValues
		// parsers, with no null fallback.
		Animatable2 columnSpan = ReaderUtils.optColorWithContext(
				context, component.columnSpan, json, "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues.COLUMN_SPAN_PARSER
		);
		Animatable2 defaultStateId = ReaderUtils.optColorDefault(
				context, component.defaultStateId, json, "default_state_id", ColorKeys.STRING
		);
		List disappearActions = ReaderUtils.optList2(context, component.disappearActions, json, "disappear_actions", components.disappearActionsParser, components.disappearActionsValidator);
		// Plain strings such as div_id, id and state_id_variable are read with optObjectNonNull
		// and ANY_STRING. They are not read as expressions, as default_state_id and reuse_id are.
		String divId = (String) ReaderUtils.optObjectNonNull(component.divId, JsonNullable.ANY_STRING, context, "div_id", json);
		List extensions = ReaderUtils.optList2(context, component.extensions, json, "extensions", components.extensionsParser, components.extensionsValidator);
		FocusData focus = (FocusData) ReaderUtils.optMappedValue(context, component.focus, json, "focus", components.focusParser, components.focusValidator);
		List functions = ReaderUtils.optList2(context, component.functions, json, "functions", components.functionsParser, components.functionsValidator);
		SizeData heightValue = (SizeData) ReaderUtils.optMappedValue(context, component.height, json, "height", components.sizeParser, components.sizeValidator);
		// Height falls back to DEFAULT_HEIGHT. The getClass call below then throws only if that
		// constant is itself null.
		SizeData height = heightValue == null ? DefaultValues.DEFAULT_HEIGHT : heightValue;
		height.getClass();
		String id = (String) ReaderUtils.optObjectNonNull(component.id, JsonNullable.ANY_STRING, context, "id", json);
		LayoutProviderData layoutProvider = (LayoutProviderData) ReaderUtils.optMappedValue(
				context, component.layoutProvider, json, "layout_provider", components.layoutProviderParser, components.layoutProviderValidator
		);
		PaddingData margins = (PaddingData) ReaderUtils.optMappedValue(
				context, component.margins, json, "margins", components.marginsParser, components.marginsValidator
		);
		// Paddings reuse the margins parser and validator, so both keys accept the same shape.
		PaddingData paddings = (PaddingData) ReaderUtils.optMappedValue(
				context, component.paddings, json, "paddings", components.marginsParser, components.marginsValidator
		);
		Animatable2 reuseId = ReaderUtils.optColorDefault(context, component.reuseId, json, "reuse_id", ColorKeys.STRING);
		Animatable2 rowSpan = ReaderUtils.optColorWithContext(context, component.rowSpan, json, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues.ROW_SPAN_PARSER);
		List selectedActions = ReaderUtils.optList2(context, component.selectedActions, json, "selected_actions", components.selectedActionsParser, components.selectedActionsValidator);
		String stateIdVariable = (String) ReaderUtils.optObjectNonNull(component.stateIdVariable, JsonNullable.ANY_STRING, context, "state_id_variable", json);
		// states is the only list read with optList and the extra STATES_VALIDATOR. The getClass
		// call makes a null list throw NullPointerException instead of reaching StateData.
		List states = ReaderUtils.optList(context, component.states, json, "states", components.statesParser, components.statesValidator, DefaultValues.STATES_VALIDATOR);
		states.getClass();
		List tooltips = ReaderUtils.optList2(context, component.tooltips, json, "tooltips", components.tooltipsParser, components.tooltipsValidator);
		PivotSpec transform = (PivotSpec) ReaderUtils.optMappedValue(context, component.transform, json, "transform", components.transformParser, components.transformValidator);
		Animatable2 selectorValue = ReaderUtils.optColorWithValue(
				context, component.transitionAnimationSelector, json, "transition_animation_selector", DefaultValues.TRANSITION_SELECTOR_MAPPER,
				TransitionSelector.FROM_STRING, DefaultValues.DEFAULT_TRANSITION_SELECTOR
		);
		// Falls back to DEFAULT_TRANSITION_SELECTOR, which was also passed to the helper.
		Animatable2 transitionAnimationSelector = selectorValue == null ? DefaultValues.DEFAULT_TRANSITION_SELECTOR : selectorValue;
		TransitionChangeData transitionChange = (TransitionChangeData) ReaderUtils.optMappedValue(context, component.transitionChange, json, "transition_change", components.transitionChangeParser, components.transitionChangeValidator);
		// transition_in and transition_out share one parser and validator.
		ExpressionNode2 transitionIn = (ExpressionNode2) ReaderUtils.optMappedValue(context, component.transitionIn, json, "transition_in", components.transitionParser, components.transitionValidator);
		ExpressionNode2 transitionOut = (ExpressionNode2) ReaderUtils.optMappedValue(context, component.transitionOut, json, "transition_out", components.transitionParser, components.transitionValidator);
		// Transition triggers are read without a key argument, and DEFAULT_OPTIONS is passed to
		// the helper.
		List transitionTriggers = ReaderUtils.optTransitionTriggers(context, component.transitionTriggers, json, DefaultValues.DEFAULT_OPTIONS);
		List variableTriggers = ReaderUtils.optList2(context, component.variableTriggers, json, "variable_triggers", components.variableTriggersParser, components.variableTriggersValidator);
		List variables = ReaderUtils.optList2(context, component.variables, json, "variables", components.variablesParser, components.variablesValidator);
		// Visibility starts at DEFAULT_VISIBILITY. That value is handed to the helper and kept
		// when the helper returns null.
		Animatable2 visibility = DefaultValues.DEFAULT_VISIBILITY;
		Animatable2 visibilityValue = ReaderUtils.optColorWithValue(
				context, component.visibility, json, "visibility", DefaultValues.VISIBILITY_MAPPER, FloatRange.STRING_TO_VISIBILITY, visibility
		);
		if (visibilityValue != null) {
			visibility = visibilityValue;
		}

		ResolvedPayload visibilityAction = (ResolvedPayload) ReaderUtils.optMappedValue(context, component.visibilityAction, json, "visibility_action", components.visibilityActionParser, components.visibilityActionValidator);
		// The single visibility_action and the visibility_actions list use the same parser and
		// validator.
		List visibilityActions = ReaderUtils.optList2(context, component.visibilityActions, json, "visibility_actions", components.visibilityActionParser, components.visibilityActionValidator);
		SizeData width = (SizeData) ReaderUtils.optMappedValue(context, component.width, json, "width", components.sizeParser, components.sizeValidator);
		if (width == null) {
			// Width falls back to DEFAULT_WIDTH, as height does.
			width = DefaultValues.DEFAULT_WIDTH;
		}

		width.getClass();
		// Arguments must match the StateData constructor order exactly. Many neighbouring values
		// share a type such as Animatable2 or List, so a swap would still compile.
		return new StateData(
				accessibility,
				alignmentHorizontal,
				alignmentVertical,
				alpha,
				animators,
				background,
				border,
				clipToBounds,
				columnSpan,
				defaultStateId,
				disappearActions,
				divId,
				extensions,
				focus,
				functions,
				height,
				id,
				layoutProvider,
				margins,
				paddings,
				reuseId,
				rowSpan,
				selectedActions,
				stateIdVariable,
				states,
				tooltips,
				transform,
				transitionAnimationSelector,
				transitionChange,
				transitionIn,
				transitionOut,
				transitionTriggers,
				variableTriggers,
				variables,
				visibility,
				visibilityAction,
				visibilityActions,
				width
		);
	}
}
