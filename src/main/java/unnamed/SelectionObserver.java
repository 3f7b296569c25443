package unnamed;

/** The gallery selection changed (an item was picked or dropped). */
public interface SelectionObserver {
    void onSelectionChanged();
}
