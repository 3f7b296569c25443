package unnamed;

/**
 * One hp:switch group of an element (ElementHost.groups): its hp:case variants (NamedNode, by
 * required namespace) and the hp:default container. HwpxReader.fromSwitch reads it.
 */
public final class NodeGroup {
    public java.util.ArrayList names = new java.util.ArrayList();
    public ContainerNode container;
}
