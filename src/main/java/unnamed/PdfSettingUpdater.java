package unnamed;

import kotlin.Unit;
import arr.pdfreader.documentreader.data.model.DocModel;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * One callback class whose kind, fixed at construction, picks which reader setting an incoming
 * value changes on owner. The settings are layout flags, brightness, night mode, keep-screen-on,
 * page-chip visibility, chrome animation or the current document. invoke casts the value to the
 * type its kind expects, and every branch returns Unit.INSTANCE.
 */
public final class PdfSettingUpdater implements Transform2 {

    public final byte kind;
    public final PdfReaderActivity owner;

    public PdfSettingUpdater(PdfReaderActivity owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A value of the wrong type throws ClassCastException, and a null Boolean or Float throws
     * NullPointerException on unboxing. Any kind above 7 or below 0 runs the default branch.
     */
    @Override
    public final Object invoke(Object value) {
        byte k = kind;
        Unit result = Unit.INSTANCE;
        switch (k) {
            case 0: {
                boolean useHorizontal = ((Boolean) value).booleanValue();
                owner.getPreferences().putBoolean("doksy_pdf_horizontal", useHorizontal);
                // Both layout flags save the current page right after the preference write.
                owner.saveCurrentPage();
                return result;
            }
            case 1: {
                boolean useContinuous = ((Boolean) value).booleanValue();
                owner.getPreferences().putBoolean("doksy_pdf_continuous", useContinuous);
                owner.saveCurrentPage();
                return result;
            }
            case 2: {
                float brightness = ((Float) value).floatValue();
                // Brightness is written through the SharedPreferences editor with apply(), which
                // commits asynchronously, then applied to the screen.
                owner.getPreferences().sharedPreferences.edit().putFloat("doksy_pdf_brightness", brightness).apply();
                owner.setScreenBrightness(brightness);
                return result;
            }
            case 3: {
                boolean nightMode = ((Boolean) value).booleanValue();
                // The repository is toggled only when its stored night-mode state differs, so
                // passing the same value twice does not flip it back.
                if (owner.getReaderSettings().repository.isNightMode((byte) 3) != nightMode) {
                    owner.getReaderSettings().repository.toggleNightMode((byte) 3);
                }
                PDFView pdfView = ((PdfViewHolder) owner.getBinding()).pdfView;
                pdfView.setNightMode(nightMode);
                pdfView.o();
                return result;
            }
            case 4: {
                boolean keepOn = ((Boolean) value).booleanValue();
                owner.getPreferences().putBoolean("doksy_pdf_keep_screen_on", keepOn);
                ((PdfViewHolder) owner.getBinding()).rootView.setKeepScreenOn(keepOn);
                return result;
            }
            case 5: {
                boolean hide = ((Boolean) value).booleanValue();
                float targetAlpha = hide ? 0.0f : 1.0f;
                // Hiding fades the page chip to alpha 0 over 100 ms; showing fades it back to 1
                // over 150 ms.
                long duration = hide ? 100L : 150L;
                ((PdfViewHolder) owner.getBinding()).pageChipView.animate().alpha(targetAlpha).setDuration(duration).start();
                return result;
            }
            case 6: {
                // Kind 6 and the default branch behave alike: only a true value triggers
                // ActivityAnimator.animateChrome with false.
                boolean reset = ((Boolean) value).booleanValue();
                if (reset) {
                    ActivityAnimator.animateChrome(owner, false);
                }
                return result;
            }
            case 7: {
                DocModel doc = (DocModel) value;
                // A null document throws here before owner.document is replaced.
                doc.getClass();
                owner.document = doc;
                return result;
            }
            default: {
                boolean showChrome = ((Boolean) value).booleanValue();
                if (showChrome) {
                    ActivityAnimator.animateChrome(owner, false);
                }
                return result;
            }
        }
    }
}
