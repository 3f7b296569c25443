/*
 * WorkManager constraint checker with five variants chosen by mode: 0 charging, 1 device idle, 2
 * and 3 two kinds of network requirement, and any other value battery not low. check tells whether
 * a WorkSpec declares the constraint this variant tracks. checkValue takes the tracked current
 * state and returns true when that state leaves the constraint unmet. Boolean-tracked variants
 * simply negate the value, while the network variants inspect connected, validated and metered
 * flags.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import android.os.Build;

public final class StatusCheck extends BaseCondition {

    public final byte mode;

    public StatusCheck(ConditionContext context, byte mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final boolean check(WorkSpec info) {
        byte phase = mode;
        boolean result = false;

        boolean constrained;
        switch (phase) {
            case 0:
                constrained = info.constraints.requiresCharging();
                break;
            case 1:
                constrained = info.constraints.requiresDeviceIdle();
                break;
            case 2:
                // Adding one to the ordinal makes the first NetworkType constant 1, so mode 2
                // matches only the constant with ordinal 1.
                if ((info.constraints.getRequiredNetworkType().ordinal() + 1) == 2) {
                    result = true;
                }
                constrained = result;
                break;
            case 3:
                // Mode 3 matches the constant with ordinal 2 on every API level.
                int networkType = (info.constraints.getRequiredNetworkType().ordinal() + 1);
                boolean matches = false;
                if (networkType == 3) {
                    matches = true;
                }

                constrained = matches;
                // On API 30 and later, the constant with ordinal 5 also counts for mode 3.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (networkType == 6) {
                        constrained = true;
                    }
                }
                break;
            default:
                constrained = info.constraints.requiresBatteryNotLow();
        }

        return constrained;
    }

    @Override
    public final boolean checkValue(Object value) {
        boolean result = false;
        byte phase = mode;

        boolean result2;
        switch (phase) {
            case 0:
                result2 = (Boolean) value;
                break;
            case 1:
                result2 = (Boolean) value;
                break;
            case 2:
                PermissionState2 psm = (PermissionState2) value;
                // On API 26 and later, the state must be both connected and validated; for
                // example, connected but not validated returns true. Older versions check only the
                // connection.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!psm.connected || !psm.validated) {
                        result = true;
                    }
                } else {
                    result = !psm.connected;
                }
                return result;
            case 3:
                PermissionState2 state = (PermissionState2) value;
                // Constrained when disconnected or when the connection is metered; a connected,
                // unmetered state returns false.
                if (!state.connected || state.metered) {
                    result = true;
                }
                return result;
            default:
                result2 = (Boolean) value;
                break;
        }
        // For the Boolean variants, false (for example, not charging) returns true, meaning the
        // constraint is unmet.
        return !result2;
    }
}
