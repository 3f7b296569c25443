/*
 * Immutable record of 46 unparsed JsonValue entries describing a layout element: actions,
 * alignment, sizing, transitions, tooltips and variables, among others. The constructor stores
 * each argument in the field that matches its position, and nothing else changes them afterwards.
 * toJson hands the whole object, together with the shared parsing context, to a serializer fetched
 * from the app-wide registry. The static initializer builds default constants but keeps no
 * reference to them in this class.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimationConfig2 implements JsonSerializable, JsonConvertible {
    /**
     * Each field stays a JsonValue rather than a resolved type, so a value is only interpreted
     * when something reads or serializes it.
     */
    public final JsonValue accessibility;
    public final JsonValue action;
    public final JsonValue actionAnimation;
    public final JsonValue actions;
    public final JsonValue alignmentHorizontal;
    public final JsonValue alignmentVertical;
    public final JsonValue alpha;
    public final JsonValue animators;
    public final JsonValue background;
    public final JsonValue border;
    public final JsonValue captureFocusOnAction;
    public final JsonValue columnCount;
    public final JsonValue columnSpan;
    public final JsonValue contentAlignmentHorizontal;
    public final JsonValue contentAlignmentVertical;
    public final JsonValue disappearActions;
    public final JsonValue doubletapActions;
    public final JsonValue extensions;
    public final JsonValue focus;
    public final JsonValue functions;
    public final JsonValue height;
    public final JsonValue hoverEndActions;
    public final JsonValue hoverStartActions;
    public final JsonValue id;
    public final JsonValue items;
    public final JsonValue layoutProvider;
    public final JsonValue longtapActions;
    public final JsonValue margins;
    public final JsonValue paddings;
    public final JsonValue pressEndActions;
    public final JsonValue pressStartActions;
    public final JsonValue reuseId;
    public final JsonValue rowSpan;
    public final JsonValue selectedActions;
    public final JsonValue tooltips;
    public final JsonValue transform;
    public final JsonValue transitionChange;
    public final JsonValue transitionIn;
    public final JsonValue transitionOut;
    /**
     * This field sits between transitionOut and variableTriggers and takes the fortieth
     * constructor argument, so its name does not follow the alphabetical order of its neighbours.
     */
    public final JsonValue expressionList;
    public final JsonValue variableTriggers;
    public final JsonValue variables;
    public final JsonValue visibility;
    public final JsonValue visibilityAction;
    public final JsonValue visibilityActions;
    public final JsonValue width;

    static {
        // The animation default (100, 0.6, FADE, 1.0) and the later constants are created for
        // their side effects in ContextUtils.constant and the ActionAnimationData constructor; no
        // result is assigned to a field here.
        Double one;
        new ActionAnimationData(ContextUtils.constant(Long.valueOf(100L)), ContextUtils.constant(Double.valueOf(0.6)),
                ContextUtils.constant(AnimationType.FADE), ContextUtils.constant(one = Double.valueOf(1.0)));
        // Reuses the boxed 1.0 that was assigned to one inside the argument list on the line
        // above.
        ContextUtils.constant(one);
        ContextUtils.constant(Boolean.TRUE);
        ContextUtils.constant(Alignment.START);
        ContextUtils.constant(VerticalAlignment2.TOP);
        ContextUtils.constant(Visibility.VISIBLE);
    }

    /**
     * Arguments are purely positional: the nth parameter is stored in the nth declared field, so
     * callers must pass all 46 values in exactly the field order. Nothing is checked, and nulls
     * are stored as given.
     */
    public AnimationConfig2(JsonValue jsonValue, JsonValue jsonValue2, JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5, JsonValue jsonValue6,
            JsonValue jsonValue7, JsonValue jsonValue8, JsonValue jsonValue9, JsonValue jsonValue10, JsonValue jsonValue11, JsonValue jsonValue12,
            JsonValue jsonValue13, JsonValue jsonValue14, JsonValue jsonValue15, JsonValue jsonValue16, JsonValue jsonValue17, JsonValue jsonValue18,
            JsonValue jsonValue19, JsonValue jsonValue20, JsonValue jsonValue21, JsonValue jsonValue22, JsonValue jsonValue23, JsonValue jsonValue24,
            JsonValue jsonValue25, JsonValue jsonValue26, JsonValue jsonValue27, JsonValue jsonValue28, JsonValue jsonValue29, JsonValue jsonValue30,
            JsonValue jsonValue31, JsonValue jsonValue32, JsonValue jsonValue33, JsonValue jsonValue34, JsonValue jsonValue35, JsonValue jsonValue36,
            JsonValue jsonValue37, JsonValue jsonValue38, JsonValue jsonValue39, JsonValue jsonValue40, JsonValue jsonValue41, JsonValue jsonValue42,
            JsonValue jsonValue43, JsonValue jsonValue44, JsonValue jsonValue45, JsonValue jsonValue46) {
        this.accessibility = jsonValue;
        this.action = jsonValue2;
        this.actionAnimation = jsonValue3;
        this.actions = jsonValue4;
        this.alignmentHorizontal = jsonValue5;
        this.alignmentVertical = jsonValue6;
        this.alpha = jsonValue7;
        this.animators = jsonValue8;
        this.background = jsonValue9;
        this.border = jsonValue10;
        this.captureFocusOnAction = jsonValue11;
        this.columnCount = jsonValue12;
        this.columnSpan = jsonValue13;
        this.contentAlignmentHorizontal = jsonValue14;
        this.contentAlignmentVertical = jsonValue15;
        this.disappearActions = jsonValue16;
        this.doubletapActions = jsonValue17;
        this.extensions = jsonValue18;
        this.focus = jsonValue19;
        this.functions = jsonValue20;
        this.height = jsonValue21;
        this.hoverEndActions = jsonValue22;
        this.hoverStartActions = jsonValue23;
        this.id = jsonValue24;
        this.items = jsonValue25;
        this.layoutProvider = jsonValue26;
        this.longtapActions = jsonValue27;
        this.margins = jsonValue28;
        this.paddings = jsonValue29;
        this.pressEndActions = jsonValue30;
        this.pressStartActions = jsonValue31;
        this.reuseId = jsonValue32;
        this.rowSpan = jsonValue33;
        this.selectedActions = jsonValue34;
        this.tooltips = jsonValue35;
        this.transform = jsonValue36;
        this.transitionChange = jsonValue37;
        this.transitionIn = jsonValue38;
        this.transitionOut = jsonValue39;
        // Adding a field anywhere in the list shifts every later position, so the parameter order
        // and every caller must be updated together.
        this.expressionList = jsonValue40;
        this.variableTriggers = jsonValue41;
        this.variables = jsonValue42;
        this.visibility = jsonValue43;
        this.visibilityAction = jsonValue44;
        this.visibilityActions = jsonValue45;
        this.width = jsonValue46;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched through getValue on every call and cast to JsonParser2; if the
        // registry holds a different type, the cast throws ClassCastException.
        return ((JsonParser2) AppConfig.registry.animationConfigSerializer.getValue()).serialize(AppConfig.parsingContext, this);
    }
}
