package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted once the page-text sheet is laid out (kind 4): caps the sheet's scrolling content at
 * maxHeight pixels, so a long page scrolls inside the sheet.
 */
public final class ScrollRunnable implements Runnable {
    public final TextSheetBinding sheet;
    public final int maxHeight;
    public final byte kind;

    public ScrollRunnable(TextSheetBinding sheet, int maxHeight, byte kind) {
        this.sheet = sheet;
        this.maxHeight = maxHeight;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View content = sheet.sheetContent;
        if (content.getHeight() > maxHeight) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            params.height = maxHeight;
            content.setLayoutParams(params);
        }
    }
}
