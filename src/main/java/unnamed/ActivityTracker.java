/*
 * Relays activity lifecycle events to static shared state, with the variant byte choosing which
 * callbacks act. Variant 0 forwards each resume and pause to currentSession as
 * flushAndSendMessage(1) or (2), and sets pendingResume when a resume arrives with no session. Any
 * other variant keeps a weak reference to the most recently started AdContext activity in
 * WelcomeAdManager.adRef, and clears it when that same activity is destroyed. The shared instance
 * runs variant 0, so the other behaviour needs an instance built with a different byte.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared instance built with variant 0, so it runs only the session resume and pause
     * forwarding.
     */
    public static final ActivityTracker instance = new ActivityTracker((byte) 0);

    /**
     * Only ever set to true in this class, and only when a resume arrives while currentSession is
     * null.
     */
    public static boolean pendingResume;
    public static AppComponentHolder currentSession;

    // Selects which set of callbacks this tracker runs.
    public final byte variant;

    public ActivityTracker(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (variant) {
            case 0:
                break;
            default:
                if (activity instanceof AdContext) {
                    // A weak reference lets the activity be collected, and each later started
                    // AdContext replaces the earlier one.
                    WelcomeAdManager.adRef = new WeakReference<>(activity);
                }
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (variant) {
            case 0: {
                AppComponentHolder session = currentSession;
                // result is Unit only when a session handled the resume, so a null result means no
                // session and marks pendingResume.
                kotlin.Unit result;
                if (session != null) {
                    session.flushAndSendMessage(1);
                    result = kotlin.Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    pendingResume = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (variant) {
            case 0: {
                AppComponentHolder session = currentSession;
                if (session != null) {
                    // A pause with no session is dropped without recording anything, unlike a
                    // resume.
                    session.flushAndSendMessage(2);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (variant) {
            case 0:
                break;
            default: {
                Reference weakReference = WelcomeAdManager.adRef;
                // Clears only when the destroyed activity is the tracked one, so destroying an
                // older activity keeps a newer reference.
                if ((weakReference != null ? (AdContext) weakReference.get() : null) == activity) {
                    WelcomeAdManager.adRef = null;
                }
                break;
            }
        }
    }
}
