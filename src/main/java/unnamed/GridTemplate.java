/*
 * Holds a grid template as 52 raw JsonValue fields, one per property, set once by a positional
 * constructor and never resolved here. The first 47 fields carry the same names as the
 * ContainerTemplate fields that ContainerResolver reads, and five more follow for content
 * alignment, layout mode, orientation and separator. toJson hands the whole object to a serializer
 * fetched from AppConfig. A static block runs once at class load.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Implements JsonSerializable through toJson and JsonConvertible, with no other methods of its
 * own.
 */
public final class GridTemplate implements JsonSerializable, JsonConvertible {

    /**
     * Each field is final and holds the JsonValue exactly as passed in. Nothing in this class
     * checks whether a property is present, absent or an expression.
     */
    public final JsonValue accessibility;
    public final JsonValue alignmentHorizontal;
    public final JsonValue alignmentVertical;
    public final JsonValue alpha;
    public final JsonValue animators;
    public final JsonValue aspect;
    public final JsonValue autostart;
    public final JsonValue background;
    public final JsonValue border;
    public final JsonValue bufferingActions;
    public final JsonValue columnSpan;
    public final JsonValue disappearActions;
    public final JsonValue elapsedTimeVariable;
    public final JsonValue endActions;
    public final JsonValue extensions;
    public final JsonValue fatalActions;
    public final JsonValue focus;
    public final JsonValue functions;
    public final JsonValue height;
    public final JsonValue id;
    public final JsonValue layoutProvider;
    public final JsonValue margins;
    public final JsonValue muted;
    public final JsonValue paddings;
    public final JsonValue pauseActions;
    public final JsonValue playerSettingsPayload;
    public final JsonValue preloadRequired;
    public final JsonValue preview;
    public final JsonValue repeatable;
    public final JsonValue resumeActions;
    public final JsonValue reuseId;
    public final JsonValue rowSpan;
    public final JsonValue scale;
    public final JsonValue selectedActions;
    public final JsonValue tooltips;
    public final JsonValue transform;
    public final JsonValue transitionChange;
    public final JsonValue transitionIn;
    public final JsonValue transitionOut;
    public final JsonValue transitions;
    public final JsonValue variableTriggers;
    public final JsonValue variables;
    /**
     * videoSources is stored without checks like the rest, although ContainerResolver reads the
     * same-named field with readRequiredList.
     */
    public final JsonValue videoSources;
    public final JsonValue visibility;
    public final JsonValue visibilityAction;
    public final JsonValue visibilityActions;
    public final JsonValue width;
    /**
     * These five follow the 47 shared names, so they also come last in the constructor.
     */
    public final JsonValue contentAlignmentHorizontal;
    public final JsonValue contentAlignmentVertical;
    public final JsonValue layoutMode;
    public final JsonValue orientation;
    public final JsonValue separator;

