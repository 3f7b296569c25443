package unnamed;

/**
 * HWPX model object (check button element); its reader fills the fields.
 */
public class CheckButtonElement extends CopyableState8 {
}
