package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of layout_conversion_loading_dialog, the blocking progress dialog of the scan and
 * conversion tasks. Callers name the message title or tvMessage, and the percent label
 * percentText, tvPercent, progressText or percent.
 */
public final class ScanProgressBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final TextView tvMessage;
    public final LinearProgressIndicator progressBar;
    public final TextView percentText;
    public final TextView tvPercent;
    public final TextView progressText;
    public final TextView percent;

    public ScanProgressBinding(RelativeLayout root, TextView convertingTextView, LinearProgressIndicator progressBar,
            TextView progressTextView) {
        this.root = root;
        this.title = convertingTextView;
        this.tvMessage = convertingTextView;
        this.progressBar = progressBar;
        this.percentText = progressTextView;
        this.tvPercent = progressTextView;
        this.progressText = progressTextView;
        this.percent = progressTextView;
    }

    /** Binds an included copy of the layout (the document viewer's conversion progress). */
    public static ScanProgressBinding bind(View view) {
        return new ScanProgressBinding((RelativeLayout) view,
                view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.convertingTextView),
                view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.progressBar),
                view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.progressTextView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
