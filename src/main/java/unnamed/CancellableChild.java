package unnamed;

/** The bundled copy of kotlinx's ChildJob: a child job that its parent cancels. */
public interface CancellableChild {
    void onParentCancelled(ParentJob parent);
}
