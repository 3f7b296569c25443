package unnamed;

/**
 * The UI kit's state-switcher template as ComponentParser2 resolves it: one template property per
 * field, as JsonPropertyReader reads it. No template parser in the tree fills it, so its fields
 * start absent (null).
 */
public final class ComponentData implements JsonConvertible {
    public JsonValue accessibility;
    public JsonValue alignmentHorizontal;
    public JsonValue alignmentVertical;
    public JsonValue alpha;
    public JsonValue animatorsData;
    public JsonValue background;
    public JsonValue border;
    public JsonValue clipToBounds;
    public JsonValue columnSpan;
    public JsonValue defaultStateId;
    public JsonValue disappearActions;
    public JsonValue divId;
    public JsonValue extensions;
    public JsonValue focus;
    public JsonValue functions;
    public JsonValue height;
    public JsonValue id;
    public JsonValue layoutProvider;
    public JsonValue margins;
    public JsonValue paddings;
    public JsonValue reuseId;
    public JsonValue rowSpan;
    public JsonValue selectedActions;
    public JsonValue stateIdVariable;
    public JsonValue states;
    public JsonValue tooltips;
    public JsonValue transform;
    public JsonValue transitionAnimationSelector;
    public JsonValue transitionChange;
    public JsonValue transitionIn;
    public JsonValue transitionOut;
    public JsonValue transitionTriggers;
    public JsonValue variableTriggers;
    public JsonValue variables;
    public JsonValue visibility;
    public JsonValue visibilityAction;
    public JsonValue visibilityActions;
    public JsonValue width;
}
