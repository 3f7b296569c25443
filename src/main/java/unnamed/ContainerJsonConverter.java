/*
 * Converts a container component between a JSONObject and a ContainerData in both directions,
 * using the pools for nested objects and lists held by the owner given to the constructor. parse
 * reads each known key with ErrorReporter2 helpers for objects and lists, DynamicValueParser for
 * expression fields, and a hand-written check for id. It fills some absent fields from shared
 * TextDefaults values and passes everything to the ContainerData constructor. serializeContainer
 * walks the same fields in the same order, with the same key and pool for each, and adds a fixed
 * type entry.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Parses container components from JSON and serializes them back.
public final class ContainerJsonConverter
        implements JsonSerializer2,
                   JsonParser {

    /**
     * Supplies every pool used for nested objects and lists. parse and serializeContainer pick the
     * same pool for each key, so a field written by one is read back through the same pool by the
     * other.
     */
    public final ContentOwner owner;

    /**
     * Stores the owner without a check. A null owner only shows up as a NullPointerException when
     * parse or serializeContainer first reads one of its pools.
     */
    public ContainerJsonConverter(ContentOwner owner) {
        this.owner = owner;
    }

    /**
     * The value is cast to ContainerData, so passing any other type throws ClassCastException
     * before serializeContainer runs.
     */
    @Override
    public final JSONObject serialize(JsonContext2 context,
                                      Object value) {
        return serializeContainer(context, (ContainerData) value);
    }

    /**
     * Keys are read in alphabetical order, one local per ContainerData field. Objects and lists go
     * through ErrorReporter2 with a pool, expressions go through
     * DynamicValueParser.readOptionalExpression, and id is read by hand. The type key is never
     * read. The nested brace blocks only limit the scope of locals and change nothing at run time.
     */
    @Override
    public final ContainerData parse(JsonContext2 context,
                                     JSONObject json)
            throws JSONException {
        // A null context throws NullPointerException before any key is read.
        context.getClass();

        // Pools that serve more than one key are pulled into locals once: visibility actions,
        // transitions, spacing (margins and paddings), separators (line_separator and separator)
        // and sizes (height and width).
        ByteBufferPool visibilityActionsPool = owner.visibilityActionPool;
        ByteBufferPool transitionsPool = owner.transitionPool;
        ByteBufferPool paddingsPool = owner.spacingPool;
        ByteBufferPool separatorPool = owner.separatorPool;
        ByteBufferPool sizesPool = owner.sizePool;

        // No fallback is applied, so whatever parseObject yields for a missing key, null included,
        // is stored as accessibility.
        AccessibilityData accessibility =
            (AccessibilityData) ErrorReporter2.parseObject(context, json,
                "accessibility", owner.accessibilityPool);

        // The action pool serves the single action object and eight action lists: actions,
        // doubletap, hover end and start, longtap, press end and start, and selected.
        ByteBufferPool listActionsPool = owner.actionPool;
        ActionData action =
            (ActionData) ErrorReporter2.parseObject(context, json,
                "action", listActionsPool);

        ActionAnimationData actionAnimation =
            (ActionAnimationData) ErrorReporter2.parseObject(context, json,
                "action_animation",
                owner.actionAnimationPool);
        // A null result is replaced by the shared TextDefaults.defaultTextColor instance, so an
        // absent action_animation still reaches ContainerData with that default.
        if (actionAnimation == null) {
            actionAnimation = TextDefaults.defaultTextColor;
        }

        // Lists get no fallback, so an absent list is stored exactly as parseList returns it.
        List actions =
            ErrorReporter2.parseList(context, json,
                "actions",
                listActionsPool);

        EnumValueConverter alignHList =
            TextDefaults.weightValues;
        EnumConverters dollar =
            EnumConverters.HORIZONTAL_ALIGNMENT_FROM_STRING;
        // This JsonNullable.b object is passed in the same argument position to ten of the
        // thirteen expression reads in this method. Replacing it changes all of them, while alpha,
        // column_span and row_span pass their own objects there.
        ErrorThrowers dollar2 =
            JsonNullable.b;

        // No default is passed and there is no null check, so a missing alignment_horizontal can
        // leave this null. serializeContainer then writes nothing for it.
        Animatable2 alignHorizontal =
            DynamicValueParser.readOptionalExpression(context, json,
                "alignment_horizontal",
                alignHList, dollar, dollar2, null);

        EnumValueConverter alignVList =
            TextDefaults.sizeValues;
        EnumConverters dollar3 =
            EnumConverters.VERTICAL_ALIGNMENT_FROM_STRING;

        // Same shape as the horizontal read but with the vertical converters. It can also stay
        // null.
        Animatable2 alignVertical =
            DynamicValueParser.readOptionalExpression(context, json,
                "alignment_vertical",
                alignVList, dollar3, dollar2, null);

        // alpha
        {
            // Unlike the enum-like fields, alpha passes its own validator and a number-to-double
            // conversion.
            EnumHolder alphaConverter =
                ColorKeys.DOUBLE;
            FloatRange alphaType =
                FloatRange.NUMBER_TO_DOUBLE;
            ValueValidator alphaValidator =
                TextDefaults.styleOne;
            ConstantResult alphaDefault =
                TextDefaults.defaultFontSize;

            Animatable2 alpha =
                DynamicValueParser.readOptionalExpression(context, json,
                    "alpha", alphaConverter, alphaType, alphaValidator, alphaDefault);
            // The default is both handed to the reader and applied here if the reader still
            // returns null. An absent alpha therefore ends up as TextDefaults.defaultFontSize.
            if (alpha == null) {
                alpha = alphaDefault;
            }

            List animators =
                ErrorReporter2.parseList(context, json,
                    "animators",
                    owner.animatorsPool);

            AspectData aspect =
                (AspectData) ErrorReporter2.parseObject(context, json,
                    "aspect",
                    owner.aspectPool);

            List background =
                ErrorReporter2.parseList(context, json,
                    "background",
                    owner.backgroundPool);

            SortKeyComparator border =
                (SortKeyComparator) ErrorReporter2.parseObject(context, json,
                    "border",
                    owner.borderPool);

            // One boolean converter and type pair serves both capture_focus_on_action and
            // clip_to_bounds.
            ValueTypeCheck booleanConverter =
                ColorKeys.BOOLEAN;
            FloatRange booleanType = FloatRange.ANY_TO_BOOLEAN;
            ConstantResult captureFocusDefault =
                TextDefaults.defaultVisible;

            Animatable2 capFocus =
                DynamicValueParser.readOptionalExpression(context, json,
                    "capture_focus_on_action",
                    booleanConverter, booleanType, dollar2, captureFocusDefault);
            if (capFocus == null) {
                capFocus = captureFocusDefault;
            }

            // clip_to_bounds falls back to TextDefaults.defaultEnabled, while
            // capture_focus_on_action above falls back to TextDefaults.defaultVisible.
            ConstantResult clipToBoundsDefault =
                TextDefaults.defaultEnabled;

            Animatable2 clipToBounds =
                DynamicValueParser.readOptionalExpression(context, json,
                    "clip_to_bounds",
                    booleanConverter, booleanType, dollar2, clipToBoundsDefault);
            if (clipToBounds == null) {
                clipToBounds = clipToBoundsDefault;
            }

            // column_span
            {
                // The integer converter and type are reused for row_span. The two reads differ
                // only in key and in the TextDefaults object passed after the type: styleTwo here,
                // styleThree there.
                TypeConverterHub columnSpanConverter =
                    ColorKeys.INTEGER;
                FloatRange integerType = FloatRange.NUMBER_TO_INT;

                // No default and no null check, so an absent column_span stays null, as does an
                // absent row_span.
                Animatable2 columnSpan =
                    DynamicValueParser.readOptionalExpression(context, json,
                        "column_span",
                        columnSpanConverter, integerType,
                        TextDefaults.styleTwo, null);

                EnumValueConverter alignHList2 =
                    TextDefaults.startValues;
                EnumConverters dollar4 =
                    EnumConverters.CONTENT_HORIZONTAL_FROM_STRING;
                ConstantResult contentAlignHorizontalDefault =
                    TextDefaults.defaultStart;

                // Both content alignment reads follow the alpha pattern. Absent keys give
                // TextDefaults.defaultStart horizontally and TextDefaults.defaultAlignTop
                // vertically.
                Animatable2 contentAlignHorizontal =
                    DynamicValueParser.readOptionalExpression(context, json,
                        "content_alignment_horizontal",
                        alignHList2, dollar4, dollar2, contentAlignHorizontalDefault);
                if (contentAlignHorizontal == null) {
                    contentAlignHorizontal = contentAlignHorizontalDefault;
                }

                EnumValueConverter alignVList2 =
                    TextDefaults.alignValues;
                EnumConverters dollar5 =
                    EnumConverters.CONTENT_VERTICAL_FROM_STRING;
                ConstantResult contentAlignVerticalDefault =
                    TextDefaults.defaultAlignTop;

                Animatable2 contentAlignVertical =
                    DynamicValueParser.readOptionalExpression(context, json,
                        "content_alignment_vertical",
                        alignVList2, dollar5, dollar2, contentAlignVerticalDefault);
                if (contentAlignVertical == null) {
                    contentAlignVertical = contentAlignVerticalDefault;
                }

                // disappear_actions uses its own pool, not the action pool shared by the other
                // action lists.
                List disappearActions =
                    ErrorReporter2.parseList(context, json,
                        "disappear_actions",
                        owner.disappearActionsPool);

                List doubletapActions =
                    ErrorReporter2.parseList(context, json,
                        "doubletap_actions",
                        listActionsPool);

                List extensions =
                    ErrorReporter2.parseList(context, json,
                        "extensions",
                        owner.extensionsPool);

                FocusData focus =
                    (FocusData) ErrorReporter2.parseObject(context, json,
                        "focus", owner.focusPool);

                List functions =
                    ErrorReporter2.parseList(context, json,
                        "functions",
                        owner.functionsPool);

                // An absent height falls back to TextDefaults.defaultFont. width shares the same
                // size pool but falls back to a different value, TextDefaults.defaultMeasure.
                SizeData height =
                    (SizeData) ErrorReporter2.parseObject(context, json,
                        "height", sizesPool);
                if (height == null) {
                    height = TextDefaults.defaultFont;
                }

                List hoverEndActions =
                    ErrorReporter2.parseList(context, json,
                        "hover_end_actions",
                        listActionsPool);

                List hoverStartActions =
                    ErrorReporter2.parseList(context, json,
                        "hover_start_actions",
                        listActionsPool);

                // id bypasses the ErrorReporter2 helpers. An explicit JSON null counts as absent.
                // A non-string value throws JSONException.
                Object idObj = json.opt("id");
                if (idObj == JSONObject.NULL) {
                    idObj = null;
                }
                if (idObj != null && !(idObj instanceof String)) {
                    throw new JSONException("Value for id is not a string");
                }
                // After the two checks idObj is either null or a String, so this cast cannot fail,
                // and an absent or JSON-null id becomes null.
                String id = idObj != null ? (String) idObj : null;

                ItemBuilderData itemBuilder =
                    (ItemBuilderData) ErrorReporter2.parseObject(context, json,
                        "item_builder",
                        owner.itemBuilderPool);

                List items =
                    ErrorReporter2.parseList(context, json,
                        "items",
                        owner.itemsPool);

                EnumValueConverter wrapList =
                    TextDefaults.wrapValues;
                EnumConverters dollar6 =
                    EnumConverters.LAYOUT_MODE_FROM_STRING;
                ConstantResult layoutModeDefault =
                    TextDefaults.defaultWrap;

                // layout_mode follows the alpha pattern and falls back to
                // TextDefaults.defaultWrap.
                Animatable2 layoutMode =
                    DynamicValueParser.readOptionalExpression(context, json,
                        "layout_mode",
                        wrapList, dollar6, dollar2, layoutModeDefault);
                if (layoutMode == null) {
                    layoutMode = layoutModeDefault;
                }

                LayoutProviderData layoutProvider =
                    (LayoutProviderData) ErrorReporter2.parseObject(context, json,
                        "layout_provider",
                        owner.layoutProviderPool);

                // line_separator and separator are both parsed through the same separator pool.
                SeparatorData lineSeparator =
                    (SeparatorData) ErrorReporter2.parseObject(context, json,
                        "line_separator",
                        separatorPool);

                List longtapActions =
                    ErrorReporter2.parseList(context, json,
                        "longtap_actions",
                        listActionsPool);

                // margins and paddings share the spacing pool and have no fallback, so either may
                // be null.
                PaddingData margins =
                    (PaddingData) ErrorReporter2.parseObject(context, json,
                        "margins",
                        paddingsPool);

                EnumValueConverter orientationList =
                    TextDefaults.orientationValues;
                EnumConverters dollar7 =
                    EnumConverters.ORIENTATION_FROM_STRING;
                ConstantResult orientationDefault =
                    TextDefaults.defaultOrientation;

                // An absent orientation falls back to TextDefaults.defaultOrientation, in the same
                // way as layout_mode.
                Animatable2 orientation =
                    DynamicValueParser.readOptionalExpression(context, json,
                        "orientation",
                        orientationList, dollar7, dollar2, orientationDefault);
                if (orientation == null) {
                    orientation = orientationDefault;
                }

                PaddingData paddings =
                    (PaddingData) ErrorReporter2.parseObject(context, json,
                        "paddings",
                        paddingsPool);

                List pressEndActions =
                    ErrorReporter2.parseList(context, json,
                        "press_end_actions",
                        listActionsPool);

                List pressStartActions =
                    ErrorReporter2.parseList(context, json,
                        "press_start_actions",
                        listActionsPool);

                // reuse_id passes ColorKeys.STRING and JsonNullable.c instead of an enum converter
                // pair and has no default, so it may stay null.
                Animatable2 reuseId =
                    DynamicValueParser.readOptionalExpression(context, json,
                        "reuse_id",
                        ColorKeys.STRING,
                        JsonNullable.c, dollar2, null);

                Animatable2 rowSpan =
                    DynamicValueParser.readOptionalExpression(context, json,
                        "row_span",
                        columnSpanConverter, integerType,
                        TextDefaults.styleThree, null);

                List selectedActions =
                    ErrorReporter2.parseList(context, json,
                        "selected_actions",
                        listActionsPool);

                SeparatorData separator =
                    (SeparatorData) ErrorReporter2.parseObject(context, json,
                        "separator",
                        separatorPool);

                List tooltips =
                    ErrorReporter2.parseList(context, json,
                        "tooltips",
                        owner.tooltipsPool);

                PivotSpec transform =
                    (PivotSpec) ErrorReporter2.parseObject(context, json,
                        "transform",
                        owner.transformPool);

                TransitionChangeData transitionChange =
                    (TransitionChangeData) ErrorReporter2.parseObject(context, json,
                        "transition_change",
                        owner.transitionChangePool);

                // transition_in and transition_out are parsed through the same transition pool.
                ExpressionNode2 transitionIn =
                    (ExpressionNode2) ErrorReporter2.parseObject(context, json,
                        "transition_in",
                        transitionsPool);

                ExpressionNode2 transitionOut =
                    (ExpressionNode2) ErrorReporter2.parseObject(context, json,
                        "transition_out",
                        transitionsPool);

                // The only list read through parseListOrDefault. It takes TextDefaults.styleFour
                // instead of a pool, and serializeContainer writes this list as plain values, not
                // through a pool.
                List transitionTriggers =
                    ErrorReporter2.parseListOrDefault(context, json,
                        "transition_triggers",
                        TextDefaults.styleFour);

                List variableTriggers =
                    ErrorReporter2.parseList(context, json,
                        "variable_triggers",
                        owner.variableTriggersPool);

                List variables =
                    ErrorReporter2.parseList(context, json,
                        "variables",
                        owner.variablesPool);

                // visibility
                {
                    EnumValueConverter visibilityConverter =
                        TextDefaults.visibilityValues;
                    FloatRange visibilityType = FloatRange.STRING_TO_VISIBILITY;
                    Animatable2 visibilityDefault = TextDefaults.defaultVisibility;
                    // visibility follows the alpha pattern and falls back to
                    // TextDefaults.defaultVisibility.
                    Animatable2 visibility =
                        DynamicValueParser.readOptionalExpression(context, json,
                            "visibility", visibilityConverter, visibilityType, dollar2, visibilityDefault);
                    if (visibility == null) {
                        visibility = visibilityDefault;
                    }

                    // The single visibility_action and the visibility_actions list share one pool.
                    // Both are kept separately, and neither replaces the other.
                    ResolvedPayload visibilityAction =
                        (ResolvedPayload) ErrorReporter2.parseObject(context, json,
                            "visibility_action",
                            visibilityActionsPool);

                    List visibilityActions =
                        ErrorReporter2.parseList(context, json,
                            "visibility_actions",
                            visibilityActionsPool);

                    SizeData width =
                        (SizeData) ErrorReporter2.parseObject(context, json,
                            "width", sizesPool);
                    // An absent width falls back to TextDefaults.defaultMeasure.
                    if (width == null) {
                        width = TextDefaults.defaultMeasure;
                    }

                    // The arguments are positional and many share type Animatable2 or List. Swapping
                    // two of them still compiles, so the order must match ContainerData's
                    // constructor exactly.
                    return new ContainerData(
                        accessibility,
                        action,
                        actionAnimation,
                        actions,
                        alignHorizontal,
                        alignVertical,
                        alpha,
                        animators,
                        aspect,
                        background,
                        border,
                        capFocus,
                        clipToBounds,
                        columnSpan,
                        contentAlignHorizontal,
                        contentAlignVertical,
                        disappearActions,
                        doubletapActions,
                        extensions,
                        focus,
                        functions,
                        height,
                        hoverEndActions,
                        hoverStartActions,
                        id,
                        itemBuilder,
                        items,
                        layoutMode,
                        layoutProvider,
                        lineSeparator,
                        longtapActions,
                        margins,
                        orientation,
                        paddings,
                        pressEndActions,
                        pressStartActions,
                        reuseId,
                        rowSpan,
                        selectedActions,
                        separator,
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
                        width);
                }
            }
        }
    }

    /**
     * Builds a fresh JSONObject and writes the fields in the same alphabetical order that parse
     * reads them, each under the same key. Objects and lists go through ErrorReporter2 with the
     * owner's pools, and plain expressions through DynamicValueParser.writeExpression. The
     * enum-like fields, transition_triggers and type are written directly with put.
     */
    public final JSONObject serializeContainer(JsonContext2 context,
                                               ContainerData value) {
        // A null context or value throws NullPointerException before anything is written.
        context.getClass();
        Objects.requireNonNull(value);
        JSONObject json = new JSONObject();

        {
            AccessibilityData accessibility =
                value.accessibility;

            // Each object and list call passes the owner field that matches the local parse used
            // for the same key, such as owner.actionPool for every action list.
            ErrorReporter2.putObject(context, json, "accessibility", accessibility, owner.accessibilityPool);
            {
                ActionData action =
                    value.action;
                ErrorReporter2.putObject(context, json, "action", action, owner.actionPool);

                ActionAnimationData actionAnimation =
                    value.actionAnimation;
                ErrorReporter2.putObject(context, json, "action_animation", actionAnimation, owner.actionAnimationPool);

                List actions =
                    value.actions;
                ErrorReporter2.putList(context, json, "actions", actions, owner.actionPool);

                Animatable2 alignHorizontal =
                    value.alignHorizontal;
                // All enum-like fields follow this pattern. A null field writes nothing. A
                // ColorStaticSource has getValue() written as is. Any other Animatable2 has its
                // value cast to the field's enum type, here Alignment, and that type's text field
                // written.
                if (alignHorizontal != null) {
                    Object alignHorizontalVal =
                        alignHorizontal.getValue();
                    boolean alignHorizontalConstant =
                        alignHorizontal instanceof ColorStaticSource;
                    try {
                        if (alignHorizontalConstant) {
                            json.put("alignment_horizontal", alignHorizontalVal);
                        } else {
                            Alignment align =
                                (Alignment)
                                    alignHorizontalVal;
                            // A value of another type throws ClassCastException, and a null value
                            // throws NullPointerException. Neither is caught, because the catch
                            // below handles only JSONException.
                            Objects.requireNonNull(align);
                            json.put("alignment_horizontal", align.value);
                        }
                    } catch (JSONException je) {
                        ErrorReporter errorReporter = context.getErrorReporter();
                        errorReporter.report(je);
                    }
                }

                Animatable2 alignVertical =
                    value.alignVertical;
                if (alignVertical != null) {
                    Object alignVerticalVal =
                        alignVertical.getValue();
                    boolean alignVerticalConstant =
                        alignVertical instanceof ColorStaticSource;
                    try {
                        if (alignVerticalConstant) {
                            json.put("alignment_vertical", alignVerticalVal);
                        } else {
                            VerticalAlignment2 alignV =
                                (VerticalAlignment2)
                                    alignVerticalVal;
                            Objects.requireNonNull(alignV);
                            // The vertical alignment type exposes its text as label rather than
                            // value.
                            json.put("alignment_vertical", alignV.label);
                        }
                    } catch (JSONException je2) {
                        ErrorReporter errorReporter2 = context.getErrorReporter();
                        errorReporter2.report(je2);
                    }
                }

                Animatable2 alpha =
                    value.alpha;
                // alpha, capture_focus_on_action, clip_to_bounds, column_span, reuse_id and
                // row_span are handed to writeExpression as the Animatable2 itself, not as an
                // unwrapped value.
                DynamicValueParser.writeExpression(context, json, "alpha", alpha);

                List animators =
                    value.animators;
                ErrorReporter2.putList(context, json, "animators", animators, owner.animatorsPool);

                AspectData aspect =
                    value.aspect;
                ErrorReporter2.putObject(context, json, "aspect", aspect, owner.aspectPool);

                List background =
                    value.background;
                ErrorReporter2.putList(context, json, "background", background, owner.backgroundPool);

                SortKeyComparator border =
                    value.border;
                ErrorReporter2.putObject(context, json, "border", border, owner.borderPool);

                Animatable2 captureFocusOnAction =
                    value.captureFocusOnAction;
                DynamicValueParser.writeExpression(context, json, "capture_focus_on_action", captureFocusOnAction);

                Animatable2 clipToBounds =
                    value.clipToBounds;
                DynamicValueParser.writeExpression(context, json, "clip_to_bounds", clipToBounds);

                Animatable2 columnSpan =
                    value.columnSpan;
                DynamicValueParser.writeExpression(context, json, "column_span", columnSpan);

                Animatable2 contentAlignHorizontal =
                    value.contentAlignHorizontal;
                // Same pattern as alignment_horizontal, with ContentHorizontalValue as the
                // non-constant type. The vertical field below uses ContentVerticalValue.
                if (contentAlignHorizontal != null) {
                    Object contentAlignHorizontalVal =
                        contentAlignHorizontal.getValue();
                    boolean contentAlignHorizontalConstant =
                        contentAlignHorizontal instanceof ColorStaticSource;
                    try {
                        if (contentAlignHorizontalConstant) {
                            json.put("content_alignment_horizontal", contentAlignHorizontalVal);
                        } else {
                            ContentHorizontalValue contentH =
                                (ContentHorizontalValue)
                                    contentAlignHorizontalVal;
                            Objects.requireNonNull(contentH);
                            json.put("content_alignment_horizontal", contentH.value);
                        }
                    } catch (JSONException je) {
                        ErrorReporter errorReporter = context.getErrorReporter();
                        errorReporter.report(je);
                    }
                }

                Animatable2 contentAlignVertical =
                    value.contentAlignVertical;
                if (contentAlignVertical != null) {
                    Object contentAlignVerticalVal =
                        contentAlignVertical.getValue();
                    boolean contentAlignVerticalConstant =
                        contentAlignVertical instanceof ColorStaticSource;
                    try {
                        if (contentAlignVerticalConstant) {
                            json.put("content_alignment_vertical", contentAlignVerticalVal);
                        } else {
                            ContentVerticalValue contentV =
                                (ContentVerticalValue)
                                    contentAlignVerticalVal;
                            Objects.requireNonNull(contentV);
                            json.put("content_alignment_vertical", contentV.value);
                        }
                    } catch (JSONException je2) {
                        ErrorReporter errorReporter2 = context.getErrorReporter();
                        errorReporter2.report(je2);
                    }
                }

                List disappearActions =
                    value.disappearActions;
                ErrorReporter2.putList(context, json, "disappear_actions", disappearActions, owner.disappearActionsPool);

                List doubletapActions =
                    value.doubletapActions;
                ErrorReporter2.putList(context, json, "doubletap_actions", doubletapActions, owner.actionPool);

                List extensions =
                    value.extensions;
                ErrorReporter2.putList(context, json, "extensions", extensions, owner.extensionsPool);

                FocusData focus =
                    value.focus;
                ErrorReporter2.putObject(context, json, "focus", focus, owner.focusPool);

                List functions =
                    value.functions;
                ErrorReporter2.putList(context, json, "functions", functions, owner.functionsPool);

                SizeData height =
                    value.height;
                // height and width both use owner.sizePool, the same pool parse uses for them.
                ErrorReporter2.putObject(context, json, "height", height, owner.sizePool);

                List hoverEndActions =
                    value.hoverEndActions;
                ErrorReporter2.putList(context, json, "hover_end_actions", hoverEndActions, owner.actionPool);

                List hoverStartActions =
                    value.hoverStartActions;
                ErrorReporter2.putList(context, json, "hover_start_actions", hoverStartActions, owner.actionPool);

                String id =
                    value.id;
                // id is written through putString, and parse reads it back with its own string
                // check.
                ErrorReporter2.putString(context, json, "id", id);

                ItemBuilderData itemBuilder =
                    value.itemBuilder;
                ErrorReporter2.putObject(context, json, "item_builder", itemBuilder, owner.itemBuilderPool);

                List items =
                    value.items;
                ErrorReporter2.putList(context, json, "items", items, owner.itemsPool);

                Animatable2 layoutMode =
                    value.layoutMode;
                // layout_mode casts its non-constant value to LayoutModeValue and writes
                // LayoutModeValue.value.
                if (layoutMode != null) {
                    Object layoutModeVal =
                        layoutMode.getValue();
                    boolean layoutModeConstant =
                        layoutMode instanceof ColorStaticSource;
                    try {
                        if (layoutModeConstant) {
                            json.put("layout_mode", layoutModeVal);
                        } else {
                            LayoutModeValue layoutM =
                                (LayoutModeValue)
                                    layoutModeVal;
                            Objects.requireNonNull(layoutM);
                            json.put("layout_mode", layoutM.value);
                        }
                    } catch (JSONException je) {
                        ErrorReporter errorReporter = context.getErrorReporter();
                        errorReporter.report(je);
                    }
                }

                LayoutProviderData layoutProvider =
                    value.layoutProvider;
                ErrorReporter2.putObject(context, json, "layout_provider", layoutProvider, owner.layoutProviderPool);

                SeparatorData lineSeparator =
                    value.lineSeparator;
                ErrorReporter2.putObject(context, json, "line_separator", lineSeparator, owner.separatorPool);

                List longtapActions =
                    value.longtapActions;
                ErrorReporter2.putList(context, json, "longtap_actions", longtapActions, owner.actionPool);

                PaddingData margins =
                    value.margins;
                // margins and paddings both use owner.spacingPool, matching parse.
                ErrorReporter2.putObject(context, json, "margins", margins, owner.spacingPool);

                Animatable2 orientation =
                    value.orientation;
                // orientation casts its non-constant value to LayoutMode and writes
                // LayoutMode.value.
                if (orientation != null) {
                    Object orientationVal =
                        orientation.getValue();
                    boolean orientationConstant =
                        orientation instanceof ColorStaticSource;
                    try {
                        if (orientationConstant) {
                            json.put("orientation", orientationVal);
                        } else {
                            LayoutMode layoutModeVal =
                                (LayoutMode)
                                    orientationVal;
                            Objects.requireNonNull(layoutModeVal);
                            json.put("orientation", layoutModeVal.value);
                        }
                    } catch (JSONException je2) {
                        ErrorReporter errorReporter2 = context.getErrorReporter();
                        errorReporter2.report(je2);
                    }
                }

                PaddingData paddings =
                    value.paddings;
                ErrorReporter2.putObject(context, json, "paddings", paddings, owner.spacingPool);

                List pressEndActions =
                    value.pressEndActions;
                ErrorReporter2.putList(context, json, "press_end_actions", pressEndActions, owner.actionPool);

                List pressStartActions =
                    value.pressStartActions;
                ErrorReporter2.putList(context, json, "press_start_actions", pressStartActions, owner.actionPool);

                DynamicValueParser.writeExpression(context, json, "reuse_id", value.reuseId);

                Animatable2 rowSpan =
                    value.rowSpan;
                DynamicValueParser.writeExpression(context, json, "row_span", rowSpan);

                List selectedActions =
                    value.selectedActions;
                ErrorReporter2.putList(context, json, "selected_actions", selectedActions, owner.actionPool);

                SeparatorData separator =
                    value.separator;
                ErrorReporter2.putObject(context, json, "separator", separator, owner.separatorPool);

                List tooltips =
                    value.tooltips;
                ErrorReporter2.putList(context, json, "tooltips", tooltips, owner.tooltipsPool);

                PivotSpec transform =
                    value.transform;
                ErrorReporter2.putObject(context, json, "transform", transform, owner.transformPool);

                TransitionChangeData transitionChange =
                    value.transitionChange;
                ErrorReporter2.putObject(context, json, "transition_change", transitionChange, owner.transitionChangePool);

                ExpressionNode2 transitionIn =
                    value.transitionIn;
                ErrorReporter2.putObject(context, json, "transition_in", transitionIn, owner.transitionPool);

                ExpressionNode2 transitionOut =
                    value.transitionOut;
                ErrorReporter2.putObject(context, json, "transition_out", transitionOut, owner.transitionPool);

                {
                    List trList =
                        value.transitionTriggers;
                    // A null or empty list leaves transition_triggers out of the JSON. Otherwise
                    // each element is cast to TransitionTriggerData and its value added to a plain
                    // JSONArray, so two triggers give a two-entry array of their values with no
                    // pool involved.
                    if (trList != null && !trList.isEmpty()) {
                        int n = trList.size();
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < n; i++) {
                            TransitionTriggerData tt =
                                (TransitionTriggerData) trList.get(i);
                            // A null entry throws NullPointerException, which is not caught here.
                            Objects.requireNonNull(tt);
                            array.put(tt.value);
                        }
                        // Only the final put is guarded. A failure there is reported and the key
                        // omitted.
                        try {
                            json.put("transition_triggers", array);
                        } catch (JSONException e) {
                            ErrorReporter errorReporter3 = context.getErrorReporter();
                            errorReporter3.report(e);
                        }
                    }
                }

                {
                    // type is always written as the fixed string container, though parse never
                    // reads it.
                    String typeName = "container";
                    ErrorReporter2.putString(context, json, "type", typeName);
                }

                List variableTriggers =
                    value.variableTriggers;
                ErrorReporter2.putList(context, json, "variable_triggers", variableTriggers, owner.variableTriggersPool);

                List variables =
                    value.variables;
                ErrorReporter2.putList(context, json, "variables", variables, owner.variablesPool);

                Animatable2 visibility =
                    value.visibility;
                // visibility casts its non-constant value to Visibility and writes
                // Visibility.value.
                if (visibility != null) {
                    Object visibilityVal =
                        visibility.getValue();
                    boolean visibilityConstant =
                        visibility instanceof ColorStaticSource;
                    try {
                        if (visibilityConstant) {
                            json.put("visibility", visibilityVal);
                        } else {
                            Visibility visibleVal =
                                (Visibility)
                                    visibilityVal;
                            Objects.requireNonNull(visibleVal);
                            json.put("visibility", visibleVal.value);
                        }
                    } catch (JSONException je3) {
                        ErrorReporter errorReporter4 = context.getErrorReporter();
                        errorReporter4.report(je3);
                    }
                }

                ResolvedPayload visibilityAction =
                    value.visibilityAction;
                // visibility_action and visibility_actions are both written through
                // owner.visibilityActionPool.
                ErrorReporter2.putObject(context, json, "visibility_action", visibilityAction, owner.visibilityActionPool);

                List visibilityActions =
                    value.visibilityActions;
                ErrorReporter2.putList(context, json, "visibility_actions", visibilityActions, owner.visibilityActionPool);

                SizeData width =
                    value.width;
                ErrorReporter2.putObject(context, json, "width", width, owner.sizePool);
            }
        }
        // Fields skipped because they were null, or dropped after a reported JSONException, are
        // absent from the returned object.
        return json;
    }
}
