package unnamed;

/** An accessibility action by its platform id (no custom label). */
public final class AccessibilityActionRef {
    public final int actionId;

    public AccessibilityActionRef(int actionId) {
        this.actionId = actionId;
    }
}
