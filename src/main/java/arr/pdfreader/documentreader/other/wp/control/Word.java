package arr.pdfreader.documentreader.other.wp.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.other.simpletext.control.IHighlight;
import arr.pdfreader.documentreader.other.simpletext.control.IWord;
import arr.pdfreader.documentreader.other.simpletext.model.IDocument;
import arr.pdfreader.documentreader.other.system.MainControl;
import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListItem;
import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListView;

/**
 * The view of a word-processing document. Root type 1 flows the text to the screen width; root
 * type 2 lays it out in pages (PrintWord). Action 805306369 switches the root type.
 */
public class Word extends FrameLayout implements IWord {
    public static final int ROOT_FLOW = 1;
    public static final int ROOT_PAGES = 2;

    private IDocument document;
    private IHighlight highlight;
    private PrintWord printWord;
    private int currentRootType = ROOT_PAGES;
    private int pageCount;
    private int currentPageNumber = 1;
    /** The document's text in one scrolling column: the view on screen in both root types. */
    private android.widget.ScrollView plainTextView;
    /** The text that plainTextView shows; PrintWord lays it out into pages. */
    private CharSequence text;

    public Word(Context context, IDocument document) {
        super(context);
        this.document = document;
    }

    /** The engine's log line; the reader thread and the controls write their steps here. */
    public static void log(String message) {
        Log.d("OfficeEngine", message);
    }

    @Override
    public IDocument getDocument() {
        return document;
    }

    @Override
    public PrintWord getPrintWord() {
        return printWord;
    }

    @Override
    public IHighlight getHighlight() {
        return highlight;
    }

    public void setHighlight(IHighlight highlight) {
        this.highlight = highlight;
    }

    public int getCurrentRootType() {
        return currentRootType;
    }

