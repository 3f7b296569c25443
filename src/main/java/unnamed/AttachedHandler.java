package unnamed;

/** The handler CleanupAction (kind 0) requires to be present when its transition ends; no member is read. */
public final class AttachedHandler {
}
