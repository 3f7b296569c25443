package unnamed;

/** Something a UI-kit view holds that lets go of what it holds when the view is released. */
public interface Releasable {
    void release();
}
