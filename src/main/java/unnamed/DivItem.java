package unnamed;

/**
 * The UI kit's select template as DivItemParser resolves it: one template property per field, as
 * JsonPropertyReader reads it. No template parser in the tree fills it, so its fields start absent
 * (null).
 */
public final class DivItem implements JsonConvertible {
    public JsonValue accessibility;
    public JsonValue alignmentHorizontal;
    public JsonValue alignmentVertical;
    public JsonValue alpha;
    public JsonValue animators;
    public JsonValue background;
    public JsonValue border;
    public JsonValue columnSpan;
    public JsonValue disappearActions;
    public JsonValue extensions;
    public JsonValue focus;
    public JsonValue fontFamily;
    public JsonValue fontSize;
    public JsonValue fontSizeUnit;
    public JsonValue fontVariationSettings;
    public JsonValue fontWeight;
    public JsonValue fontWeightValue;
    public JsonValue functions;
    public JsonValue height;
    public JsonValue hintColor;
    public JsonValue hintText;
    public JsonValue id;
    public JsonValue layoutProvider;
    public JsonValue letterSpacing;
    public JsonValue lineHeight;
    public JsonValue margins;
    public JsonValue options;
    public JsonValue paddings;
    public JsonValue reuseId;
    public JsonValue rowSpan;
    public JsonValue selectedActions;
    public JsonValue textColor;
    public JsonValue tooltips;
    public JsonValue transform;
    public JsonValue transitionChange;
    public JsonValue transitionIn;
    public JsonValue transitionOut;
    public JsonValue transitionTriggers;
    public JsonValue valueVariable;
    public JsonValue variableTriggers;
    public JsonValue variables;
    public JsonValue visibility;
    public JsonValue visibilityAction;
    public JsonValue visibilityActions;
    public JsonValue width;
}
