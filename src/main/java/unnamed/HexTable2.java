package unnamed;

/** The action mode callback wrapper AnimationCallback's hide path reads: the delegate state (a PopupHolder) it belongs to. */
public final class HexTable2 {
    public Object owner;
}
