package unnamed;

/**
 * Marker type of observable sources; the optimiser dropped its members.
 */
public interface ObservableListener {
}
