package unnamed;

/**
 * Shows the on/off state of the camera "more" panel's rows: each row is selected while its
 * option is on.
 */
public final class MorePanelRenderer {
    private MorePanelRenderer() {
    }

    public static void render(MorePanelBinding panel, boolean first, boolean second, boolean third, boolean level,
            boolean hidden) {
        panel.firstOptionItem.setSelected(first);
        panel.secondOptionItem.setSelected(second);
        panel.thirdOptionItem.setSelected(third);
        panel.levelItem.setSelected(level);
        panel.hiddenItem.setSelected(hidden);
    }
}
