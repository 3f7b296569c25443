/*
 * Captures an action together with a context, a target string, a view and an activity, so the
 * action can run later through Callable. The mode byte chooses which of the action's two methods
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

import dramerex.jb3;
import dramerex.qs2;
import dramerex.tb1;

public final class DeferredActionCall implements Callable {
    public final byte mode;
    public final Context context;
    public final String target;
    public final View view;
    public final Activity activity;
    public final qs2 action;

    public DeferredActionCall(qs2 action, Context context, String target, View view, Activity activity, byte mode) {
        this.mode = mode;
        this.action = action;
        this.context = context;
        this.target = target;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() throws jb3, tb1 {
        // Mode 0 calls e; every other mode value calls f, with the same four arguments.
        switch (this.mode) {
            case 0:
                return this.action.e(this.context, this.target, this.view, this.activity);
            default:
                return this.action.f(this.context, this.target, this.view, this.activity);
        }
    }
}
