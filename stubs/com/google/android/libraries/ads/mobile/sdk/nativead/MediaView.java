// Stand-in for the Google Mobile Ads next-gen SDK's
// com.google.android.libraries.ads.mobile.sdk.nativead.MediaView (not served): an empty frame
// where a native ad's media would go; no ad is loaded.
package com.google.android.libraries.ads.mobile.sdk.nativead;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context context) { super(context); }
    public MediaView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    /** Media of a loaded native ad; none is ever loaded, so nothing is shown. */
    public void setMediaContent(Object mediaContent) { }
}
