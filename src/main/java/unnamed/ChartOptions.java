/*
 * Immutable holder for fifty chart properties, each held as a public final JsonValue, that turns
 * itself into a JSONObject through a shared serializer. The constructor only stores its arguments,
 * and no value is checked or defaulted here. toJson looks the serializer up from
 * AppConfig.components on each call and passes it the shared parsing context together with this
 * instance. Default values for some of these properties are built in the static block at the end,
 * and they mirror those in ChartDefaults.
 */
package unnamed;

import org.json.JSONObject;

public final class ChartOptions implements JsonSerializable, JsonConvertible {
    public final JsonValue accessibility;

    public final JsonValue action;

    public final JsonValue actionAnimation;

    public final JsonValue actions;

    public final JsonValue alignmentHorizontal;

    public final JsonValue alignmentVertical;

    public final JsonValue alpha;

    public final JsonValue animators;

    public final JsonValue aspect;

    public final JsonValue background;

    public final JsonValue border;

    public final JsonValue captureFocusOnAction;

    public final JsonValue columnSpan;

    public final JsonValue contentAlignmentHorizontal;

    public final JsonValue contentAlignmentVertical;

    public final JsonValue disappearActions;

    public final JsonValue doubletapActions;

    public final JsonValue extensions;

    public final JsonValue focus;

    public final JsonValue functions;

    public final JsonValue gifUrl;

    public final JsonValue height;

    public final JsonValue hoverEndActions;

    public final JsonValue hoverStartActions;

    public final JsonValue id;

    public final JsonValue layoutProvider;

    public final JsonValue longtapActions;

    public final JsonValue margins;

    public final JsonValue paddings;

    public final JsonValue placeholderColor;

    public final JsonValue preloadRequired;

    public final JsonValue pressEndActions;

    public final JsonValue pressStartActions;

    public final JsonValue preview;

    public final JsonValue reuseId;

    public final JsonValue rowSpan;

    public final JsonValue scale;

    public final JsonValue selectedActions;

    public final JsonValue tooltips;

    public final JsonValue transform;

    public final JsonValue transitionChange;

    public final JsonValue transitionIn;

    public final JsonValue transitionOut;

    public final JsonValue transitionTriggers;

    public final JsonValue variableTriggers;

    public final JsonValue variables;

    public final JsonValue visibility;

    public final JsonValue visibilityAction;

    public final JsonValue visibilityActions;

    public final JsonValue width;

    /**
     * Parameters are positional and follow the alphabetical order of the field names, from
     * accessibility as the first to width as the fiftieth. Every parameter has the same type, so
     * swapping two arguments at a call site still compiles and silently assigns values to the
     * wrong properties. A new property must be inserted at the matching position in both the
     * parameter list and the assignments.
     */
    public ChartOptions(JsonValue jsonValue1, JsonValue jsonValue2, JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5, JsonValue jsonValue6, JsonValue jsonValue7, JsonValue jsonValue8, JsonValue jsonValue9, JsonValue jsonValue10, JsonValue jsonValue11, JsonValue jsonValue12, JsonValue jsonValue13, JsonValue jsonValue14, JsonValue jsonValue15, JsonValue jsonValue16, JsonValue jsonValue17, JsonValue jsonValue18, JsonValue jsonValue19, JsonValue jsonValue20, JsonValue jsonValue21, JsonValue jsonValue22, JsonValue jsonValue23, JsonValue jsonValue24, JsonValue jsonValue25, JsonValue jsonValue26, JsonValue jsonValue27, JsonValue jsonValue28, JsonValue jsonValue29, JsonValue jsonValue30, JsonValue jsonValue31, JsonValue jsonValue32, JsonValue jsonValue33, JsonValue jsonValue34, JsonValue jsonValue35, JsonValue jsonValue36, JsonValue jsonValue37, JsonValue jsonValue38, JsonValue jsonValue39, JsonValue jsonValue40, JsonValue jsonValue41, JsonValue jsonValue42, JsonValue jsonValue43, JsonValue jsonValue44, JsonValue jsonValue45, JsonValue jsonValue46, JsonValue jsonValue47, JsonValue jsonValue48, JsonValue jsonValue49, JsonValue jsonValue50) {
        this.accessibility = jsonValue1;
        this.action = jsonValue2;
        this.actionAnimation = jsonValue3;
        this.actions = jsonValue4;
        this.alignmentHorizontal = jsonValue5;
        this.alignmentVertical = jsonValue6;
        this.alpha = jsonValue7;
        this.animators = jsonValue8;
        this.aspect = jsonValue9;
        this.background = jsonValue10;
        this.border = jsonValue11;
        this.captureFocusOnAction = jsonValue12;
        this.columnSpan = jsonValue13;
        this.contentAlignmentHorizontal = jsonValue14;
        this.contentAlignmentVertical = jsonValue15;
        this.disappearActions = jsonValue16;
        this.doubletapActions = jsonValue17;
        this.extensions = jsonValue18;
        this.focus = jsonValue19;
        this.functions = jsonValue20;
        this.gifUrl = jsonValue21;
        this.height = jsonValue22;
        this.hoverEndActions = jsonValue23;
        this.hoverStartActions = jsonValue24;
        this.id = jsonValue25;
        this.layoutProvider = jsonValue26;
        this.longtapActions = jsonValue27;
        this.margins = jsonValue28;
        this.paddings = jsonValue29;
        this.placeholderColor = jsonValue30;
        this.preloadRequired = jsonValue31;
        this.pressEndActions = jsonValue32;
        this.pressStartActions = jsonValue33;
        this.preview = jsonValue34;
        this.reuseId = jsonValue35;
        this.rowSpan = jsonValue36;
        this.scale = jsonValue37;
        this.selectedActions = jsonValue38;
        this.tooltips = jsonValue39;
        this.transform = jsonValue40;
        this.transitionChange = jsonValue41;
        this.transitionIn = jsonValue42;
        this.transitionOut = jsonValue43;
        this.transitionTriggers = jsonValue44;
        this.variableTriggers = jsonValue45;
        this.variables = jsonValue46;
        this.visibility = jsonValue47;
        this.visibilityAction = jsonValue48;
        this.visibilityActions = jsonValue49;
        this.width = jsonValue50;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched through getValue and cast to JsonParser2 on every call, so a
        // component of any other type fails here with a ClassCastException.
        return ((JsonParser2) AppConfig.components.chartOptionsSerializer.getValue()).serialize(AppConfig.parsingContext, this);
    }

    // Default values are built here but not stored.
    static {
        // These values repeat the ChartDefaults ones: the same four animation arguments, a 1.0
        // alpha, enabled as true, centred alignments, the same colour int, false, FILL scale and
        // VISIBLE visibility. No tint mode or size value is built here.
        Double d;
        new ActionAnimationData(ConstantResults.of(Long.valueOf(100L)), ConstantResults.of(Double.valueOf(0.6)), ConstantResults.of(AnimationType.FADE), ConstantResults.of(d = Double.valueOf(1.0)));
        ConstantResults.of(d);
        ConstantResults.of(Boolean.TRUE);
        ConstantResults.of(Alignment.CENTER);
        ConstantResults.of(VerticalAlignment2.CENTER);
        ConstantResults.of(335544320);
        ConstantResults.of(Boolean.FALSE);
        ConstantResults.of(FitMode.FILL);
        ConstantResults.of(Visibility.VISIBLE);
    }
}
