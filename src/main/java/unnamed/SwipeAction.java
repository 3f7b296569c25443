package unnamed;

/**
 * The state layout a swipe-out gesture removed, as the swipe-out callback hands it on with each
 * of the state's actions (SwipeCallback).
 */
public interface SwipeAction {
}
