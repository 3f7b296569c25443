/*
 * Kotlin no-argument function that copies the look of one view into an ImageView. Which
 * constructor built it fixes the mode: mode 0 delegates to
 * ContainerPropertyReader.copyDrawableInto, and mode 1 renders the view itself into a new bitmap
 * shown by the ImageView.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

public final class ViewSnapshotAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final byte mode;
    public final View view;
    public final ImageView imageView;

    /**
     * Argument order decides the mode: image view first gives 0, view first gives 1.
     */
    public ViewSnapshotAction(ImageView imageView, View view) {
        super(0);
        this.mode = (byte) 0;
        this.imageView = imageView;
        this.view = view;
    }

    public ViewSnapshotAction(View view, ImageView imageView) {
        super(0);
        this.mode = (byte) 1;
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ContainerPropertyReader.copyDrawableInto(view, imageView);
                return Unit.INSTANCE;
            }
            default: {
                View view = this.view;
                // The bitmap matches the view's current size; an unlaid view with zero width or
                // height makes Bitmap.createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // Shifting by the negative scroll offsets draws the visible scrolled region at the
                // bitmap's origin.
                canvas.translate(-(float) view.getScrollX(), -(float) view.getScrollY());
                view.draw(canvas);
                imageView.setImageBitmap(bitmap);
                return Unit.INSTANCE;
            }
        }
    }
}
