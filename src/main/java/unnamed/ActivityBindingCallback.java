package unnamed;

import android.app.Activity;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback built with a screen and its binding. Kind 11: the settings screen's theme sheet
 * applied another theme; the settings actions each report their event, so this one reports the
 * theme change (the screen itself is redrawn by AppCompat).
 */
public final class ActivityBindingCallback implements Function0<Unit> {
    public final Activity activity;
    public final Object binding;
    public final byte kind;

    public ActivityBindingCallback(Activity activity, Object binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        FirebaseUtilKt.logFirebase(activity, "a_settings_theme_apply_press", "Event is triggered when a theme is applied from settings.");
        return Unit.INSTANCE;
    }
}
