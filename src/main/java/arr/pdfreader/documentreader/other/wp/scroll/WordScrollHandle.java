package arr.pdfreader.documentreader.other.wp.scroll;

import android.content.Context;
import android.view.View;

/** The drag handle shown beside a word document while it scrolls; hidden again when idle. */
public class WordScrollHandle extends View {
    public WordScrollHandle(Context context) {
        super(context);
    }

    public void hide() {
        animate().cancel();
        setVisibility(GONE);
    }

    public static void fadeOut(WordScrollHandle handle) {
        handle.animate().alpha(0f).setDuration(300L).withEndAction(() -> {
            handle.setVisibility(GONE);
            handle.setAlpha(1f);
        }).start();
    }
}
