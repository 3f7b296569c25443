package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's first-run funnel analytics ("fo1_splash_shown", "fo5_perm_granted", ...): each event
 * with its name/value pairs and the screen it happened on. With no analytics service here the
 * events go to the log. The funnel's own flags ("active", "started_at") live in its preferences.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;

    public static Application application;
    public static Context context;
    public static SharedPreferences preferences;
    public static boolean homeShownLogged;
    private static String screen = "";
    private static String destination = "";

    private Analytics() {
    }

    /** Set up once by the application, before any screen logs. */
    public static void init(Application app) {
        application = app;
        context = app.getApplicationContext();
        preferences = context.getSharedPreferences("funnel_analytics", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    // --- the current screen ---

    public static void setScreen(String name) {
        screen = name;
    }

    public static String getScreen() {
        return screen;
    }

    public static String currentScreen() {
        return screen;
    }

    public static void screen(String name) {
        setScreen(name);
    }

    public static void logScreen(String name) {
        logScreenView(name);
    }

    public static void logScreenView(String name) {
        setScreen(name);
        logEvent("screen_view", new Pair2("screen", name));
    }

    /** Where the funnel leads next (the document, or the paywall). */
    public static void setDestination(String name) {
        destination = name;
    }

    // --- events: a name and name/value pairs ---

    public static void logEvent(String name, Object... params) {
        StringBuilder sb = new StringBuilder(name).append(" [screen=").append(screen);
        if (!destination.isEmpty()) {
            sb.append(", destination=").append(destination);
        }
        for (Object param : params) {
            sb.append(", ");
            if (param instanceof Pair2) {
                sb.append(((Pair2) param).first).append('=').append(((Pair2) param).second);
            } else if (param instanceof kotlin.Pair) {
                sb.append(((kotlin.Pair<?, ?>) param).getFirst()).append('=').append(((kotlin.Pair<?, ?>) param).getSecond());
            } else {
                sb.append(param);
            }
        }
        Log.i("Analytics", sb.append(']').toString());
    }

    public static void logEventWithParams(String name, Object... params) {
        logEvent(name, params);
    }

    public static void logFirebaseEvent(String name, Object... params) {
        logEvent(name, params);
    }

    public static void logImpression(String name, Object... params) {
        logEvent(name, params);
    }
}
