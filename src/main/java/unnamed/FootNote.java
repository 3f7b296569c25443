package unnamed;

/**
 * HWPX model object (foot note); its reader fills the fields.
 */
public class FootNote extends CopyableNode2 {
}
