package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji helpers' view of the emoji registry: the callbacks waiting for it to load, under
 * initLock, and its load state, which comes from androidx EmojiCompat once the app has configured
 * it (LOAD_STATE_DEFAULT until then).
 */
public final class EmojiRegistry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final ReentrantReadWriteLock initLock = new ReentrantReadWriteLock();
    public final Set<LoadCallback> initCallbacks = new LinkedHashSet<>();

    public static EmojiRegistry getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return EmojiCompat.isConfigured() ? EmojiCompat.get().getLoadState() : LOAD_STATE_DEFAULT;
    }

    /** Replaces the emoji in text[start, end) with emoji spans; text outside is left alone. */
    public void process(CharSequence text, int start, int end) {
        if (getLoadState() == LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(text, start, end);
        }
    }
}
