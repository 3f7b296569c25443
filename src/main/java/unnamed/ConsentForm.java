package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.gms.internal.consent_sdk.zzg;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A consent form the server sent (its type and content) and, once loaded, its view and the
 * state of showing it: it is shown at most once; the dismiss listener waiting in presenter hears
 * the outcome through reportError (null when the form was presented).
 */
public final class ConsentForm {
    public final String formType;
    public final String formData;
    public Application application;
    public FormView view;
    public Dialog dialog;
    public boolean privacyOptionsLoading;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference presenter = new AtomicReference();
    public final AtomicReference lifecycleRef = new AtomicReference();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final Metrics metrics = new Metrics();

    public ConsentForm(String formType, String formData) {
        this.formType = formType;
        this.formData = formData;
    }

    /**
     * Reports how showing went: null means the form is up and its listener keeps waiting; an
     * error dismisses it, and the listener is told once.
     */
    public void reportError(zzg error) {
        if (error == null) {
            return;
        }
        Object listener = this.presenter.getAndSet(null);
        if (listener != null) {
            ((FormDismissListener) listener).onDismissed();
        }
    }

    /** The activity the form is shown over. */
    public static final class ActivityHolder {
        public Activity activity;
    }

    /** When the form was shown (a queue of timestamps). */
    public static final class Metrics {
        public final AtomicReference timestamps = new AtomicReference(new ConcurrentLinkedQueue());
    }

}
