package unnamed;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The attribute sets of the paywall's custom views (res/values/attrs.xml), read by index. */
public final class PaywallStyleables {
    private PaywallStyleables() {
    }

    /** PaywallGradientTextView: start colour, start stop, end colour, end stop. */
    public static final int[] GRADIENT_TEXT = R.styleable.PaywallGradientTextView;
    /** ShimmerSweepButton: the corner radius. */
    public static final int[] SHIMMER_BUTTON = R.styleable.ShimmerSweepButton;
}
