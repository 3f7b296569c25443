package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;
import arr.pdfreader.documentreader.view.activities.scan.ScanSessionManager;
import java.io.File;
import org.opencv.android.OpenCVLoader;

/**
 * Singletons the optimiser merged under one name: the ID-card scan session (kept apart from the
 * document scan session, in scans/idcard), the OpenCV load of the document detector, and the
 * count of app sessions the paywall rules read; and the UI kit's string-literal unescaper
 * (StringExpression).
 */
public final class Identity {
    public static final Identity instance = new Identity();
    public static final Identity INSTANCE = instance;
    public static final Identity engine = instance;
    public static final Identity DEFAULT = instance;

    private ScanSession current;
    private Boolean openCvLoaded;

    private Identity() {
    }

    private static File idCardDir(File scansDir) {
        return new File(scansDir, "idcard");
    }

    // --- the ID-card scan session: one at a time, reused until cleared ---

    public synchronized ScanSession getSession(File scansDir) {
        File dir = new File(idCardDir(scansDir), "current");
        ScanSession session = current;
        if (session == null || !dir.equals(session.directory)) {
            session = ScanSessionManager.loadSession(idCardDir(scansDir));
            current = session;
        }
        return session;
    }

    public synchronized void clearSession(File scansDir) {
        File dir = new File(idCardDir(scansDir), "current");
        if (current != null && dir.equals(current.directory)) {
            current = null;
        }
        FileUtils.delete(dir);
    }

    // --- the detector's native library, loaded once ---

    public synchronized boolean load() {
        if (openCvLoaded == null) {
            boolean ok;
            try {
                ok = OpenCVLoader.initDebug();
            } catch (Throwable e) {
                ok = false;
            }
            openCvLoaded = ok;
        }
        return openCvLoaded;
    }

    /** The document detector finished loading (see DocumentScanEngine.init). */
    public boolean isReady() {
        return DocumentScanEngine.ready;
    }

    // --- app sessions ---

    private static SharedPreferences rules(Context context) {
        return context.getSharedPreferences("paywall_rules", Context.MODE_PRIVATE);
    }

    /** Counts one more app session (a fresh splash start). */
    public void register(Context context) {
        SharedPreferences prefs = rules(context);
        prefs.edit().putInt("session_count", prefs.getInt("session_count", 0) + 1).apply();
    }

    /**
     * Why the placement may not show now, or null when it may. A chance to show counts towards
     * showAfterCount only when countChance is set.
     */
    public String checkLimit(Context context, String placement, PaywallLimits limits, boolean countChance) {
        SharedPreferences prefs = rules(context);
        int session = prefs.getInt("session_count", 0);
        if (session < limits.startSession) {
            return "start_session";
        }
        if (countChance) {
            int chances = prefs.getInt(placement + "_chances", 0) + 1;
            prefs.edit().putInt(placement + "_chances", chances).apply();
            if (limits.showAfterCount > 1 && chances % limits.showAfterCount != 0) {
                return "show_after_count";
            }
        }
        if (limits.maxPerSession > 0 && prefs.getInt(placement + "_session", -1) == session
                && prefs.getInt(placement + "_session_shows", 0) >= limits.maxPerSession) {
            return "max_per_session";
        }
        long lastShown = prefs.getLong(placement + "_last_shown", 0L);
        long now = System.currentTimeMillis();
        if (limits.cooldownHours > 0 && lastShown <= now && now - lastShown < (long) (limits.cooldownHours * 3_600_000L)) {
            return "cooldown";
        }
        return null;
    }

    public String blockReason(Context context, String placement, PaywallLimits limits, boolean countChance) {
        return checkLimit(context, placement, limits, countChance);
    }

    /** The placement showed now: its time and its count in this session are kept. */
    public void recordShown(Context context, String placement) {
        SharedPreferences prefs = rules(context);
        int session = prefs.getInt("session_count", 0);
        int shows = prefs.getInt(placement + "_session", -1) == session ? prefs.getInt(placement + "_session_shows", 0) : 0;
        prefs.edit()
                .putLong(placement + "_last_shown", System.currentTimeMillis())
                .putInt(placement + "_session", session)
                .putInt(placement + "_session_shows", shows + 1)
                .apply();
    }

    public void markShown(Context context, String placement) {
        recordShown(context, placement);
    }

    /** What a backslash may escape in a UI-kit string: a backslash, a quote, an expression start. */
    private static final String[] ESCAPES = {"\\", "'", "@{"};

    /**
     * A UI-kit string constant with its escapes worked out; any other backslash sequence is an
     * EvaluableException.
     */
    public static String evaluate(String text) {
        if (text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c != '\\') {
                out.append(c);
                i++;
                continue;
            }
            String escaped = null;
            for (String escape : ESCAPES) {
                if (text.startsWith(escape, i + 1)) {
                    escaped = escape;
                    break;
                }
            }
            if (escaped == null) {
                throw new com.yandex.div.evaluable.EvaluableException("Incorrect string escape", null);
            }
            out.append(escaped);
            i += escaped.length() + 1;
        }
        return out.toString();
    }
}
