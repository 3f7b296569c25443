/*
 * Converts a tabs container between JSONObject and ConfigHolder. parse reads each known key either
 * through a parser held by the shared ContentOwner or as an optional expression. It fills in
 * defaults for keys that have them and passes every value to one ConfigHolder constructor call.
 * serializeTabs writes the same fields back under the same keys with the same parsers and adds a
 * constant type entry. serialize only casts its argument and delegates to serializeTabs.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TabsContainerSerializer implements JsonParser2, JsonParser {

    /**
     * Source of every nested parser below. parse and serializeTabs both read from it, so each
     * field uses the same parser in both directions.
     */
    public final ContentOwner context;

    public TabsContainerSerializer(ContentOwner contentOwner) {
        this.context = contentOwner;
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext, Object tabs) {
        // The cast throws ClassCastException when tabs is not a ConfigHolder, before serializeTabs
        // runs.
        return serializeTabs(jsonContext, (ConfigHolder) tabs);
    }

    @Override
    public final ConfigHolder parse(JsonContext2 jsonContext, JSONObject jsonObject) throws JSONException {
        // getClass throws NullPointerException on a null context before any key is read.
        jsonContext.getClass();
        ContentOwner contentOwner = this.context;
        // Four parsers serve several keys each: visibility_action and visibility_actions,
        // transition_in and transition_out, height and width, and every padding or margin field.
        ByteBufferPool byteBufferPool = contentOwner.visibilityActionParser;
        ByteBufferPool byteBufferPool2 = contentOwner.transitionParser;
        ByteBufferPool byteBufferPool3 = contentOwner.heightParser;
        ByteBufferPool byteBufferPool4 = contentOwner.spacingParser;
        // Objects without a default, like accessibility here, keep whatever parseObject returns,
        // null included, and reach ConfigHolder unchanged.
        AccessibilityData accessibilityData = (AccessibilityData) ErrorReporter2.parseObject(jsonContext, jsonObject, "accessibility", contentOwner.accessibilityParser);
        EnumValueConverter enumValueConverter = DefaultValues4.DEFAULT_MODE_LIST;
        EnumConverters horizontalAlignment = EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING;
        ListValidator validator = JsonNullable.VALIDATOR_DEFAULT;
        // alignment_horizontal and alignment_vertical pass null as the last argument and get no
        // replacement afterwards, so either may be null in the result.
        Animatable2 alignmentHorizontal = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "alignment_horizontal", enumValueConverter, horizontalAlignment, validator, null);
        Animatable2 alignmentVertical = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "alignment_vertical", DefaultValues4.DEFAULT_TYPE_LIST, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING, validator, null);
        Animatable2 alpha = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, DefaultValues4.DEFAULT_CONVERTER_1, DefaultValues4.DEFAULT_SCALE);
        // alpha gets DEFAULT_SCALE both inside the reader call and as a replacement for a null
        // result, so the alpha passed on is never null. dynamic_height, has_separator,
        // restrict_parent_scroll, selected_tab, separator_color,
        // switch_tabs_by_content_swipe_enabled and visibility follow the same two-step pattern.
        if (alpha == null) {
            alpha = DefaultValues4.DEFAULT_SCALE;
        }
        List animators = ErrorReporter2.parseList(jsonContext, jsonObject, "animators", contentOwner.animatorsParser);
        List background = ErrorReporter2.parseList(jsonContext, jsonObject, "background", contentOwner.backgroundParser);
        SortKeyComparator border = (SortKeyComparator) ErrorReporter2.parseObject(jsonContext, jsonObject, "border", contentOwner.borderParser);
        // column_span has no fallback and stays null when absent. It passes DEFAULT_CONVERTER_2
        // where the alignments pass the shared validator.
        Animatable2 columnSpan = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "column_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues4.DEFAULT_CONVERTER_2, null);
        List disappearActions = ErrorReporter2.parseList(jsonContext, jsonObject, "disappear_actions", contentOwner.disappearActionsParser);
        // dynamic_height is read as a boolean through ANY_TO_BOOLEAN and defaults to
        // DEFAULT_FLAG_A.
        Animatable2 dynamicHeight = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "dynamic_height", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, validator, DefaultValues4.DEFAULT_FLAG_A);
        if (dynamicHeight == null) {
            dynamicHeight = DefaultValues4.DEFAULT_FLAG_A;
        }
        List extensions = ErrorReporter2.parseList(jsonContext, jsonObject, "extensions", contentOwner.extensionsParser);
        FocusData focus = (FocusData) ErrorReporter2.parseObject(jsonContext, jsonObject, "focus", contentOwner.focusParser);
        List functions = ErrorReporter2.parseList(jsonContext, jsonObject, "functions", contentOwner.functionsParser);
        // has_separator defaults to DEFAULT_FLAG_B; it is written back through writeExpression.
        Animatable2 hasSeparator = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "has_separator", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, validator, DefaultValues4.DEFAULT_FLAG_B);
        if (hasSeparator == null) {
            hasSeparator = DefaultValues4.DEFAULT_FLAG_B;
        }
        // height shares its parser with width but has a different default: DEFAULT_TRANSFORM here
        // and DEFAULT_LAYOUT for width.
        SizeData height = (SizeData) ErrorReporter2.parseObject(jsonContext, jsonObject, "height", byteBufferPool3);
        if (height == null) {
            height = DefaultValues4.DEFAULT_TRANSFORM;
        }
        // After the fallback, height can be null only if DEFAULT_TRANSFORM is; getClass turns that
        // case into a NullPointerException.
        height.getClass();
        // id is read straight from the JSON object rather than through a parser or expression, so
        // it is a plain value, never an expression.
        Object opt = jsonObject.opt("id");
        // JSONObject.NULL counts as a missing id
        if (opt == JSONObject.NULL) {
            opt = null;
        }
        // The cast throws ClassCastException if id holds a number or object instead of a string.
        String str = (String) opt;
        if (str == null) {
            str = null;
        }
        // items is the one list read through parseRequiredList, which also takes
        // DEFAULT_CONVERTER_3. The getClass call fails on a null result, so ConfigHolder always
        // receives a list here.
        List items = ErrorReporter2.parseRequiredList(jsonContext, jsonObject, "items", contentOwner.itemsParser, DefaultValues4.DEFAULT_CONVERTER_3);
        items.getClass();
        LayoutProviderData layoutProviderData = (LayoutProviderData) ErrorReporter2.parseObject(jsonContext, jsonObject, "layout_provider", contentOwner.layoutProviderParser);
        // margins and paddings share the spacing parser and have no default, unlike
        // separator_paddings and title_paddings below.
        PaddingData paddingData = (PaddingData) ErrorReporter2.parseObject(jsonContext, jsonObject, "margins", byteBufferPool4);
        PaddingData paddingData2 = (PaddingData) ErrorReporter2.parseObject(jsonContext, jsonObject, "paddings", byteBufferPool4);
        // restrict_parent_scroll defaults to DEFAULT_FLAG_C.
        Animatable2 restrictParentScroll = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "restrict_parent_scroll", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, validator, DefaultValues4.DEFAULT_FLAG_C);
        if (restrictParentScroll == null) {
            restrictParentScroll = DefaultValues4.DEFAULT_FLAG_C;
        }
        // reuse_id is a string expression passed through VALIDATOR_REUSE_ID and has no default, so
        // it may be null.
        Animatable2 reuseId = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "reuse_id", ColorKeys.STRING, JsonNullable.VALIDATOR_REUSE_ID, validator, null);
        // row_span mirrors column_span but passes DEFAULT_CONVERTER_4; it also stays null when
        // absent.
        Animatable2 rowSpan = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "row_span", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues4.DEFAULT_CONVERTER_4, null);
        List selectedActions = ErrorReporter2.parseList(jsonContext, jsonObject, "selected_actions", contentOwner.selectedActionsParser);
        // selected_tab is an integer expression checked by DEFAULT_CONVERTER_5. A missing key ends
        // up as DEFAULT_ZERO_LONG.
        Animatable2 selectedTab = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "selected_tab", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, DefaultValues4.DEFAULT_CONVERTER_5, DefaultValues4.DEFAULT_ZERO_LONG);
        if (selectedTab == null) {
            selectedTab = DefaultValues4.DEFAULT_ZERO_LONG;
        }
        // separator_color is read from a string by STRING_TO_COLOR and falls back to
        // DEFAULT_ALPHA. serializeTabs turns it back into text.
        Animatable2 separatorColor = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "separator_color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, validator, DefaultValues4.DEFAULT_ALPHA);
        if (separatorColor == null) {
            separatorColor = DefaultValues4.DEFAULT_ALPHA;
        }
        // separator_paddings falls back to DEFAULT_PADDING and title_paddings to DEFAULT_MARGIN;
        // each is then checked for null with getClass.
        PaddingData separatorPaddings = (PaddingData) ErrorReporter2.parseObject(jsonContext, jsonObject, "separator_paddings", byteBufferPool4);
        if (separatorPaddings == null) {
            separatorPaddings = DefaultValues4.DEFAULT_PADDING;
        }
        separatorPaddings.getClass();
        // switch_tabs_by_content_swipe_enabled defaults to DEFAULT_TRUE and is kept in the
        // switchTabs argument.
        Animatable2 switchTabs = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "switch_tabs_by_content_swipe_enabled", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, validator, DefaultValues4.DEFAULT_TRUE);
        if (switchTabs == null) {
            switchTabs = DefaultValues4.DEFAULT_TRUE;
        }
        TabTitleDelimiter tabTitleDelimiter = (TabTitleDelimiter) ErrorReporter2.parseObject(jsonContext, jsonObject, "tab_title_delimiter", contentOwner.tabTitleDelimiterParser);
        TabTitleStyle tabTitleStyle = (TabTitleStyle) ErrorReporter2.parseObject(jsonContext, jsonObject, "tab_title_style", contentOwner.tabTitleStyleParser);
        PaddingData titlePaddings = (PaddingData) ErrorReporter2.parseObject(jsonContext, jsonObject, "title_paddings", byteBufferPool4);
        if (titlePaddings == null) {
            titlePaddings = DefaultValues4.DEFAULT_MARGIN;
        }
        titlePaddings.getClass();
        List tooltips = ErrorReporter2.parseList(jsonContext, jsonObject, "tooltips", contentOwner.tooltipsParser);
        PivotSpec transform = (PivotSpec) ErrorReporter2.parseObject(jsonContext, jsonObject, "transform", contentOwner.transformParser);
        TransitionChangeData transitionChangeData = (TransitionChangeData) ErrorReporter2.parseObject(jsonContext, jsonObject, "transition_change", contentOwner.transitionChangeParser);
        // transition_in and transition_out share the transition parser, so both hold the same
        // ResolvedPayload type.
        ResolvedPayload resolvedPayload = (ResolvedPayload) ErrorReporter2.parseObject(jsonContext, jsonObject, "transition_in", byteBufferPool2);
        ResolvedPayload resolvedPayload2 = (ResolvedPayload) ErrorReporter2.parseObject(jsonContext, jsonObject, "transition_out", byteBufferPool2);
        // transition_triggers is read through parseListOrEmpty with a converter instead of a
        // ContentOwner parser. This matches serializeTabs, which writes each trigger's jsonValue
        // directly.
        List transitionTriggers = ErrorReporter2.parseListOrEmpty(jsonContext, jsonObject, "transition_triggers", DefaultValues4.DEFAULT_CONVERTER_6);
        List variableTriggers = ErrorReporter2.parseList(jsonContext, jsonObject, "variable_triggers", contentOwner.variableTriggersParser);
        List variables = ErrorReporter2.parseList(jsonContext, jsonObject, "variables", contentOwner.variablesParser);
        // visibility is read from a string by STRING_TO_VISIBILITY, accepted against
        // DEFAULT_VISIBILITY_LIST, and defaults to DEFAULT_VISIBILITY.
        Animatable2 visibility = DynamicValueParser.readOptionalExpression(jsonContext, jsonObject, "visibility", DefaultValues4.DEFAULT_VISIBILITY_LIST, FloatRange.STRING_TO_VISIBILITY, validator, DefaultValues4.DEFAULT_VISIBILITY);
        if (visibility == null) {
            visibility = DefaultValues4.DEFAULT_VISIBILITY;
        }
        // One parser reads both the single visibility_action and the visibility_actions list.
        ResolvedPayload visibilityAction = (ResolvedPayload) ErrorReporter2.parseObject(jsonContext, jsonObject, "visibility_action", byteBufferPool);
        List visibilityActions = ErrorReporter2.parseList(jsonContext, jsonObject, "visibility_actions", byteBufferPool);
        SizeData width = (SizeData) ErrorReporter2.parseObject(jsonContext, jsonObject, "width", byteBufferPool3);
        if (width == null) {
            width = DefaultValues4.DEFAULT_LAYOUT;
        }
        width.getClass();
        // Arguments are matched by position only. Many neighbours share a type, such as the
        // Animatable2 fields or the four PaddingData values, so a swapped pair would still compile
        // but put values in the wrong fields.
        return new ConfigHolder(accessibilityData, alignmentHorizontal, alignmentVertical, alpha, animators, background, border, columnSpan, disappearActions, dynamicHeight, extensions, focus, functions, hasSeparator, height, str, items, layoutProviderData, paddingData, paddingData2, restrictParentScroll, reuseId, rowSpan, selectedActions, selectedTab, separatorColor, separatorPaddings, switchTabs, tabTitleDelimiter, tabTitleStyle, titlePaddings, tooltips, transform, transitionChangeData, resolvedPayload, resolvedPayload2, transitionTriggers, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
    }

    /**
     * Builds a new JSONObject from a ConfigHolder, and both arguments must be non-null. Each field
     * goes under the key parse reads it from, through the same ContentOwner parser or expression
     * writer.
     */
    public final JSONObject serializeTabs(JsonContext2 jsonContext, ConfigHolder sectionsContainer) {
        jsonContext.getClass();
        sectionsContainer.getClass();
        JSONObject jSONObject = new JSONObject();
        AccessibilityData accessibilityData = sectionsContainer.accessibility;
        ContentOwner contentOwner = this.context;
        ByteBufferPool byteBufferPool = contentOwner.visibilityActionParser;
        ByteBufferPool byteBufferPool2 = contentOwner.transitionParser;
        ByteBufferPool byteBufferPool3 = contentOwner.heightParser;
        ByteBufferPool byteBufferPool4 = contentOwner.spacingParser;
        ErrorReporter2.writeObject(jsonContext, jSONObject, "accessibility", accessibilityData, contentOwner.accessibilityParser);
        Animatable2 animatable2 = sectionsContainer.alignmentHorizontal;
        // An enum-valued expression is written by hand. A ColorStaticSource value is put as it is;
        // any other value is cast to Alignment and its value string is written. A JSONException is
        // logged through the context's logger, and the key is left out instead of aborting the
        // whole write.
        if (animatable2 != null) {
            Object value = animatable2.getValue();
            boolean z = animatable2 instanceof ColorStaticSource;
            try {
                if (z) {
                    jSONObject.put("alignment_horizontal", value);
                } else {
                    ((Alignment) value).getClass();
                    jSONObject.put("alignment_horizontal", ((Alignment) value).value);
                }
            } catch (final JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        // alignment_vertical follows the same pattern, writing the label of VerticalAlignment2 for
        // values that are not a ColorStaticSource.
        Animatable2 alignmentVertical = sectionsContainer.alignmentVertical;
        if (alignmentVertical != null) {
            Object value2 = alignmentVertical.getValue();
            boolean z2 = alignmentVertical instanceof ColorStaticSource;
            try {
                if (z2) {
                    jSONObject.put("alignment_vertical", value2);
                } else {
                    ((VerticalAlignment2) value2).getClass();
                    jSONObject.put("alignment_vertical", ((VerticalAlignment2) value2).label);
                }
            } catch (final JSONException e2) {
                jsonContext.getLogger().logError(e2);
            }
        }
        // Number and boolean expressions need no conversion, so they go straight to
        // writeExpression.
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "alpha", sectionsContainer.alpha);
        ErrorReporter2.writeList(jsonContext, jSONObject, "animators", sectionsContainer.animators, contentOwner.animatorsParser);
        ErrorReporter2.writeList(jsonContext, jSONObject, "background", sectionsContainer.background, contentOwner.backgroundParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "border", sectionsContainer.border, contentOwner.borderParser);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "column_span", sectionsContainer.columnSpan);
        ErrorReporter2.writeList(jsonContext, jSONObject, "disappear_actions", sectionsContainer.disappearActions, contentOwner.disappearActionsParser);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "dynamic_height", sectionsContainer.dynamicHeight);
        ErrorReporter2.writeList(jsonContext, jSONObject, "extensions", sectionsContainer.extensions, contentOwner.extensionsParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "focus", sectionsContainer.focus, contentOwner.focusParser);
        ErrorReporter2.writeList(jsonContext, jSONObject, "functions", sectionsContainer.functions, contentOwner.functionsParser);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "has_separator", sectionsContainer.hasSeparator);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "height", sectionsContainer.height, byteBufferPool3);
        // id is written as a plain string, matching the direct opt read in parse.
        ErrorReporter2.writeString(jsonContext, jSONObject, "id", sectionsContainer.id);
        ErrorReporter2.writeList(jsonContext, jSONObject, "items", sectionsContainer.items, contentOwner.itemsParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "layout_provider", sectionsContainer.layoutProvider, contentOwner.layoutProviderParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "margins", sectionsContainer.margins, byteBufferPool4);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "paddings", sectionsContainer.paddings, byteBufferPool4);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "restrict_parent_scroll", sectionsContainer.restrictParentScroll);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "reuse_id", sectionsContainer.reuseId);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "row_span", sectionsContainer.rowSpan);
        ErrorReporter2.writeList(jsonContext, jSONObject, "selected_actions", sectionsContainer.selectedActions, contentOwner.selectedActionsParser);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "selected_tab", sectionsContainer.selectedTab);
        // separator_color is not a ColorStaticSource in this branch, so the int color goes through
        // ColorFormat.toHexString. It is written as text, the form that parse reads with
        // STRING_TO_COLOR.
        Animatable2 animatable22 = sectionsContainer.separatorColor;
        if (animatable22 != null) {
            Object value3 = animatable22.getValue();
            boolean z3 = animatable22 instanceof ColorStaticSource;
            try {
                if (z3) {
                    jSONObject.put("separator_color", value3);
                } else {
                    jSONObject.put("separator_color", ColorFormat.toHexString(((Number) value3).intValue()));
                }
            } catch (final JSONException e3) {
                jsonContext.getLogger().logError(e3);
            }
        }
        ErrorReporter2.writeObject(jsonContext, jSONObject, "separator_paddings", sectionsContainer.separatorPaddings, byteBufferPool4);
        DynamicValueParser.writeExpression(jsonContext, jSONObject, "switch_tabs_by_content_swipe_enabled", sectionsContainer.switchTabs);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "tab_title_delimiter", sectionsContainer.tabTitleDelimiter, contentOwner.tabTitleDelimiterParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "tab_title_style", sectionsContainer.tabTitleStyle, contentOwner.tabTitleStyleParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "title_paddings", sectionsContainer.titlePaddings, byteBufferPool4);
        ErrorReporter2.writeList(jsonContext, jSONObject, "tooltips", sectionsContainer.tooltips, contentOwner.tooltipsParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "transform", sectionsContainer.transform, contentOwner.transformParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "transition_change", sectionsContainer.transitionChange, contentOwner.transitionChangeParser);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "transition_in", sectionsContainer.transitionIn, byteBufferPool2);
        ErrorReporter2.writeObject(jsonContext, jSONObject, "transition_out", sectionsContainer.transitionOut, byteBufferPool2);
        List list = sectionsContainer.transitionTriggers;
        // A null or empty trigger list writes nothing. Otherwise each trigger's jsonValue goes
        // into a new JSONArray in list order; for example, two triggers give a two-element array.
        // A null element throws NullPointerException at getClass.
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < size; i++) {
                TransitionTriggerData transitionTriggerData = (TransitionTriggerData) list.get(i);
                transitionTriggerData.getClass();
                jSONArray.put(transitionTriggerData.jsonValue);
            }
            try {
                jSONObject.put("transition_triggers", jSONArray);
            } catch (final JSONException e4) {
                jsonContext.getLogger().logError(e4);
            }
        }
        // type is always written as the constant tabs, even though parse does not read it.
        ErrorReporter2.writeString(jsonContext, jSONObject, "type", "tabs");
        ErrorReporter2.writeList(jsonContext, jSONObject, "variable_triggers", sectionsContainer.variableTriggers, contentOwner.variableTriggersParser);
        ErrorReporter2.writeList(jsonContext, jSONObject, "variables", sectionsContainer.variables, contentOwner.variablesParser);
        // visibility follows the alignment pattern, writing the value of a Visibility unless the
        // expression is a ColorStaticSource.
        Animatable2 animatable23 = sectionsContainer.visibility;
        if (animatable23 != null) {
            Object value4 = animatable23.getValue();
            boolean z4 = animatable23 instanceof ColorStaticSource;
            try {
                if (z4) {
                    jSONObject.put("visibility", value4);
                } else {
                    ((Visibility) value4).getClass();
                    jSONObject.put("visibility", ((Visibility) value4).value);
                }
            } catch (final JSONException e5) {
                jsonContext.getLogger().logError(e5);
            }
        }
        // The visibility parser serves both the single object and the list, as in parse.
        ErrorReporter2.writeObject(jsonContext, jSONObject, "visibility_action", sectionsContainer.visibilityAction, byteBufferPool);
        ErrorReporter2.writeList(jsonContext, jSONObject, "visibility_actions", sectionsContainer.visibilityActions, byteBufferPool);
        // width reuses the height parser, mirroring the read side.
        ErrorReporter2.writeObject(jsonContext, jSONObject, "width", sectionsContainer.width, byteBufferPool3);
        return jSONObject;
    }
}