    /**
     * Takes one JsonValue per field in declaration order. All 52 parameters share a type, so a
     * swapped pair compiles and quietly puts a value in the wrong field. Keep any new parameter in
     * step with the field list.
     */
    public GridTemplate(final JsonValue accessibility, final JsonValue alignmentHorizontal, final JsonValue alignmentVertical, final JsonValue alpha, final JsonValue animators, final JsonValue aspect, final JsonValue autostart, final JsonValue background, final JsonValue border, final JsonValue bufferingActions, final JsonValue columnSpan, final JsonValue disappearActions, final JsonValue elapsedTimeVariable, final JsonValue endActions, final JsonValue extensions, final JsonValue fatalActions, final JsonValue focus, final JsonValue functions, final JsonValue height, final JsonValue id, final JsonValue layoutProvider, final JsonValue margins, final JsonValue muted, final JsonValue paddings, final JsonValue pauseActions, final JsonValue playerSettingsPayload, final JsonValue preloadRequired, final JsonValue preview, final JsonValue repeatable, final JsonValue resumeActions, final JsonValue reuseId, final JsonValue rowSpan, final JsonValue scale, final JsonValue selectedActions, final JsonValue tooltips, final JsonValue transform, final JsonValue transitionChange, final JsonValue transitionIn, final JsonValue transitionOut, final JsonValue transitions, final JsonValue variableTriggers, final JsonValue variables, final JsonValue videoSources, final JsonValue visibility, final JsonValue visibilityAction, final JsonValue visibilityActions, final JsonValue width, final JsonValue contentAlignmentHorizontal, final JsonValue contentAlignmentVertical, final JsonValue layoutMode, final JsonValue orientation, final JsonValue separator) {
        super();
        // Each assignment copies only the reference, so the JsonValue objects are shared with the
        // caller.
        this.accessibility = accessibility;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.animators = animators;
        this.aspect = aspect;
        this.autostart = autostart;
        this.background = background;
        this.border = border;
        this.bufferingActions = bufferingActions;
        this.columnSpan = columnSpan;
        this.disappearActions = disappearActions;
        this.elapsedTimeVariable = elapsedTimeVariable;
        this.endActions = endActions;
        this.extensions = extensions;
        this.fatalActions = fatalActions;
        this.focus = focus;
        this.functions = functions;
        this.height = height;
        this.id = id;
        this.layoutProvider = layoutProvider;
        this.margins = margins;
        this.muted = muted;
        this.paddings = paddings;
        this.pauseActions = pauseActions;
        this.playerSettingsPayload = playerSettingsPayload;
        this.preloadRequired = preloadRequired;
        this.preview = preview;
        this.repeatable = repeatable;
        this.resumeActions = resumeActions;
        this.reuseId = reuseId;
        this.rowSpan = rowSpan;
        this.scale = scale;
        this.selectedActions = selectedActions;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionChange = transitionChange;
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitions = transitions;
        this.variableTriggers = variableTriggers;
        this.variables = variables;
        this.videoSources = videoSources;
        this.visibility = visibility;
        this.visibilityAction = visibilityAction;
        this.visibilityActions = visibilityActions;
        this.width = width;
        // These five assignments are the only ones beyond the names shared with ContainerTemplate.
        this.contentAlignmentHorizontal = contentAlignmentHorizontal;
        this.contentAlignmentVertical = contentAlignmentVertical;
        this.layoutMode = layoutMode;
        this.orientation = orientation;
        this.separator = separator;
    }

    @Override
    public final JSONObject toJson() {
        // Fetches the serializer from AppConfig.components through getValue on every call, casts
        // it to JsonParser2 and serializes this object with the global AppConfig.context. A
        // serializer of any other type fails with ClassCastException.
        return ((JsonParser2) AppConfig.components.gridTemplateSerializer.getValue()).serialize(AppConfig.context, this);
    }

    static {
        // one is boxed once and reused both as the fourth ActionAnimationData argument and in the
        // ConstantResults.of call that follows.
        final Double one = 1.0;
        // The object and the constants after it are created and then dropped. Nothing stores them,
        // so the block only runs the constructors and ConstantResults.of once at class load.
        new ActionAnimationData(ConstantResults.of(100L), ConstantResults.of(Double.valueOf(0.6)), ConstantResults.of(AnimationType.FADE), ConstantResults.of(one));
        ConstantResults.of(one);
        // true is wrapped by two separate ConstantResults.of calls.
        ConstantResults.of(true);
        ConstantResults.of(true);
        // The last five calls wrap START, TOP, NO_WRAP, VERTICAL and VISIBLE, each from a
        // different enum type.
        ConstantResults.of(ContentHorizontalValue.START);
        ConstantResults.of(ContentVerticalValue.TOP);
        ConstantResults.of(LayoutModeValue.NO_WRAP);
        ConstantResults.of(LayoutMode.VERTICAL);
        ConstantResults.of(Visibility.VISIBLE);
    }
}
