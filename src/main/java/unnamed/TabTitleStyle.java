package unnamed;

/**
 * The tab titles' text style of the UI kit's tabs (DivTabsJsonParser, TabsContainerSerializer): parsed and
 * written by its own serializer; nothing in the tree reads its parts, so it declares none.
 */
public class TabTitleStyle {
}
