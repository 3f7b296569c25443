package unnamed;

/**
 * HWPX model object (button element); its reader fills the fields.
 */
public class ButtonElement extends CopyableState8 {
}
