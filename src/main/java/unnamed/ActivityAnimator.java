package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Three things the optimiser merged under one name:
 * <ul>
 * <li>the no-member abstract base of the UI kit's indicator shapes and its view visitor (whose
 * visit methods do nothing unless overridden);</li>
 * <li>the ad manager's process-wide flags, set and read through the application or an activity:
 * whether the app-open ad may show on the next return, whether a full-screen ad is on screen, and
 * whether a storage-permission request is awaiting its result;</li>
 * <li>a few small Kotlin runtime helpers (Kotlin names of Java classes, index checks,
 * addSuppressed).</li>
 * </ul>
 */
public abstract class ActivityAnimator {

    // ---- ad manager flags ----

    /** Set when the all-files permission screen was opened; read once on the next return. */
    public static boolean permissionRequested;
    public static boolean returningFromAllFilesPermission;
    /** A queued welcome action waits to run. */
    public static boolean pending;

    private static volatile boolean appOpenEnabled = true;
    private static volatile boolean fullScreenShowing;
    private static volatile boolean awaitingPermissionResult;

    /**
     * Allows or blocks the app-open ad on the next return to the app. Screens block it when they
     * start or hand over to another screen or app, so coming back does not show an ad.
     */
    public static void setAppOpenState(Context context, boolean enabled) {
        appOpenEnabled = enabled;
    }

    public static void applyTransition(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void slideRightLeft(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void animate(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void animateExit(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void applyExitAnimation(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setAnimationEnabled(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setAnimationsEnabled(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setEnabled(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setTransitionEnabled(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setAnimated(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setAnimating(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setOverlayVisible(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setProgressVisible(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void setup(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void configure(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void enable(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void prepareExit(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void animateChrome(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static void markSplashShown(Context context, boolean enabled) {
        setAppOpenState(context, enabled);
    }

    public static boolean isAppOpenEnabled(Context context) {
        return appOpenEnabled;
    }

    public static boolean shouldSkipResumeAd(Context context) {
        return !appOpenEnabled;
    }

    /** A full-screen ad is on screen; no other ad may show over it. */
    public static void setFullScreenShowing(Context context, boolean showing) {
        fullScreenShowing = showing;
    }

    public static boolean isResumeAdDisabled(Context context) {
        return fullScreenShowing;
    }

    public static boolean shouldShowAd(Context context) {
        return appOpenEnabled && !fullScreenShowing;
    }

    public static void markPermissionRequested(Context context, boolean requested) {
        awaitingPermissionResult = requested;
    }

    public static void setPermissionResultHandled(Context context, boolean handled) {
        awaitingPermissionResult = !handled;
    }

    public static boolean isAwaitingPermissionResult(Context context) {
        return awaitingPermissionResult;
    }

    /** All-files access from Android 11, the read permission before. */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    // ---- Kotlin runtime helpers ----

    private static final Map<String, String> KOTLIN_NAMES = new HashMap<>();

    static {
        String[][] names = {
                {"boolean", "Boolean"}, {"char", "Char"}, {"byte", "Byte"}, {"short", "Short"},
                {"int", "Int"}, {"float", "Float"}, {"long", "Long"}, {"double", "Double"},
                {"java.lang.Boolean", "Boolean"}, {"java.lang.Character", "Char"},
                {"java.lang.Byte", "Byte"}, {"java.lang.Short", "Short"},
                {"java.lang.Integer", "Int"}, {"java.lang.Float", "Float"},
                {"java.lang.Long", "Long"}, {"java.lang.Double", "Double"},
                {"java.lang.Object", "Any"}, {"java.lang.String", "String"},
                {"java.lang.CharSequence", "CharSequence"}, {"java.lang.Throwable", "Throwable"},
                {"java.lang.Cloneable", "Cloneable"}, {"java.lang.Number", "Number"},
                {"java.lang.Comparable", "Comparable"}, {"java.lang.Enum", "Enum"},
                {"java.lang.annotation.Annotation", "Annotation"}, {"java.lang.Iterable", "Iterable"},
                {"java.util.Iterator", "Iterator"}, {"java.util.Collection", "Collection"},
                {"java.util.List", "List"}, {"java.util.Set", "Set"},
                {"java.util.ListIterator", "ListIterator"}, {"java.util.Map", "Map"},
                {"java.util.Map$Entry", "Map.Entry"},
        };
        for (String[] n : names) {
            KOTLIN_NAMES.put(n[0], n[1]);
        }
    }

    /** The Kotlin name of a Java class or primitive that Kotlin maps, else null. */
    public static String kotlinSimpleName(String javaName) {
        return KOTLIN_NAMES.get(javaName);
    }

    public static String kotlinQualifiedName(String javaName) {
        String simple = KOTLIN_NAMES.get(javaName);
        if (simple == null) {
            return null;
        }
        String pkg = javaName.startsWith("java.util.") || javaName.equals("java.lang.Iterable")
                ? "kotlin.collections." : "kotlin.";
        return pkg + simple;
    }

    /** A list iterator may start anywhere from 0 to size inclusive. */
    public static void checkIndexInRange(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    // ---- view visitor: each kind of view is skipped unless a subclass handles it ----

    public void visitCustom(CustomWrapperView view) {
    }

    public void visitPager(ViewCreator view) {
    }

    public void visitRecycler(RecyclerLayout view) {
    }

    public void visitView(View view) {
    }

    public void releaseView(DivHolder holder) {
    }

    /**
     * Walks a view tree with a visitor (DispatchRunnable3 case 10 releases a root view's children
     * this way): each view goes to the visit method of its kind, kit views without one to
     * releaseView, then its children follow.
     */
    public static void visitViewTree(Object visitor, View view) {
        ActivityAnimator v = (ActivityAnimator) visitor;
        if (view instanceof CustomWrapperView) {
            v.visitCustom((CustomWrapperView) view);
        } else if (view instanceof ViewCreator) {
            v.visitPager((ViewCreator) view);
        } else if (view instanceof RecyclerLayout) {
            v.visitRecycler((RecyclerLayout) view);
        } else if (view instanceof DivHolder) {
            v.releaseView((DivHolder) view);
        } else {
            v.visitView(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visitViewTree(visitor, group.getChildAt(i));
            }
        }
    }
}
