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
        android.widget.ScrollView scroll = new android.widget.ScrollView(getContext());
        scroll.addView(slideView(slide));
        removeAllViews();
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private android.widget.LinearLayout slideView(PGSlide slide) {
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
        return boxes;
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
     * The one-based slide drawn into a bitmap at zoom (the slide's size times zoom), as the view
     * shows it: its text boxes on white; null when there is no such slide.
     */
    public Bitmap getThumbnail(int number, float zoom) {
        PGSlide slide = getSlide(number - 1);
        if (slide == null) {
            return null;
        }
        android.view.View view = slideView(slide);
        view.measure(MeasureSpec.makeMeasureSpec(slideWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(slideHeight, MeasureSpec.EXACTLY));
        view.layout(0, 0, slideWidth, slideHeight);
        Bitmap bitmap = Bitmap.createBitmap((int) (slideWidth * zoom), (int) (slideHeight * zoom), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.scale(zoom, zoom);
        view.draw(canvas);
        return bitmap;
    }

    public void dispose() {
        slides.clear();
        renderersDoc = null;
        removeAllViews();
    }
}
