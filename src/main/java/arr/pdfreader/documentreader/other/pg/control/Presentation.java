package arr.pdfreader.documentreader.other.pg.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import arr.pdfreader.documentreader.other.pg.model.PGSlide;
import arr.pdfreader.documentreader.other.simpletext.model.IDocument;

/** The view of a slide show: shows one slide at a time, or all of them in print mode. */
public class Presentation extends FrameLayout {
    private final List<PGSlide> slides = new ArrayList<>();
    private final PGEditor editor = new PGEditor();
    private IDocument renderersDoc;
    private PGPrintMode printMode;
    private int currentIndex;
    private int slideWidth;
    private int slideHeight;

    public Presentation(Context context, IDocument renderersDoc, int slideWidth, int slideHeight) {
        super(context);
        this.renderersDoc = renderersDoc;
        this.slideWidth = slideWidth;
        this.slideHeight = slideHeight;
    }

    public void addSlide(PGSlide slide) {
        slides.add(slide);
    }

    /** Slides the reader has loaded so far. */
    public int getSlideCount() {
        return slides.size();
    }

    /** Slides of the file, all loaded once the reader has finished. */
    public int getRealSlideCount() {
        return slides.size();
    }

    public PGSlide getSlide(int index) {
        return index >= 0 && index < slides.size() ? slides.get(index) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void showSlide(int index, boolean find) {
        if (index < 0 || index >= slides.size()) {
            return;
        }
        currentIndex = index;
        showText(slides.get(index));
    }

    /** Shows the text of the slide's text boxes, one block a box, on a white slide. */
    private void showText(PGSlide slide) {
        float density = getResources().getDisplayMetrics().density;
        android.widget.LinearLayout boxes = new android.widget.LinearLayout(getContext());
        boxes.setOrientation(android.widget.LinearLayout.VERTICAL);
        boxes.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) (16 * density);
        boxes.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < slide.getShapeCountForFind(); i++) {
            if (!(slide.getShapeForFind(i) instanceof arr.pdfreader.documentreader.other.common.shape.TextBox)) {
                continue;
            }
            arr.pdfreader.documentreader.other.simpletext.model.SectionElement element =
                    ((arr.pdfreader.documentreader.other.common.shape.TextBox) slide.getShapeForFind(i)).getElement();
            String text = element == null ? null : element.getText(renderersDoc);
            if (text == null || text.trim().isEmpty()) {
                continue;
            }
            android.widget.TextView view = new android.widget.TextView(getContext());
            view.setText(text.trim());
            view.setTextColor(0xFF212121);
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, i == 0 ? 22f : 16f);
            view.setPadding(0, 0, 0, padding / 2);
            boxes.addView(view);
        }
        android.widget.ScrollView scroll = new android.widget.ScrollView(getContext());
        scroll.addView(boxes);
        removeAllViews();
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PGEditor getEditor() {
        return editor;
    }

    /** The text of every text box on every slide, which find searches. */
    public IDocument getRenderersDoc() {
        return renderersDoc;
    }

    public PGPrintMode getPrintMode() {
        if (printMode == null) {
            printMode = new PGPrintMode(getContext());
        }
        return printMode;
    }

    /**
     * The one-based slide drawn into a bitmap at zoom, or null when it cannot be drawn. Shapes
     * have no drawing code in this engine yet, so no slide can be drawn and the caller's
     * conversion reports its failure.
     */
    public Bitmap getThumbnail(int number, float zoom) {
        return null;
    }

    public void dispose() {
        slides.clear();
        renderersDoc = null;
        removeAllViews();
    }
}
