/*
 * Holds a tabs template as one public JsonValue field per property, named after that property. The
 * class has no constructor logic and no methods. Every field therefore starts null and stays null
 * until code assigns it by name. A null field reads as a property that was never given.
 */
package unnamed;

/**
 * The UI kit's tabs template as DivTabsJsonParser resolves it: one template property per field, as
 * JsonPropertyReader reads it. No template parser in the tree fills it, so its fields start absent
 * (null).
 */
public final class TabsHolder implements JsonConvertible {
    /**
     * Fields are sorted by property name. They are reached only by name, so their order changes no
     * behaviour.
     */
    public JsonValue accessibility;
    public JsonValue alignmentHorizontal;
    public JsonValue alignmentVertical;
    public JsonValue alpha;
    public JsonValue animators;
    public JsonValue background;
    public JsonValue border;
    public JsonValue columnSpan;
    public JsonValue disappearActions;
    public JsonValue dynamicHeight;
    public JsonValue extensions;
    public JsonValue focus;
    public JsonValue functions;
    public JsonValue hasSeparator;
    public JsonValue height;
    public JsonValue id;
    public JsonValue items;
    public JsonValue layoutProvider;
    public JsonValue margins;
    public JsonValue paddings;
    public JsonValue restrictParentScroll;
    public JsonValue reuseId;
    public JsonValue rowSpan;
    public JsonValue selectedActions;
    public JsonValue selectedTab;
    public JsonValue separatorColor;
    public JsonValue separatorPaddings;
    public JsonValue switchTabsByContentSwipeEnabled;
    public JsonValue tabTitleDelimiter;
    public JsonValue tabTitleStyle;
    public JsonValue titlePaddings;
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
