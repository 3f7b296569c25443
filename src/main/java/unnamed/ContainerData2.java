package unnamed;

/**
 * The UI kit's pager template as ContainerComponentParser resolves it (WrappedHandle holds it among
 * the div templates): one template property per field, as JsonPropertyReader reads it. No
 * template parser in the tree fills it, so its fields start absent (null).
 */
public final class ContainerData2 implements JsonConvertible {
    public JsonValue accessibility;
    public JsonValue alignmentHorizontal;
    public JsonValue alignmentVertical;
    public JsonValue alpha;
    public JsonValue animators;
    public JsonValue background;
    public JsonValue border;
    public JsonValue columnSpan;
    public JsonValue crossAxisAlignment;
    public JsonValue defaultItem;
    public JsonValue disappearActions;
    public JsonValue extensions;
    public JsonValue focus;
    public JsonValue functions;
    public JsonValue height;
    public JsonValue id;
    public JsonValue infiniteScroll;
    public JsonValue itemBuilder;
    public JsonValue itemSpacing;
    public JsonValue items;
    public JsonValue layoutMode;
    public JsonValue layoutProvider;
    public JsonValue margins;
    public JsonValue orientation;
    public JsonValue paddings;
    public JsonValue pageTransformation;
    public JsonValue restrictParentScroll;
    public JsonValue reuseId;
    public JsonValue rowSpan;
    public JsonValue scrollAxisAlignment;
    public JsonValue selectedActions;
    public JsonValue tooltips;
    public JsonValue transform;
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
