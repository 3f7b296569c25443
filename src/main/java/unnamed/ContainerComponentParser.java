/*
 * Builds a pager component's data object from JSON. parseContainer reads each property by passing
 * the matching field of the ContainerData2 argument, the JSON object and the property's snake_case
 * key to a ReaderUtils helper. It then passes the 43 results, by position, to the PagerData
 * constructor. Nested objects and lists use resolver and parser pairs from the ContentOwner given
 * at construction. Plain values use type descriptors, converters, validators and defaults from
 * ColorKeys, FloatRange, EnumConverters, ValueMode and DefaultValues6. Some properties fall back
 * to a DefaultValues6 constant when their helper returns null, and the others are passed on
 * exactly as returned.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerComponentParser implements JsonDeserializer {
   /**
    * Supplies every resolver and parser pair that parseContainer uses for nested objects and
    * lists.
    */
   public final ContentOwner factory;

   public ContainerComponentParser(ContentOwner factory) {
      this.factory = factory;
   }

   @Override
   public final Object deserialize(JsonContext2 context, JsonConvertible data, JSONObject json) throws JSONException {
       return parseContainer(context, (ContainerData2) data, json);
   }

   /**
    * Each property is read independently of the others. Only alpha, cross_axis_alignment,
    * default_item, height, infinite_scroll, item_spacing, orientation, restrict_parent_scroll,
    * scroll_axis_alignment, visibility and width get a fallback in this method.
    */
   public final PagerData parseContainer(JsonContext2 context, ContainerData2 data, JSONObject json) throws JSONException {
      JsonValue accessibilityValue = data.accessibility;
      ContentOwner owner = this.factory;
      // optMapped returns Object, so each mapped result is cast to the concrete type that the
      // PagerData constructor expects.
      AccessibilityData accessibility = (AccessibilityData)ReaderUtils.optMapped(context, accessibilityValue, json, "accessibility", owner.accessibilityResolver, owner.accessibilityParser);
      // Alignments get a type descriptor and a string-to-enum converter but no default, so
      // PagerData receives whatever the helper returns.
      Animatable2 alignmentHorizontal = ReaderUtils.optColorFallback(context, data.alignmentHorizontal, json, "alignment_horizontal", DefaultValues6.HORIZONTAL_ALIGNMENT_TYPE, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING);
      Animatable2 alignmentVertical = ReaderUtils.optColorFallback(context, data.alignmentVertical, json, "alignment_vertical", DefaultValues6.VERTICAL_ALIGNMENT_TYPE, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING);
      JsonValue alphaValue = data.alpha;
      EnumHolder doubleType = ColorKeys.DOUBLE;
      FloatRange toDouble = FloatRange.NUMBER_TO_DOUBLE;
      ListValidator alphaValidator = DefaultValues6.ALPHA_VALIDATOR;
      ConstantResult alphaDefault = DefaultValues6.ALPHA_DEFAULT;
      // The helper receives alphaDefault, and the null check below applies that same default
      // again, so the default holds whether or not the helper substitutes it itself.
      Animatable2 alphaParsed = ReaderUtils.optColorFull(context, alphaValue, json, "alpha", doubleType, toDouble, alphaValidator, alphaDefault);
      Animatable2 alpha;
      if (alphaParsed == null) {
         alpha = alphaDefault;
      } else {
         alpha = alphaParsed;
      }

      // Lists such as animators and background are read with optList2 and get no empty-list
      // fallback here.
      List animators = ReaderUtils.optList2(context, data.animators, json, "animators", owner.animatorResolver, owner.animatorParser);
      List background = ReaderUtils.optList2(context, data.background, json, "background", owner.backgroundResolver, owner.backgroundParser);
      SortKeyComparator border = (SortKeyComparator)ReaderUtils.optMapped(context, data.border, json, "border", owner.borderResolver, owner.borderParser);
      JsonValue columnSpanValue = data.columnSpan;
      // integerType and toInt are shared by column_span, default_item and row_span.
      TypeConverterHub integerType = ColorKeys.INTEGER;
      FloatRange toInt = FloatRange.NUMBER_TO_INT;
      ListValidator columnSpanValidator = DefaultValues6.COLUMN_SPAN_VALIDATOR;
      // column_span is validated but has no default, unlike default_item below.
      Animatable2 columnSpan = ReaderUtils.optColorWithContext(context, columnSpanValue, json, "column_span", integerType, toInt, columnSpanValidator);
      // Enum-valued properties with a default pass it to the helper and also replace a null result
      // with it, in the same way as alpha.
      Animatable2 crossAxisParsed = ReaderUtils.optColorWithValue(context, data.crossAxisAlignment, json, "cross_axis_alignment", DefaultValues6.CROSS_AXIS_ALIGNMENT_TYPE, ValueMode.ALIGNMENT_FROM_STRING, DefaultValues6.CROSS_AXIS_ALIGNMENT_DEFAULT);
      Animatable2 crossAxisAlignment;
      if (crossAxisParsed == null) {
         crossAxisAlignment = DefaultValues6.CROSS_AXIS_ALIGNMENT_DEFAULT;
      } else {
         crossAxisAlignment = crossAxisParsed;
      }

      // default_item reuses the integer descriptor and converter with its own validator and
      // default, plus a null fallback.
      Animatable2 defaultItemParsed = ReaderUtils.optColorFull(context, data.defaultItem, json, "default_item", integerType, toInt, DefaultValues6.DEFAULT_ITEM_VALIDATOR, DefaultValues6.DEFAULT_ITEM_DEFAULT);
      Animatable2 defaultItem;
      if (defaultItemParsed == null) {
         defaultItem = DefaultValues6.DEFAULT_ITEM_DEFAULT;
      } else {
         defaultItem = defaultItemParsed;
      }

      List disappearActions = ReaderUtils.optList2(context, data.disappearActions, json, "disappear_actions", owner.disappearActionResolver, owner.disappearActionParser);
      List extensions = ReaderUtils.optList2(context, data.extensions, json, "extensions", owner.extensionResolver, owner.extensionParser);
      FocusData focus = (FocusData)ReaderUtils.optMapped(context, data.focus, json, "focus", owner.focusResolver, owner.focusParser);
      List functions = ReaderUtils.optList2(context, data.functions, json, "functions", owner.functionResolver, owner.functionParser);
      // height and width share the size resolver and parser but fall back to separate default
      // constants.
      SizeData heightParsed = (SizeData)ReaderUtils.optMapped(context, data.height, json, "height", owner.sizeResolver, owner.sizeParser);
      SizeData height;
      if (heightParsed == null) {
         height = DefaultValues6.HEIGHT_DEFAULT;
      } else {
         height = heightParsed;
      }

      // id is read as a plain object with JsonNullable.DEFAULT and cast to String, rather than
      // being returned as an Animatable2 like the other scalar values.
      String id = (String)ReaderUtils.optObject(data.id, JsonNullable.DEFAULT, context, "id", json);
      // infinite_scroll and restrict_parent_scroll share the BOOLEAN descriptor and the
      // ANY_TO_BOOLEAN converter, and each has its own default.
      Animatable2 infiniteScrollParsed = ReaderUtils.optColorWithValue(context, data.infiniteScroll, json, "infinite_scroll", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, DefaultValues6.INFINITE_SCROLL_DEFAULT);
      Animatable2 infiniteScroll;
      if (infiniteScrollParsed == null) {
         infiniteScroll = DefaultValues6.INFINITE_SCROLL_DEFAULT;
      } else {
         infiniteScroll = infiniteScrollParsed;
      }

      ItemBuilderData itemBuilder = (ItemBuilderData)ReaderUtils.optMapped(context, data.itemBuilder, json, "item_builder", owner.itemBuilderResolver, owner.itemBuilderParser);
      DefaultValueHolder itemSpacingParsed = (DefaultValueHolder)ReaderUtils.optMapped(context, data.itemSpacing, json, "item_spacing", owner.itemSpacingResolver, owner.itemSpacingParser);
      DefaultValueHolder itemSpacing;
      if (itemSpacingParsed == null) {
         itemSpacing = DefaultValues6.ITEM_SPACING_DEFAULT;
      } else {
         itemSpacing = itemSpacingParsed;
      }

      List items = ReaderUtils.optList2(context, data.items, json, "items", owner.itemResolver, owner.itemParser);
      // layout_mode goes through optParsedValue instead of optMapped, with its own resolver and
      // parser pair.
      LayoutMode layoutMode = (LayoutMode)ReaderUtils.optParsedValue(context, data.layoutMode, json, "layout_mode", owner.layoutModeResolver, owner.layoutModeParser);
      LayoutProviderData layoutProvider = (LayoutProviderData)ReaderUtils.optMapped(context, data.layoutProvider, json, "layout_provider", owner.layoutProviderResolver, owner.layoutProviderParser);
      // margins and paddings share the edge-insets resolver and parser; only the key differs.
      PaddingData margins = (PaddingData)ReaderUtils.optMapped(context, data.margins, json, "margins", owner.edgeInsetsResolver, owner.edgeInsetsParser);
      Animatable2 orientationParsed = ReaderUtils.optColorWithValue(context, data.orientation, json, "orientation", DefaultValues6.ORIENTATION_TYPE, ValueMode.ORIENTATION_FROM_STRING, DefaultValues6.ORIENTATION_DEFAULT);
      Animatable2 orientation;
      if (orientationParsed == null) {
         orientation = DefaultValues6.ORIENTATION_DEFAULT;
      } else {
         orientation = orientationParsed;
      }

      PaddingData paddings = (PaddingData)ReaderUtils.optMapped(context, data.paddings, json, "paddings", owner.edgeInsetsResolver, owner.edgeInsetsParser);
      PageTransform pageTransformation = (PageTransform)ReaderUtils.optMapped(context, data.pageTransformation, json, "page_transformation", owner.pageTransformationResolver, owner.pageTransformationParser);
      Animatable2 restrictParsed = ReaderUtils.optColorWithValue(context, data.restrictParentScroll, json, "restrict_parent_scroll", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, DefaultValues6.RESTRICT_PARENT_SCROLL_DEFAULT);
      Animatable2 restrictParentScroll;
      if (restrictParsed == null) {
         restrictParentScroll = DefaultValues6.RESTRICT_PARENT_SCROLL_DEFAULT;
      } else {
         restrictParentScroll = restrictParsed;
      }

      // reuse_id is a string value with no validator and no default.
      Animatable2 reuseId = ReaderUtils.optColorDefault(context, data.reuseId, json, "reuse_id", ColorKeys.STRING);
      Animatable2 rowSpan = ReaderUtils.optColorWithContext(context, data.rowSpan, json, "row_span", integerType, toInt, DefaultValues6.ROW_SPAN_VALIDATOR);
      Animatable2 scrollAxisParsed = ReaderUtils.optColorWithValue(context, data.scrollAxisAlignment, json, "scroll_axis_alignment", DefaultValues6.SCROLL_AXIS_ALIGNMENT_TYPE, ValueMode.ALIGNMENT_FROM_STRING, DefaultValues6.SCROLL_AXIS_ALIGNMENT_DEFAULT);
      Animatable2 scrollAxisAlignment;
      if (scrollAxisParsed == null) {
         scrollAxisAlignment = DefaultValues6.SCROLL_AXIS_ALIGNMENT_DEFAULT;
      } else {
         scrollAxisAlignment = scrollAxisParsed;
      }

      // selected_actions uses the general action resolver and parser pair.
      List selectedActions = ReaderUtils.optList2(context, data.selectedActions, json, "selected_actions", owner.actionResolver, owner.actionParser);
      List tooltips = ReaderUtils.optList2(context, data.tooltips, json, "tooltips", owner.tooltipResolver, owner.tooltipParser);
      PivotSpec transform = (PivotSpec)ReaderUtils.optMapped(context, data.transform, json, "transform", owner.transformResolver, owner.transformParser);
      TransitionChangeData transitionChange = (TransitionChangeData)ReaderUtils.optMapped(context, data.transitionChange, json, "transition_change", owner.changeTransitionResolver, owner.changeTransitionParser);
      // transition_in and transition_out share one resolver and parser pair, while
      // transition_change has a pair of its own.
      ExpressionNode2 transitionIn = (ExpressionNode2)ReaderUtils.optMapped(context, data.transitionIn, json, "transition_in", owner.transitionResolver, owner.transitionParser);
      ExpressionNode2 transitionOut = (ExpressionNode2)ReaderUtils.optMapped(context, data.transitionOut, json, "transition_out", owner.transitionResolver, owner.transitionParser);
      // transition_triggers is the only property read with neither a key nor a resolver argument;
      // optTransitionTriggers receives only the validator.
      List transitionTriggers = ReaderUtils.optTransitionTriggers(context, data.transitionTriggers, json, DefaultValues6.TRANSITION_TRIGGERS_VALIDATOR);
      List variableTriggers = ReaderUtils.optList2(context, data.variableTriggers, json, "variable_triggers", owner.triggerResolver, owner.triggerParser);
      List variables = ReaderUtils.optList2(context, data.variables, json, "variables", owner.variableResolver, owner.variableParser);
      // visibility converts strings with FloatRange.STRING_TO_VISIBILITY rather than a ValueMode
      // converter, and falls back to VISIBILITY_DEFAULT.
      Animatable2 visibilityParsed = ReaderUtils.optColorWithValue(context, data.visibility, json, "visibility", DefaultValues6.VISIBILITY_TYPE, FloatRange.STRING_TO_VISIBILITY, DefaultValues6.VISIBILITY_DEFAULT);
      Animatable2 visibility;
      if (visibilityParsed == null) {
         visibility = DefaultValues6.VISIBILITY_DEFAULT;
      } else {
         visibility = visibilityParsed;
      }

      // visibility_action and visibility_actions use the same resolver and parser, the first as a
      // single object and the second as a list.
      ResolvedPayload visibilityAction = (ResolvedPayload)ReaderUtils.optMapped(context, data.visibilityAction, json, "visibility_action", owner.visibilityActionResolver, owner.visibilityActionParser);
      List visibilityActions = ReaderUtils.optList2(context, data.visibilityActions, json, "visibility_actions", owner.visibilityActionResolver, owner.visibilityActionParser);
      SizeData widthParsed = (SizeData)ReaderUtils.optMapped(context, data.width, json, "width", owner.sizeResolver, owner.sizeParser);
      SizeData width;
      if (widthParsed == null) {
         width = DefaultValues6.WIDTH_DEFAULT;
      } else {
         width = widthParsed;
      }

      // Arguments are positional, so their order must match the PagerData constructor exactly.
      // Swapping two values of the same type, such as margins and paddings, would still compile
      // but would put each value in the wrong place.
      return new PagerData(
         accessibility,
         alignmentHorizontal,
         alignmentVertical,
         alpha,
         animators,
         background,
         border,
         columnSpan,
         crossAxisAlignment,
         defaultItem,
         disappearActions,
         extensions,
         focus,
         functions,
         height,
         id,
         infiniteScroll,
         itemBuilder,
         itemSpacing,
         items,
         layoutMode,
         layoutProvider,
         margins,
         orientation,
         paddings,
         pageTransformation,
         restrictParentScroll,
         reuseId,
         rowSpan,
         scrollAxisAlignment,
         selectedActions,
         tooltips,
         transform,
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
