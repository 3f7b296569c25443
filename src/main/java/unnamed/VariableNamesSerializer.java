package unnamed;

/**
 * The layout-provider template's JSON codec (ContentOwner.variableNamesSerializer; the template
 * holds the names of the variables an element writes its measured height and width to). Its
 * writing is inlined in VariableNamesJson.toJson, which only fetches it; nothing else calls it.
 */
public final class VariableNamesSerializer {
}
