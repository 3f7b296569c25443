package unnamed;

/**
 * Applies a view-mode switch of the HTML viewer at once: kind 0 keeps the screen on, kind 1 shows
 * the eye-protection overlay.
 */
public final class ThemeCallback {
    public final HtmlViewerBinding binding;
    public final byte kind;

    public ThemeCallback(HtmlViewerBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    public final void invoke(boolean on) {
        if (kind == 0) {
            binding.root.setKeepScreenOn(on);
        } else {
            binding.colorOverlay.setVisibility(on ? 0 : 8);
        }
    }
}
