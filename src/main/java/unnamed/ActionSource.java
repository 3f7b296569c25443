package unnamed;

/** What the UI kit's actions run on: the root view (AttachableView) as the action handlers see it. */
public interface ActionSource {
}
