package unnamed;

/**
 * Marker type of the layout views; the optimiser dropped its members.
 */
public interface ViewComponent {
}
