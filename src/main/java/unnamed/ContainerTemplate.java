package unnamed;

/**
 * The template of the UI kit's switch and video divs as their resolvers read it
 * (ContainerJsonParser: switch; ContainerResolver: video; both cast to this name): one property
 * per field, each a template property as JsonPropertyReader reads it. A template parser fills the
 * fields of its kind; the others stay absent (null).
 */
public final class ContainerTemplate implements JsonConvertible {
    public JsonValue accessibility;
    public JsonValue alignmentHorizontal;
    public JsonValue alignmentVertical;
    public JsonValue alpha;
    public JsonValue animators;
    public JsonValue aspect;
    public JsonValue autostart;
    public JsonValue background;
    public JsonValue border;
    public JsonValue bufferingActions;
    public JsonValue columnSpan;
    public JsonValue disappearActions;
    public JsonValue elapsedTimeVariable;
    public JsonValue endActions;
    public JsonValue extensions;
    public JsonValue fatalActions;
    public JsonValue focus;
    public JsonValue functions;
    public JsonValue height;
    public JsonValue id;
    public JsonValue isEnabled;
    public JsonValue isOnVariable;
    public JsonValue layoutProvider;
    public JsonValue margins;
    public JsonValue muted;
    public JsonValue onColor;
    public JsonValue paddings;
    public JsonValue pauseActions;
    public JsonValue playerSettingsPayload;
    public JsonValue preloadRequired;
    public JsonValue preview;
    public JsonValue repeatable;
    public JsonValue resumeActions;
    public JsonValue reuseId;
    public JsonValue rowSpan;
    public JsonValue scale;
    public JsonValue selectedActions;
    public JsonValue tooltips;
    public JsonValue transform;
    public JsonValue transitionChange;
    public JsonValue transitionIn;
    public JsonValue transitionOut;
    public JsonValue transitionTriggers;
    public JsonValue transitions;
    public JsonValue variableTriggers;
    public JsonValue variables;
    public JsonValue videoSources;
    public JsonValue visibility;
    public JsonValue visibilityAction;
    public JsonValue visibilityActions;
    public JsonValue width;
}
