package unnamed;

/**
 * The renaming's second name for the HWPX element reader base; everything is in PropertyHandler.
 */
public abstract class ElementHandler2 extends PropertyHandler {
}
