package unnamed;

/** The pager's neighbour page size: how much of the neighbouring pages shows (an expression). */
public final class KeyEntry {
    public Object neighbourPageWidth;
}