    /**
     * Shows the text as a scrolling column, in both root types; it counts as one page until root
     * type 2 lays it out into pages (switchView).
     */
    public void setPlainText(CharSequence text) {
        this.text = text;
        android.widget.TextView textView = new android.widget.TextView(getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16f);
        textView.setTextColor(0xFF212121);
        textView.setTextIsSelectable(true);
        textView.setText(text);
        plainTextView = new android.widget.ScrollView(getContext());
        plainTextView.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        removeAllViews();
        addView(plainTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageCount = 1;
        currentRootType = ROOT_FLOW;
    }

    /**
     * Shows the word document given at construction as one column of styled text: each leaf's
     * bold, italic, underline, strike, size, colour and script, each paragraph's alignment.
     */
    public void showDocument() {
        if (!(document instanceof arr.pdfreader.documentreader.other.wp.model.WPDocument)) {
            return;
        }
        arr.pdfreader.documentreader.other.wp.model.WPDocument doc = (arr.pdfreader.documentreader.other.wp.model.WPDocument) document;
        arr.pdfreader.documentreader.other.simpletext.model.AttrManage am = arr.pdfreader.documentreader.other.simpletext.model.AttrManage.instance();
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        int flags = android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        for (int i = 0; i < doc.getParagraphCount(); i++) {
            if (!(doc.getParagraphAt(i) instanceof arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement)) {
                continue;
            }
            arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement paragraph =
                    (arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement) doc.getParagraphAt(i);
            int paragraphStart = text.length();
            for (arr.pdfreader.documentreader.other.simpletext.model.LeafElement leaf : paragraph.getLeaves()) {
                int start = text.length();
                text.append(leaf.getText());
                int end = text.length();
                arr.pdfreader.documentreader.other.simpletext.model.IAttributeSet attr = leaf.getAttribute();
                int style = (am.getFontBold(attr) ? android.graphics.Typeface.BOLD : 0) | (am.getFontItalic(attr) ? android.graphics.Typeface.ITALIC : 0);
                if (style != 0) text.setSpan(new android.text.style.StyleSpan(style), start, end, flags);
                if (am.getFontUnderline(attr) != 0) text.setSpan(new android.text.style.UnderlineSpan(), start, end, flags);
                if (am.getFontStrike(attr)) text.setSpan(new android.text.style.StrikethroughSpan(), start, end, flags);
                if (am.getFontColor(attr) != 0xFF000000) text.setSpan(new android.text.style.ForegroundColorSpan(am.getFontColor(attr)), start, end, flags);
                if (am.getFontSize(attr) != 12) text.setSpan(new android.text.style.RelativeSizeSpan(am.getFontSize(attr) / 12f), start, end, flags);
                if (am.getFontScript(attr) == 1) text.setSpan(new android.text.style.SuperscriptSpan(), start, end, flags);
                if (am.getFontScript(attr) == 2) text.setSpan(new android.text.style.SubscriptSpan(), start, end, flags);
            }
            int align = am.getParaHorizontalAlign(paragraph.getAttribute());
            if (align == 1 || align == 2) {
                text.setSpan(new android.text.style.AlignmentSpan.Standard(align == 1
                        ? android.text.Layout.Alignment.ALIGN_CENTER : android.text.Layout.Alignment.ALIGN_OPPOSITE),
                        paragraphStart, text.length(), android.text.Spanned.SPAN_PARAGRAPH);
            }
        }
        setPlainText(text);
    }

    /** Switches between flowing text (1) and pages (2); the page list is made on first use. */
    public void switchView(int rootType) {
        if (rootType == currentRootType) {
            return;
        }
        currentRootType = rootType;
        if (rootType == ROOT_PAGES && printWord == null && text != null) {
            // The pages are laid out for drawing (pageToImage); the screen keeps the column.
            printWord = new PrintWord(getContext(), text, pageAttributes());
            pageCount = printWord.getPageCount();
        }
        if (plainTextView != null) {
            return;
        }
        if (rootType == ROOT_PAGES && printWord == null) {
            printWord = new PrintWord(getContext());
        }
        removeAllViews();
        if (rootType == ROOT_PAGES) {
            addView(printWord, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** The first section's page size and margins (the defaults when the reader made no section). */
    private arr.pdfreader.documentreader.other.simpletext.model.IAttributeSet pageAttributes() {
        if (document instanceof arr.pdfreader.documentreader.other.wp.model.WPDocument
                && !((arr.pdfreader.documentreader.other.wp.model.WPDocument) document).getSections().isEmpty()) {
            return ((arr.pdfreader.documentreader.other.wp.model.WPDocument) document).getSections().get(0).getAttribute();
        }
        return new arr.pdfreader.documentreader.other.simpletext.model.AttributeSetImpl();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getCurrentPageNumber() {
        return currentPageNumber;
    }

    /** Shows the zero-based page index. */
    public void showPage(int index) {
        if (index < 0 || index >= pageCount) {
            return;
        }
        currentPageNumber = index + 1;
        if (printWord != null) {
            printWord.getListView().scrollTo(0, index * printWord.getListView().getHeight());
        }
    }

    /**
     * The one-based page drawn into a bitmap at zoom, on the paper colour; null when that page is
     * not laid out in the page list.
     */
    public Bitmap pageToImage(int pageNumber, float zoom) {
        if (printWord == null || pageNumber < 1 || pageNumber > pageCount) {
            return null;
        }
        APageListView list = printWord.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!(list.getChildAt(i) instanceof APageListItem)) {
                continue;
            }
            APageListItem item = (APageListItem) list.getChildAt(i);
            if (item.getPageIndex() != pageNumber - 1 || !item.canDrawPage()) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap((int) (item.getPageWidth() * zoom),
                    (int) (item.getPageHeight() * zoom), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(MainControl.paperColor);
            if (!item.drawPage(canvas, zoom)) {
                bitmap.recycle();
                return null;
            }
            return bitmap;
        }
        return null;
    }

    public void dispose() {
        removeAllViews();
        document = null;
        highlight = null;
        printWord = null;
    }
}
