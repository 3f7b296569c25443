package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the scan camera's picture size: the largest size whose shape matches the preview (long
 * side over short side, within 5%) and no larger than 4096 px on the long side; the largest
 * size under the cap when none matches.
 */
public final class PictureSizeSelector implements SizeSelector {
    private static final int MAX_SIDE = 4096;
    public final ScanBinding binding;
    public final ScanCameraActivity activity;

    public PictureSizeSelector(ScanBinding binding, ScanCameraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final List<FocusSizeSpec> select(List<FocusSizeSpec> source) {
        int w = binding.cameraView.getWidth();
        int h = binding.cameraView.getHeight();
        float target = w > 0 && h > 0 ? (float) Math.max(w, h) / Math.min(w, h) : 4.0F / 3.0F;
        FocusSizeSpec best = null;
        FocusSizeSpec largest = null;
        for (FocusSizeSpec size : source) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            if (longSide > MAX_SIDE || shortSide <= 0) continue;
            long area = (long) size.width * size.height;
            if (largest == null || area > (long) largest.width * largest.height) largest = size;
            if (Math.abs((float) longSide / shortSide - target) <= target * 0.05F
                    && (best == null || area > (long) best.width * best.height)) best = size;
        }
        List<FocusSizeSpec> out = new ArrayList<>();
        if (best != null) {
            out.add(best);
        } else if (largest != null) {
            out.add(largest);
        }
        return out;
    }
}
