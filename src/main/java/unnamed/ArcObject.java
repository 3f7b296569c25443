package unnamed;

/**
 * HWPX model object (arc object); its reader fills the fields.
 */
public class ArcObject extends CopyableState6 {
}
