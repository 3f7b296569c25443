package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The PDF editor's annotate bar. Field names are the ones the editor code reads: leftContainer is
 * the bar itself (shown in annotate mode); actionView is the tool row inside scrollView, holding
 * the six tool buttons topView (doodle), subtitleView (text highlight), rightContainer (area
 * highlight), footerView (underline), titleView (strikethrough) and contentFrame (copy);
 * rootFrame is the style button, moved right after the chosen tool; divider shows its colour.
 */
public final class AnnotationBar implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout leftContainer;
    public final HorizontalScrollView scrollView;
    public final View topView;
    public final View subtitleView;
    public final LinearLayout rightContainer;
    public final View footerView;
    public final View titleView;
    public final View contentFrame;
    public final View actionView;
    public final View rootFrame;
    public final View divider;

    public AnnotationBar(LinearLayout root, LinearLayout leftContainer, HorizontalScrollView scrollView, View topView,
            View subtitleView, LinearLayout rightContainer, View footerView, View titleView, View contentFrame,
            View actionView, View rootFrame, View divider) {
        this.root = root;
        this.leftContainer = leftContainer;
        this.scrollView = scrollView;
        this.topView = topView;
        this.subtitleView = subtitleView;
        this.rightContainer = rightContainer;
        this.footerView = footerView;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.actionView = actionView;
        this.rootFrame = rootFrame;
        this.divider = divider;
    }

    public static AnnotationBar bind(View view) {
        return new AnnotationBar((LinearLayout) view,
                (LinearLayout) view,
                view.findViewById(R.id.annotToolScroll),
                view.findViewById(R.id.annotDoodle),
                view.findViewById(R.id.annotTextHighlight),
                view.findViewById(R.id.annotAreaHighlight),
                view.findViewById(R.id.annotUnderline),
                view.findViewById(R.id.annotStrike),
                view.findViewById(R.id.annotCopy),
                view.findViewById(R.id.annotToolRow),
                view.findViewById(R.id.annotStyle),
                view.findViewById(R.id.annotColor));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
