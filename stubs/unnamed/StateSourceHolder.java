// Stand-in for an unplaced library internal: the holder whose source's state flow
// ScreenLoadCoroutine kind 2 awaits (Flow.first with StatePredicate). Nothing in the app launches
// kind 2; it hands on to its source.
package unnamed;

public interface StateSourceHolder {
    StateSource getSource();
}
