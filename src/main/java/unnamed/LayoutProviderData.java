package unnamed;

/**
 * The layout provider of a UI-kit element: the parsed value is only handed on; no copied code
 * reads its fields.
 */
public final class LayoutProviderData {
}
