/*
 * Holds the image reorder screen's views, found once by inflate and then read through public
 * fields. inflate builds the layout, looks up six required children by id in a fixed order, and
 * builds the binding only when all six are found. The tutorial view is not stored directly: it is
 * wrapped in a new ReorderHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding for activity_images_reorder: back button and title, the reorderable image grid, the
 * convert button, the drag tutorial hint (as the ReorderHolder its listeners take) and the
 * progress overlay shown while the pictures are prepared.
 */
public final class ImagesReorderBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final RecyclerView rvImages;
    public final TextView btnConvert;
    public final ReorderHolder tutorial;
    public final View progressOverlay;

    public ImagesReorderBinding(FrameLayout root, ImageView btnBack, TextView tvTitle, RecyclerView rvImages,
            TextView btnConvert, View tutorialView, View progressOverlay) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.rvImages = rvImages;
        this.btnConvert = btnConvert;
        // Each binding creates its own holder; the holder gets its tutorial view on the next line,
        // before the constructor returns.
        this.tutorial = new ReorderHolder();
        this.tutorial.tutorialView = tutorialView;
        this.progressOverlay = progressOverlay;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ImagesReorderBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; adding the root to a window is left to the
        // caller.
        View root = inflater.inflate(R.layout.activity_images_reorder, null, false);
        // The order matters: the constructor call below reads views by index, so views[4] is the
        // tutorial view and views[5] the overlay.
        int[] ids = {R.id.btnBack, R.id.tvTitle, R.id.rvImages, R.id.btnConvert, R.id.tutorialView,
                R.id.progressOverlay};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = BitMaskUtils.findChildViewById(ids[i], root);
            // Stops at the first missing id; after ErrorReporter.raise, inflate returns null
            // instead of a partly filled binding.
            if (views[i] == null) {
                ErrorReporter.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        // The casts assume the layout's widget types; any other widget type at one of these ids
        // throws ClassCastException.
        return new ImagesReorderBinding((FrameLayout) root, (ImageView) views[0], (TextView) views[1],
                (RecyclerView) views[2], (TextView) views[3], views[4], views[5]);
    }
}
