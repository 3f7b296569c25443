/*
 * Builds a ConfigHolder for a tabs element by reading each of its properties from a JSONObject.
 * Every key is paired with the matching field of a TabsHolder template, and both go to a
 * ReaderUtils helper. Nested objects and lists are parsed through resolver and parser pairs taken
 * from the shared ContentOwner. Scalar values instead use a type key plus converter or validator
 * constants. Keys are read in alphabetical order, and some of them fall back to DefaultValues4
 * constants when the helper returns null. The 43 results go positionally into the ConfigHolder
 * constructor.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTabsJsonParser implements JsonDeserializer {

    /**
     * Supplies the resolver and parser pair for each nested object or list type, and the same
     * instance serves every call. Edge insets, sizes, appearance transitions and visibility
     * actions each reuse one pair for several keys.
     */
    public final ContentOwner resources;

    public DivTabsJsonParser(ContentOwner contentOwner) {
        this.resources = contentOwner;
    }

    /**
     * Entry point for the deserializer interface. Data must be a TabsHolder, or the cast throws
     * ClassCastException before any key is read.
     */
    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible data, JSONObject json) throws JSONException {
        return parseTabs(context, (TabsHolder) data, json);
    }

    public final ConfigHolder parseTabs(JsonContext2 context, TabsHolder template, JSONObject json) throws JSONException {
        // These getClass calls act as null checks, so a null context, template or JSON object
        // fails with NullPointerException before parsing starts.
        context.getClass();
        template.getClass();
        json.getClass();
        // Optional nested objects like this one get no fallback: whatever the helper returns is
        // passed to ConfigHolder unchanged.
        final AccessibilityData parse = (AccessibilityData) ReaderUtils.readOptionalField(
                context, template.accessibility, json, "accessibility",
                resources.accessibilityResolver, resources.accessibilityParser
        );
        // Both alignments are read from strings through their enum converters together with
        // DefaultValues4 list constants, and neither is replaced when the result is null.
        Animatable2 parse2 = ReaderUtils.optColorFallback(
                context, template.alignmentHorizontal, json,
                "alignment_horizontal",
                DefaultValues4.DEFAULT_MODE_LIST,
                EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING
        );
        Animatable2 parse3 = ReaderUtils.optColorFallback(
                context,
                template.alignmentVertical, json,
                "alignment_vertical",
                DefaultValues4.DEFAULT_TYPE_LIST,
                EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING
        );
        Animatable2 parseProperty = ReaderUtils.optColorWithContext(
                context, template.alpha, json, "alpha",
                ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE,
                DefaultValues4.DEFAULT_CONVERTER_1,
                DefaultValues4.DEFAULT_SCALE
        );
        // DEFAULT_SCALE is already handed to the helper, but a null result is replaced again here,
        // so the alpha slot gets DEFAULT_SCALE whenever the helper yields null.
        if (parseProperty == null) parseProperty = DefaultValues4.DEFAULT_SCALE;
        final List parseList = ReaderUtils.readOptionalList(
                context, template.animators,
                json, "animators", resources.animatorResolver, resources.animatorParser
        );
        final List parseList2 = ReaderUtils.readOptionalList(
                context,
                template.background, json, "background",
                resources.backgroundResolver, resources.backgroundParser
        );
        final SortKeyComparator parse4 = (SortKeyComparator) ReaderUtils.readOptionalField(
                context, template.border, json, "border", resources.borderResolver,
                resources.borderParser
        );
        // Column and row spans are integers checked by their own validator constants and have no
        // default, unlike selected_tab, which uses the same integer key and converter.
        Animatable2 parse5 = ReaderUtils.optColorFull(
                context, template.columnSpan,
                json, "column_span", ColorKeys.INTEGER,
                FloatRange.NUMBER_TO_INT, DefaultValues4.DEFAULT_CONVERTER_2
        );
        List parseList3 = ReaderUtils.readOptionalList(
                context, template.disappearActions,
                json, "disappear_actions", resources.disappearActionResolver, resources.disappearActionParser
        );
        Animatable2 parseProperty2 = ReaderUtils.optColorWithValue(
                context,
                template.dynamicHeight, json,
                "dynamic_height",
                ColorKeys.BOOLEAN,
                FloatRange.ANY_TO_BOOLEAN, DefaultValues4.DEFAULT_FLAG_A
        );
        // Every boolean flag follows this pattern: the default passed to the helper is also the
        // fallback for a null result, so a null result for dynamic_height becomes DEFAULT_FLAG_A.
        if (parseProperty2 == null) parseProperty2 = DefaultValues4.DEFAULT_FLAG_A;
        final List parseList4 = ReaderUtils.readOptionalList(
                context,
                template.extensions, json,
                "extensions", resources.extensionResolver, resources.extensionParser
        );
        final FocusData parse6 = (FocusData) ReaderUtils.readOptionalField(
                context, template.focus,
                json, "focus", resources.focusResolver, resources.focusParser
        );
        final List parseList5 = ReaderUtils.readOptionalList(
                context,
                template.functions, json,
                "functions", resources.functionResolver, resources.functionParser
        );
        Animatable2 parse7 = ReaderUtils.optColorWithValue(
                context,
                template.hasSeparator, json,
                "has_separator",
                ColorKeys.BOOLEAN,
                FloatRange.ANY_TO_BOOLEAN, DefaultValues4.DEFAULT_FLAG_B
        );
        if (parse7 == null) parse7 = DefaultValues4.DEFAULT_FLAG_B;
        SizeData parse8 = (SizeData) ReaderUtils.readOptionalField(
                context, template.height,
                json, "height", resources.sizeResolver, resources.sizeParser
        );
        // Height and width share the size resolver and parser but default to different constants:
        // DEFAULT_TRANSFORM here and DEFAULT_LAYOUT for width.
        if (parse8 == null) parse8 = DefaultValues4.DEFAULT_TRANSFORM;
        // The id is read as a nullable string with a different helper and argument order (template
        // first, key after context). It is cast directly to String and has no fallback.
        final String s = (String) ReaderUtils.optObject2(
                template.id, JsonNullable.STRING,
                context, "id", json
        );
        // Items is the only list read with readNonNullList and an extra validator constant, unlike
        // the optional lists read with readOptionalList.
        final List parseList6 = ReaderUtils.readNonNullList(
                context, template.items,
                json, "items", resources.tabItemResolver, resources.tabItemParser, DefaultValues4.DEFAULT_CONVERTER_3
        );
        final LayoutProviderData parse9 = (LayoutProviderData) ReaderUtils.readOptionalField(
                context,
                template.layoutProvider, json,
                "layout_provider",
                resources.layoutProviderResolver,
                resources.layoutProviderParser
        );
        // Margins and paddings use the same edge-insets pair as separator and title paddings, but
        // unlike those two they have no default.
        final PaddingData parse10 = (PaddingData) ReaderUtils.readOptionalField(
                context, template.margins,
                json, "margins", resources.edgeInsetsResolver, resources.edgeInsetsParser
        );
        final PaddingData parse11 = (PaddingData) ReaderUtils.readOptionalField(
                context, template.paddings, json,
                "paddings", resources.edgeInsetsResolver, resources.edgeInsetsParser
        );
        Animatable2 parseProperty3 = ReaderUtils.optColorWithValue(
                context,
                template.restrictParentScroll, json,
                "restrict_parent_scroll",
                ColorKeys.BOOLEAN,
                FloatRange.ANY_TO_BOOLEAN, DefaultValues4.DEFAULT_FLAG_C
        );
        if (parseProperty3 == null) parseProperty3 = DefaultValues4.DEFAULT_FLAG_C;
        // reuse_id is read with only the string type key, with no converter, validator or default.
        Animatable2 parse12 = ReaderUtils.optColorDefault(
                context, template.reuseId, json, "reuse_id", ColorKeys.STRING
        );
        final Animatable2 parseProperty4 = ReaderUtils.optColorFull(
                context,
                template.rowSpan, json,
                "row_span", ColorKeys.INTEGER,
                FloatRange.NUMBER_TO_INT, DefaultValues4.DEFAULT_CONVERTER_4
        );
        final List parseList7 = ReaderUtils.readOptionalList(
                context,
                template.selectedActions, json,
                "selected_actions", resources.actionResolver, resources.actionParser
        );
        Animatable2 optColorFull = ReaderUtils.optColorWithContext(
                context,
                template.selectedTab, json,
                "selected_tab",
                ColorKeys.INTEGER,
                FloatRange.NUMBER_TO_INT,
                DefaultValues4.DEFAULT_CONVERTER_5,
                DefaultValues4.DEFAULT_ZERO_LONG
        );
        // selected_tab falls back to DEFAULT_ZERO_LONG, the same constant already passed as the
        // helper's default.
        if (optColorFull == null) optColorFull = DefaultValues4.DEFAULT_ZERO_LONG;
        Animatable2 parseProperty5 = ReaderUtils.optColorWithValue(
                context,
                template.separatorColor, json,
                "separator_color",
                ColorKeys.COLOR,
                FloatRange.STRING_TO_COLOR, DefaultValues4.DEFAULT_ALPHA
        );
        // The separator color is converted from a string by STRING_TO_COLOR and falls back to
        // DEFAULT_ALPHA.
        if (parseProperty5 == null) parseProperty5 = DefaultValues4.DEFAULT_ALPHA;
        PaddingData parse13 = (PaddingData) ReaderUtils.readOptionalField(
                context,
                template.separatorPaddings, json,
                "separator_paddings", resources.edgeInsetsResolver,
                resources.edgeInsetsParser
        );
        // Separator paddings default to DEFAULT_PADDING, while title paddings below default to
        // DEFAULT_MARGIN, although both are parsed with the same edge-insets pair.
        if (parse13 == null) parse13 = DefaultValues4.DEFAULT_PADDING;
        Animatable2 parseProperty6 = ReaderUtils.optColorWithValue(
                context, template.switchTabsByContentSwipeEnabled, json,
                "switch_tabs_by_content_swipe_enabled",
                ColorKeys.BOOLEAN,
                FloatRange.ANY_TO_BOOLEAN,
                DefaultValues4.DEFAULT_TRUE
        );
        if (parseProperty6 == null) parseProperty6 = DefaultValues4.DEFAULT_TRUE;
        final TabTitleDelimiter tabTitleDelimiter = (TabTitleDelimiter) ReaderUtils.readOptionalField(
                context,
                template.tabTitleDelimiter, json,
                "tab_title_delimiter",
                resources.tabTitleDelimiterResolver,
                resources.tabTitleDelimiterParser
        );
        final TabTitleStyle tabTitleStyle = (TabTitleStyle) ReaderUtils.readOptionalField(
                context,
                template.tabTitleStyle, json,
                "tab_title_style", resources.tabTitleStyleResolver,
                resources.tabTitleStyleParser
        );
        PaddingData parse14 = (PaddingData) ReaderUtils.readOptionalField(
                context,
                template.titlePaddings, json,
                "title_paddings", resources.edgeInsetsResolver,
                resources.edgeInsetsParser
        );
        if (parse14 == null) parse14 = DefaultValues4.DEFAULT_MARGIN;
        final List parseList8 = ReaderUtils.readOptionalList(
                context,
                template.tooltips, json,
                "tooltips", resources.tooltipResolver, resources.tooltipParser
        );
        final PivotSpec parse15 = (PivotSpec) ReaderUtils.readOptionalField(
                context,
                template.transform, json,
                "transform", resources.transformResolver, resources.transformParser
        );
        final TransitionChangeData parse16 = (TransitionChangeData) ReaderUtils.readOptionalField(
                context,
                template.transitionChange, json,
                "transition_change", resources.changeTransitionResolver,
                resources.changeTransitionParser
        );
        // transition_in and transition_out share the appearance-transition pair, so both are
        // parsed as ExpressionNode2 values.
        final ExpressionNode2 parse17 = (ExpressionNode2) ReaderUtils.readOptionalField(
                context,
                template.transitionIn, json,
                "transition_in",
                resources.appearanceTransitionResolver,
                resources.appearanceTransitionParser
        );
        final ExpressionNode2 optionalField = (ExpressionNode2) ReaderUtils.readOptionalField(
                context,
                template.transitionOut, json,
                "transition_out",
                resources.appearanceTransitionResolver,
                resources.appearanceTransitionParser
        );
        // No key string is passed here; the helper chooses the JSON key itself and applies
        // DEFAULT_CONVERTER_6 to the trigger list.
        final List parseEnumList = ReaderUtils.optTransitionTriggers(
                context,
                template.transitionTriggers, json,
                DefaultValues4.DEFAULT_CONVERTER_6
        );
        final List parseList9 = ReaderUtils.readOptionalList(
                context,
                template.variableTriggers, json,
                "variable_triggers", resources.triggerResolver, resources.triggerParser
        );
        final List parseList10 = ReaderUtils.readOptionalList(
                context, template.variables,
                json, "variables", resources.variableResolver, resources.variableParser
        );
        Animatable2 optColorFull2 = ReaderUtils.optColorWithValue(
                context,
                template.visibility, json,
                "visibility",
                DefaultValues4.DEFAULT_VISIBILITY_LIST,
                FloatRange.STRING_TO_VISIBILITY,
                DefaultValues4.DEFAULT_VISIBILITY
        );
        final Animatable2 visibilityDefault = DefaultValues4.DEFAULT_VISIBILITY;
        // Same null fallback as the other defaulted properties, written as a conditional with the
        // default held in a local.
        Animatable2 parseProperty7 = (optColorFull2 != null) ? optColorFull2 : visibilityDefault;
        // The single visibility_action and the visibility_actions list are both parsed with the
        // visibility-action pair, and neither is merged into the other here.
        final ResolvedPayload visibilityData = (ResolvedPayload) ReaderUtils.readOptionalField(
                context,
                template.visibilityAction, json,
                "visibility_action", resources.visibilityActionResolver,
                resources.visibilityActionParser
        );
        final List parseList11 = ReaderUtils.readOptionalList(
                context,
                template.visibilityActions, json,
                "visibility_actions", resources.visibilityActionResolver,
                resources.visibilityActionParser
        );
        SizeData parse18 = (SizeData) ReaderUtils.readOptionalField(
                context,
                template.width, json, "width",
                resources.sizeResolver,
                resources.sizeParser
        );
        if (parse18 == null) parse18 = DefaultValues4.DEFAULT_LAYOUT;
        // Runs after the width fallback, so it throws NullPointerException only if DEFAULT_LAYOUT
        // itself is null.
        parse18.getClass();
        // Arguments follow the same alphabetical key order as the reads above. Because the
        // constructor is positional, adding or moving a property means updating both in step. A
        // JSONException from any earlier read propagates, and then no ConfigHolder is built.
        return new ConfigHolder(parse, parse2, parse3, parseProperty, parseList, parseList2, parse4, parse5, parseList3, parseProperty2, parseList4, parse6, parseList5, parse7, parse8, s, parseList6, parse9, parse10, parse11, parseProperty3, parse12, parseProperty4, parseList7, optColorFull, parseProperty5, parse13, parseProperty6, tabTitleDelimiter, tabTitleStyle, parse14, parseList8, parse15, parse16, parse17, optionalField, parseEnumList, parseList9, parseList10, parseProperty7, visibilityData, parseList11, parse18);
    }
}
