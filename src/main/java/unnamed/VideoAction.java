package unnamed;

/**
 * What a UI-kit video action does to the player: "start" or "pause".
 */
public enum VideoAction {
    START("start"),
    PAUSE("pause");

    public final String value;

    VideoAction(String value) {
        this.value = value;
    }
}
