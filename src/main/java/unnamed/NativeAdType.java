package unnamed;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The kinds of native ad a request may ask for, with the layout each is shown in and the
 * placeholder shown while it loads.
 */
public enum NativeAdType {
    NATIVE(R.layout.layout_unified_native_yandex),
    CUSTOM_NATIVE(R.layout.layout_unified_native_yandex),
    BANNER(R.layout.layout_unified_native_yandex);

    public final int layoutRes;
    public final int loadingLayout;

    NativeAdType(int layoutRes) {
        this.layoutRes = layoutRes;
        this.loadingLayout = R.layout.layout_ad_loading;
    }
}
