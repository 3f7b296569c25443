package unnamed;

/**
 * A value object of the HWPX model: something a reader fills from one element and that can be
 * copied. Leaf values extend it directly; elements with children extend ElementHost.
 */
public abstract class CloneableTarget extends CopyableBase2 {
}
