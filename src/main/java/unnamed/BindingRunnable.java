package unnamed;

import android.view.View;

/**
 * Posted work on the scan camera's views: kind 0 shows the practice outline over the whole
 * preview, kind 1 hides the shot preview once its shrink animation has ended.
 */
public final class BindingRunnable implements Runnable {
    public final ScanBinding binding;
    public final byte kind;

    public BindingRunnable(ScanBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            binding.overlay.animateToQuad(PageQuads.FULL_FRAME);
            return;
        }
        binding.ivShot.setVisibility(View.GONE);
        binding.ivShot.setImageDrawable(null);
    }
}
