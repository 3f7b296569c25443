package unnamed;

/**
 * One tab stop of an HWP tab definition; the reader reads past its position, kind and fill.
 */
public final class TabInfo {
}
