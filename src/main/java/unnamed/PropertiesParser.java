/*
 * Converts a JSON object and its TextStyleConfig template into an InputData by reading 59 values
 * in turn inside parseProperties. Nested objects and lists go through ReaderUtils helpers that
 * take a resolver and parser pair. Scalar and expression values take a type key or type helper, a
 * converter, and sometimes a validator or a default. Some values fall back to InputDefaults
 * constants when the read yields null, while others stay as read. textVariable, height and width
 * must end up non-null. deserialize is the JsonDeserializer entry point and only casts the
 * template before delegating.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an InputData from a JSON object and a template; every nested resolver and parser comes
 * from the injected dependencies.
 */
public final class PropertiesParser implements JsonDeserializer {
    /**
     * Supplies every resolver and parser pair used below, and is read on each call.
     */
    public final ContentOwner dependencies;

    /**
     * The parser keeps only this reference, so one instance can be reused for many parses.
     */
    public PropertiesParser(ContentOwner contentOwner) {
        this.dependencies = contentOwner;
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject data) throws JSONException {
        // The template must be a TextStyleConfig; any other JsonConvertible makes the cast throw
        // ClassCastException.
        return parseProperties(context, (TextStyleConfig) template, data);
    }

    /**
     * Each field is read from data together with its template entry, and then all of them are
     * passed to the InputData constructor by position.
     */
    public final InputData parseProperties(JsonContext2 context, TextStyleConfig template, JSONObject data)
            throws JSONException {
        // A null context, template or data throws NullPointerException here, before any key is
        // read.
        context.getClass();
        template.getClass();
        data.getClass();

        // Nested objects come from optMapped with a resolver and parser pair. accessibility gets
        // no fallback, so whatever optMapped returns goes to InputData unchanged.
        AccessibilityData accessibility = (AccessibilityData) ReaderUtils.optMapped(
                context, template.accessibility, data, "accessibility", this.dependencies.accessibilityResolver,
                this.dependencies.accessibilityParser);
        // The alignment values use a type helper and a string converter but no default, so they
        // are passed on exactly as read.
        Animatable2 alignmentHorizontal = ReaderUtils.optColorFallback(
                context, template.alignmentHorizontal, data, "alignment_horizontal",
                InputDefaults.ALIGNMENT_HORIZONTAL_TYPE_HELPER, EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING);
        Animatable2 alignmentVertical = ReaderUtils.optColorFallback(
                context, template.alignmentVertical, data, "alignment_vertical",
                InputDefaults.ALIGNMENT_VERTICAL_TYPE_HELPER, EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING);
        // alpha passes ALPHA_DEFAULT into the reader and is checked again below, so a null result
        // still becomes ALPHA_DEFAULT.
        Animatable2 alpha = ReaderUtils.optColorFull(
                context, template.alpha, data, "alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE,
                InputDefaults.ALPHA_VALIDATOR, InputDefaults.ALPHA_DEFAULT);
        if (alpha == null) {
            alpha = InputDefaults.ALPHA_DEFAULT;
        }
        // Lists are read with optList2 and a resolver and parser pair, and get no default applied
        // afterwards.
        List animators = ReaderUtils.optList2(context,
                template.animators, data, "animators", this.dependencies.animatorResolver,
                this.dependencies.animatorParser);
        // Enum-like values such as autocapitalization take a type helper, a FROM_STRING converter
        // and a default, and the same default is reused in the null check that follows.
        Animatable2 autocapitalization = ReaderUtils.optColorWithValue(
                context, template.autocapitalization, data, "autocapitalization",
                InputDefaults.AUTOCAPITALIZATION_TYPE_HELPER, SizeMode.FROM_STRING,
                InputDefaults.AUTOCAPITALIZATION_DEFAULT);
        // The reader already received the default, yet its result is checked again, so a null from
        // the reader is replaced here too.
        if (autocapitalization == null) {
            autocapitalization = InputDefaults.AUTOCAPITALIZATION_DEFAULT;
        }
        // background, like animators, keeps whatever optList2 returns, with no fallback.
        List background = ReaderUtils.optList2(context,
                template.background, data, "background", this.dependencies.backgroundResolver,
                this.dependencies.backgroundParser);
        // border is cast to SortKeyComparator; a value of another type throws ClassCastException.
        SortKeyComparator border = (SortKeyComparator) ReaderUtils.optMapped(
                context, template.border, data, "border", this.dependencies.borderResolver,
                this.dependencies.borderParser);
        // Integer values such as column_span have a validator but no default, and are passed on
        // exactly as the reader returns them.
        Animatable2 columnSpan = ReaderUtils.optColorWithContext(context, template.columnSpan, data, "column_span",
                ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, InputDefaults.COLUMN_SPAN_VALIDATOR);
        List disappearActions = ReaderUtils.optList2(context, template.disappearActions, data, "disappear_actions",
                this.dependencies.disappearActionResolver, this.dependencies.disappearActionParser);
        // enter_key_actions and selected_actions share the same action resolver and parser pair.
        List enterKeyActions = ReaderUtils.optList2(context, template.enterKeyActions, data, "enter_key_actions",
                this.dependencies.actionResolver, this.dependencies.actionParser);
        Animatable2 enterKeyType = ReaderUtils.optColorWithValue(context, template.enterKeyType, data, "enter_key_type",
                InputDefaults.ENTER_KEY_TYPE_TYPE_HELPER, EnterKeyType.FROM_STRING,
                InputDefaults.ENTER_KEY_TYPE_DEFAULT);
        if (enterKeyType == null) {
            enterKeyType = InputDefaults.ENTER_KEY_TYPE_DEFAULT;
        }
        List extensions = ReaderUtils.optList2(context, template.extensions, data, "extensions",
                this.dependencies.extensionResolver, this.dependencies.extensionParser);
        // filters comes from the input filter resolver and parser pair, which is separate from the
        // one for validators further down.
        List filters = ReaderUtils.optList2(context, template.filters, data, "filters",
                this.dependencies.inputFilterResolver, this.dependencies.inputFilterParser);
        // focus has no fallback, unlike height and width.
        FocusData focus = (FocusData) ReaderUtils.optMapped(
                context, template.focus, data, "focus", this.dependencies.focusResolver,
                this.dependencies.focusParser);
        // optColorDefault takes only a type key, with no converter, validator or default.
        // font_family, font_variation_settings, hint_text and reuse_id are all read this way.
        Animatable2 fontFamily = ReaderUtils.optColorDefault(context, template.fontFamily, data, "font_family",
                ColorKeys.STRING);
        // font_size is converted with NUMBER_TO_INT, checked by FONT_SIZE_VALIDATOR, and set to
        // FONT_SIZE_DEFAULT when the result is null.
        Animatable2 fontSize = ReaderUtils.optColorFull(context, template.fontSize, data, "font_size",
                ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, InputDefaults.FONT_SIZE_VALIDATOR,
                InputDefaults.FONT_SIZE_DEFAULT);
        if (fontSize == null) {
            fontSize = InputDefaults.FONT_SIZE_DEFAULT;
        }
        // The unit is read separately from font_size, and each falls back to its own default.
        Animatable2 fontSizeUnit = ReaderUtils.optColorWithValue(context, template.fontSizeUnit, data, "font_size_unit",
                InputDefaults.FONT_SIZE_UNIT_TYPE_HELPER, UnitConverters.FROM_STRING,
                InputDefaults.FONT_SIZE_UNIT_DEFAULT);
        if (fontSizeUnit == null) {
            fontSizeUnit = InputDefaults.FONT_SIZE_UNIT_DEFAULT;
        }
        Animatable2 fontVariationSettings = ReaderUtils.optColorDefault(context, template.fontVariationSettings, data,
                "font_variation_settings", ColorKeys.DICT);
        Animatable2 fontWeight = ReaderUtils.optColorWithValue(context, template.fontWeight, data, "font_weight",
                InputDefaults.FONT_WEIGHT_TYPE_HELPER, FontWeight2.FROM_STRING, InputDefaults.FONT_WEIGHT_DEFAULT);
        if (fontWeight == null) {
            fontWeight = InputDefaults.FONT_WEIGHT_DEFAULT;
        }
        // font_weight and font_weight_value are separate keys. The first is an enum with a
        // default; the second is an integer with a validator and no default, so both reach
        // InputData.
        Animatable2 fontWeightValue = ReaderUtils.optColorWithContext(context, template.fontWeightValue, data,
                "font_weight_value", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT,
                InputDefaults.FONT_WEIGHT_VALUE_VALIDATOR);
        List functions = ReaderUtils.optList2(context, template.functions, data, "functions",
                this.dependencies.functionResolver, this.dependencies.functionParser);
        SizeData height = (SizeData) ReaderUtils.optMapped(
                context, template.height, data, "height", this.dependencies.sizeResolver,
                this.dependencies.sizeParser);
        if (height == null) {
            height = InputDefaults.HEIGHT_DEFAULT;
        }
        // Throws NullPointerException if height is still null after the fallback, so a null height
        // never reaches InputData.
        height.getClass();
        // highlight_color has no default, while hint_color and text_color fall back to their own
        // InputDefaults colors.
        Animatable2 highlightColor = ReaderUtils.optColorFallback(context, template.highlightColor, data, "highlight_color",
                ColorKeys.COLOR, FloatRange.STRING_TO_COLOR);
        Animatable2 hintColor = ReaderUtils.optColorWithValue(context, template.hintColor, data, "hint_color",
                ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, InputDefaults.HINT_COLOR_DEFAULT);
        if (hintColor == null) {
            hintColor = InputDefaults.HINT_COLOR_DEFAULT;
        }
        Animatable2 hintText = ReaderUtils.optColorDefault(context, template.hintText, data, "hint_text",
                ColorKeys.STRING);
        // id goes through optObject, whose arguments come in a different order: template entry,
        // converter, context, key, then data.
        String id = (String) ReaderUtils.optObject(template.id, JsonNullable.IDENTITY, context, "id", data);
        // is_enabled and select_all_on_focus are booleans converted with ANY_TO_BOOLEAN and given
        // a default when null.
        Animatable2 isEnabled = ReaderUtils.optColorWithValue(context, template.isEnabled, data, "is_enabled",
                ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, InputDefaults.IS_ENABLED_DEFAULT);
        if (isEnabled == null) {
            isEnabled = InputDefaults.IS_ENABLED_DEFAULT;
        }
        Animatable2 keyboardType = ReaderUtils.optColorWithValue(context, template.keyboardType, data, "keyboard_type",
                InputDefaults.KEYBOARD_TYPE_TYPE_HELPER, TextMode.FROM_STRING,
                InputDefaults.KEYBOARD_TYPE_DEFAULT);
        if (keyboardType == null) {
            keyboardType = InputDefaults.KEYBOARD_TYPE_DEFAULT;
        }
        LayoutProviderData layoutProvider = (LayoutProviderData) ReaderUtils.optMapped(
                context, template.layoutProvider, data, "layout_provider", this.dependencies.layoutProviderResolver,
                this.dependencies.layoutProviderParser);
        // letter_spacing takes a double and a default but, unlike alpha, no validator.
        Animatable2 letterSpacing = ReaderUtils.optColorWithValue(context, template.letterSpacing, data, "letter_spacing",
                ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, InputDefaults.LETTER_SPACING_DEFAULT);
        if (letterSpacing == null) {
            letterSpacing = InputDefaults.LETTER_SPACING_DEFAULT;
        }
        // line_height, max_length, max_visible_lines and row_span are integers with validators and
        // no defaults.
        Animatable2 lineHeight = ReaderUtils.optColorWithContext(context, template.lineHeight, data, "line_height",
                ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, InputDefaults.LINE_HEIGHT_VALIDATOR);
        // margins and paddings are both edge insets, read with the same resolver and parser pair
        // under different keys.
        PaddingData margins = (PaddingData) ReaderUtils.optMapped(
                context, template.margins, data, "margins", this.dependencies.edgeInsetsResolver,
                this.dependencies.edgeInsetsParser);
        // mask, like the other optMapped objects that have no null check, is passed on as
        // returned.
        InputMask mask = (InputMask) ReaderUtils.optMapped(
                context, template.mask, data, "mask", this.dependencies.inputMaskResolver,
                this.dependencies.inputMaskParser);
        Animatable2 maxLength = ReaderUtils.optColorWithContext(context, template.maxLength, data, "max_length",
                ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, InputDefaults.MAX_LENGTH_VALIDATOR);
        Animatable2 maxVisibleLines = ReaderUtils.optColorWithContext(context, template.maxVisibleLines, data,
                "max_visible_lines", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT,
                InputDefaults.MAX_VISIBLE_LINES_VALIDATOR);
        // native_interface has its own resolver and parser pair and no fallback.
        NativeInterface nativeInterface = (NativeInterface) ReaderUtils.optMapped(
                context, template.nativeInterface, data, "native_interface",
                this.dependencies.nativeInterfaceResolver, this.dependencies.nativeInterfaceParser);
        PaddingData paddings = (PaddingData) ReaderUtils.optMapped(
                context, template.paddings, data, "paddings", this.dependencies.edgeInsetsResolver,
                this.dependencies.edgeInsetsParser);
        Animatable2 reuseId = ReaderUtils.optColorDefault(context, template.reuseId, data, "reuse_id",
                ColorKeys.STRING);
        Animatable2 rowSpan = ReaderUtils.optColorWithContext(context, template.rowSpan, data, "row_span",
                ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, InputDefaults.ROW_SPAN_VALIDATOR);
        Animatable2 selectAllOnFocus = ReaderUtils.optColorWithValue(context, template.selectAllOnFocus, data,
                "select_all_on_focus", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN,
                InputDefaults.SELECT_ALL_ON_FOCUS_DEFAULT);
        if (selectAllOnFocus == null) {
            selectAllOnFocus = InputDefaults.SELECT_ALL_ON_FOCUS_DEFAULT;
        }
        List selectedActions = ReaderUtils.optList2(context, template.selectedActions, data, "selected_actions",
                this.dependencies.actionResolver, this.dependencies.actionParser);
        // Text alignment uses the same converters as alignment_horizontal and alignment_vertical
        // but, unlike them, falls back to defaults.
        Animatable2 textAlignmentHorizontal = ReaderUtils.optColorWithValue(context, template.textAlignmentHorizontal, data,
                "text_alignment_horizontal", InputDefaults.TEXT_ALIGNMENT_HORIZONTAL_TYPE_HELPER,
                EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING, InputDefaults.TEXT_ALIGNMENT_HORIZONTAL_DEFAULT);
        if (textAlignmentHorizontal == null) {
            textAlignmentHorizontal = InputDefaults.TEXT_ALIGNMENT_HORIZONTAL_DEFAULT;
        }
        // Each text alignment axis has its own default and is checked separately.
        Animatable2 textAlignmentVertical = ReaderUtils.optColorWithValue(context, template.textAlignmentVertical, data,
                "text_alignment_vertical", InputDefaults.TEXT_ALIGNMENT_VERTICAL_TYPE_HELPER,
                EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING, InputDefaults.TEXT_ALIGNMENT_VERTICAL_DEFAULT);
        if (textAlignmentVertical == null) {
            textAlignmentVertical = InputDefaults.TEXT_ALIGNMENT_VERTICAL_DEFAULT;
        }
        // text_color passes TEXT_COLOR_DEFAULT both into the read and into the null check below.
        Animatable2 textColor = ReaderUtils.optColorWithValue(context, template.textColor, data, "text_color",
                ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, InputDefaults.TEXT_COLOR_DEFAULT);
        if (textColor == null) {
            textColor = InputDefaults.TEXT_COLOR_DEFAULT;
        }
        // text_variable is read with optValue, which takes no context, unlike most reads here.
        String textVariable = (String) ReaderUtils.optValue(template.textVariable, data, "text_variable",
                JsonNullable.IDENTITY, JsonNullable.ALWAYS_VALID);
        // A null textVariable throws NullPointerException here, so the whole parse fails instead
        // of building an InputData without it.
        textVariable.getClass();
        // tooltips is read after text_variable, so a missing text_variable stops parsing before
        // tooltips is read.
        List tooltips = ReaderUtils.optList2(context, template.tooltips, data, "tooltips",
                this.dependencies.tooltipResolver, this.dependencies.tooltipParser);
        PivotSpec transform = (PivotSpec) ReaderUtils.optMapped(
                context, template.transform, data, "transform", this.dependencies.transformResolver,
                this.dependencies.transformParser);
        // transition_change uses a resolver and parser pair distinct from the appearance
        // transitions that follow.
        TransitionChangeData transitionChange = (TransitionChangeData) ReaderUtils.optMapped(
                context, template.transitionChange, data, "transition_change",
                this.dependencies.changeTransitionResolver, this.dependencies.changeTransitionParser);
        // transition_in and transition_out share the appearance transition resolver and parser.
        ExpressionNode2 transitionIn = (ExpressionNode2) ReaderUtils.optMapped(
                context, template.transitionIn, data, "transition_in",
                this.dependencies.appearanceTransitionResolver, this.dependencies.appearanceTransitionParser);
        ExpressionNode2 transitionOut = (ExpressionNode2) ReaderUtils.optMapped(
                context, template.transitionOut, data, "transition_out",
                this.dependencies.appearanceTransitionResolver, this.dependencies.appearanceTransitionParser);
        // optTransitionTriggers gets no key name, unlike every other read here, and only a
        // validator.
        List transitionTriggers = ReaderUtils.optTransitionTriggers(
                context, template.transitionTriggers, data, InputDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List validators = ReaderUtils.optList2(context, template.validators, data, "validators",
                this.dependencies.validatorResolver, this.dependencies.validatorParser);
        // variable_triggers and variables each have their own resolver and parser pair.
        List variableTriggers = ReaderUtils.optList2(context, template.variableTriggers, data, "variable_triggers",
                this.dependencies.triggerResolver, this.dependencies.triggerParser);
        List variables = ReaderUtils.optList2(context, template.variables, data, "variables",
                this.dependencies.variableResolver, this.dependencies.variableParser);
        // visibility starts at VISIBILITY_DEFAULT and is replaced only by a non-null read, which
        // ends the same way as the null checks on other fields.
        Animatable2 visibility = InputDefaults.VISIBILITY_DEFAULT;
        Animatable2 visibility2 = ReaderUtils.optColorWithValue(context, template.visibility, data, "visibility",
                InputDefaults.VISIBILITY_TYPE_HELPER, FloatRange.STRING_TO_VISIBILITY, visibility);
        if (visibility2 != null) {
            visibility = visibility2;
        }
        // visibility_action is a single object and visibility_actions is a list, and both are
        // built by the same resolver and parser pair.
        ResolvedPayload visibilityAction = (ResolvedPayload) ReaderUtils.optMapped(
                context, template.visibilityAction, data, "visibility_action",
                this.dependencies.visibilityActionResolver, this.dependencies.visibilityActionParser);
        List visibilityActions = ReaderUtils.optList2(context,
                template.visibilityActions, data, "visibility_actions", this.dependencies.visibilityActionResolver,
                this.dependencies.visibilityActionParser);
        // width is read with the same size resolver and parser as height, and falls back to
        // WIDTH_DEFAULT.
        SizeData width = (SizeData) ReaderUtils.optMapped(
                context, template.width, data, "width", this.dependencies.sizeResolver,
                this.dependencies.sizeParser);
        if (width == null) {
            width = InputDefaults.WIDTH_DEFAULT;
        }
        // As with height, this stops a null width from reaching InputData.
        width.getClass();
        // Arguments are positional, in the same order as the reads above; keep this list in step
        // with the InputData constructor when adding a field.
        return new InputData(
                accessibility,
                alignmentHorizontal,
                alignmentVertical,
                alpha,
                animators,
                autocapitalization,
                background,
                border,
                columnSpan,
                disappearActions,
                enterKeyActions,
                enterKeyType,
                extensions,
                filters,
                focus,
                fontFamily,
                fontSize,
                fontSizeUnit,
                fontVariationSettings,
                fontWeight,
                fontWeightValue,
                functions,
                height,
                highlightColor,
                hintColor,
                hintText,
                id,
                isEnabled,
                keyboardType,
                layoutProvider,
                letterSpacing,
                lineHeight,
                margins,
                mask,
                maxLength,
                maxVisibleLines,
                nativeInterface,
                paddings,
                reuseId,
                rowSpan,
                selectAllOnFocus,
                selectedActions,
                textAlignmentHorizontal,
                textAlignmentVertical,
                textColor,
                textVariable,
                tooltips,
                transform,
                transitionChange,
                transitionIn,
                transitionOut,
                transitionTriggers,
                validators,
                variableTriggers,
                variables,
                visibility,
                visibilityAction,
                visibilityActions,
                width);
    }
}
