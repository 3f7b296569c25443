package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

/** Helpers for the in-app update sheet's content. */
public final class PdfFileUtils {
    private PdfFileUtils() {
    }

    /** Clears the sheet container's own background so the layout's rounded background shows. */
    public static void prepareRoot(LinearLayout root) {
        if (root.getParent() instanceof View) {
            ((View) root.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /** The string resources carry simple HTML markup (bold, line breaks). */
    public static Spanned formatText(Context context, String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
