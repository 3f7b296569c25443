/*
 * Holds a tabs element as plain public fields, filled either all at once by the full constructor
 * or one by one after the empty constructor. It has no logic of its own: nothing is checked,
 * copied or defaulted, and each argument is stored exactly as passed. The one derived field is
 * children, which the full constructor points at the same list as items. Null is allowed in every
 * slot, so readers must check for absence themselves.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's tabs element: one field per property in the kit's property order (DivTabsJsonParser
 * and TabsContainerSerializer build it); children are its tab items (ChildEntry each), the same
 * list as items. Border, the title delimiter/style and the transitions are kept as the parsers
 * give them. Not final: the element model's interfaces are not written yet.
 */
public class ConfigHolder {
    /**
     * Not a parameter of the full constructor; it is set there from items. After the empty
     * constructor it stays null until assigned.
     */
    public List children;
    public AccessibilityData accessibility;
    public Animatable2 alignmentHorizontal;
    public Animatable2 alignmentVertical;
    public Animatable2 alpha;
    public List animators;
    public List background;
    /**
     * Kept as Object, so readers must check its runtime type before use.
     */
    public Object border;
    public Animatable2 columnSpan;
    public List disappearActions;
    public Animatable2 dynamicHeight;
    public List extensions;
    public FocusData focus;
    public List functions;
    public Animatable2 hasSeparator;
    public SizeData height;
    public String id;
    /**
     * Shares its list with children after the full constructor, so adding or removing a tab
     * through either field shows in both. Assigning a new list to this field later does not update
     * children.
     */
    public List items;
    public LayoutProviderData layoutProvider;
    /**
     * The margins, paddings, separatorPaddings and titlePaddings fields all share the PaddingData
     * type, so a mix-up between them is not caught at compile time.
     */
    public PaddingData margins;
    public PaddingData paddings;
    public Animatable2 restrictParentScroll;
    public Animatable2 reuseId;
    public Animatable2 rowSpan;
    public List selectedActions;
    public Animatable2 selectedTab;
    public Animatable2 separatorColor;
    public PaddingData separatorPaddings;
    public Animatable2 switchTabs;
    /**
     * Like border and the two transitions, typed Object and stored without conversion.
     */
    public Object tabTitleDelimiter;
    public Object tabTitleStyle;
    public PaddingData titlePaddings;
    public List tooltips;
    public PivotSpec transform;
    public TransitionChangeData transitionChange;
    public Object transitionIn;
    public Object transitionOut;
    public List transitionTriggers;
    public List variableTriggers;
    public List variables;
    public Animatable2 visibility;
    public ResolvedPayload visibilityAction;
    public List visibilityActions;
    public SizeData width;

    /**
     * Leaves every field null, children included; a caller using it must set items and children
     * itself if both are read.
     */
    public ConfigHolder() {
    }

    /**
     * Takes every field except children, in the same order as the field declarations. Argument
     * order matters, because many neighbouring parameters share a type (Animatable2, List,
     * PaddingData) and a swap would still compile.
     */
    public ConfigHolder(AccessibilityData accessibility, Animatable2 alignmentHorizontal, Animatable2 alignmentVertical, Animatable2 alpha, List animators, List background, Object border, Animatable2 columnSpan, List disappearActions, Animatable2 dynamicHeight, List extensions, FocusData focus, List functions, Animatable2 hasSeparator, SizeData height, String id, List items, LayoutProviderData layoutProvider, PaddingData margins, PaddingData paddings, Animatable2 restrictParentScroll, Animatable2 reuseId, Animatable2 rowSpan, List selectedActions, Animatable2 selectedTab, Animatable2 separatorColor, PaddingData separatorPaddings, Animatable2 switchTabs, Object tabTitleDelimiter, Object tabTitleStyle, PaddingData titlePaddings, List tooltips, PivotSpec transform, TransitionChangeData transitionChange, Object transitionIn, Object transitionOut, List transitionTriggers, List variableTriggers, List variables, Animatable2 visibility, ResolvedPayload visibilityAction, List visibilityActions, SizeData width) {
        this.accessibility = accessibility;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.animators = animators;
        this.background = background;
        this.border = border;
        this.columnSpan = columnSpan;
        this.disappearActions = disappearActions;
        this.dynamicHeight = dynamicHeight;
        this.extensions = extensions;
        this.focus = focus;
        this.functions = functions;
        this.hasSeparator = hasSeparator;
        this.height = height;
        this.id = id;
        this.items = items;
        this.layoutProvider = layoutProvider;
        this.margins = margins;
        this.paddings = paddings;
        this.restrictParentScroll = restrictParentScroll;
        this.reuseId = reuseId;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
        this.selectedTab = selectedTab;
        this.separatorColor = separatorColor;
        this.separatorPaddings = separatorPaddings;
        this.switchTabs = switchTabs;
        this.tabTitleDelimiter = tabTitleDelimiter;
        this.tabTitleStyle = tabTitleStyle;
        this.titlePaddings = titlePaddings;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionChange = transitionChange;
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitionTriggers = transitionTriggers;
        this.variableTriggers = variableTriggers;
        this.variables = variables;
        this.visibility = visibility;
        this.visibilityAction = visibilityAction;
        this.visibilityActions = visibilityActions;
        this.width = width;
        // Runs last and copies only the reference. For example, with items = [tabA, tabB],
        // children is that same list, so children.size() is 2 and stays equal to items.size() as
        // long as both fields keep referring to it.
        this.children = items;
    }
}
