package arr.pdfreader.documentreader.other.wp.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.other.simpletext.model.AttrManage;
import arr.pdfreader.documentreader.other.simpletext.model.IAttributeSet;
import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListItem;
import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListView;

/**
 * The page-by-page layout of a Word view: the list of its pages. The document's text is broken
 * into lines at the section's text width and the lines are dealt out to pages of the section's
 * size, a page ending where the next line would cross its bottom margin.
 */
public class PrintWord extends FrameLayout {
    private final APageListView listView;

    public PrintWord(Context context) {
        super(context);
        listView = new APageListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Lays the text out into pages of the section's size (twips; 15 to a pixel at 96 dpi). */
    public PrintWord(Context context, CharSequence text, IAttributeSet section) {
        this(context);
        AttrManage am = AttrManage.instance();
        int width = am.getPageWidth(section) / 15;
        int height = am.getPageHeight(section) / 15;
        int left = am.getPageMarginLeft(section) / 15;
        int top = am.getPageMarginTop(section) / 15;
        int textWidth = Math.max(1, width - left - am.getPageMarginRight(section) / 15);
        int textHeight = height - top - am.getPageMarginBottom(section) / 15;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        // 12 pt at 96 dpi: the text's size spans are relative to 12 pt.
        paint.setTextSize(16f);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth).build();
        int line = 0;
        while (line < layout.getLineCount()) {
            int pageTop = layout.getLineTop(line);
            int end = line + 1;
            while (end < layout.getLineCount() && layout.getLineBottom(end) - pageTop <= textHeight) {
                end++;
            }
            listView.addView(new Page(context, listView.getChildCount(), width, height, layout, left, top, pageTop,
                    layout.getLineBottom(end - 1)));
            line = end;
        }
    }

    public APageListView getListView() {
        return listView;
    }

    public int getPageCount() {
        return listView.getChildCount();
    }

    /** One page: the lines of the layout from textTop to textBottom, drawn inside the margins. */
    static final class Page extends APageListItem {
        private final StaticLayout layout;
        private final int left;
        private final int top;
        private final int textTop;
        private final int textBottom;

        Page(Context context, int pageIndex, int width, int height, StaticLayout layout, int left, int top, int textTop, int textBottom) {
            super(context, pageIndex, width, height);
            this.layout = layout;
            this.left = left;
            this.top = top;
            this.textTop = textTop;
            this.textBottom = textBottom;
        }

        @Override
        public boolean drawPage(Canvas canvas, float zoom) {
            canvas.save();
            canvas.scale(zoom, zoom);
            canvas.clipRect(left, top, left + layout.getWidth(), top + textBottom - textTop);
            canvas.translate(left, top - textTop);
            layout.draw(canvas);
            canvas.restore();
            return true;
        }
    }
}
