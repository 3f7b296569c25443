package unnamed;

/** A view with items chosen by index; DeferredDispatch kind 5 selects one later. */
public interface IndexedView {
    void select(int index);
}
