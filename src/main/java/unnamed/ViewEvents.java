/*
 * Empty interface that adds nothing to ViewEventSource; it only gives that type a second name.
 */
package unnamed;

public interface ViewEvents extends ViewEventSource {
}
