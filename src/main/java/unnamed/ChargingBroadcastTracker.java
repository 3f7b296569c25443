/*
 * Tracks a charging constraint for WorkManager by registering a broadcast receiver on the
 * application context and turning charging broadcasts into a Boolean state. startTracking and
 * stopTracking register and unregister the one shared receiver field. handleIntent maps a
 * broadcast action to true or false through setState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class ChargingBroadcastTracker extends ConstraintTracker {

  public static final String TAG = Logger3.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

  public final AppBroadcastReceiver receiver = new AppBroadcastReceiver(this, (byte) 1);

  public ChargingBroadcastTracker(Context context, TaskExecutor taskExecutor) {
    super(context, taskExecutor);
  }

  @Override
  public final void startTracking() {
    Logger3.get().debug(TAG, getClass().getSimpleName() + ": registering receiver" ,
    		new Throwable[0]);
    // The receiver listens only for the actions that createIntentFilter returns, so an overriding
    // filter changes which broadcasts arrive.
    getAppContext().registerReceiver(receiver ,
        createIntentFilter()) ;
  }

  @Override
  public final void stopTracking() {
    Logger3.get().debug(TAG,
        getClass().getSimpleName() + ": unregistering receiver" , new Throwable[0]);
    // Android throws IllegalArgumentException when unregistering a receiver that is not
    // registered, so this call must follow startTracking.
    getAppContext().unregisterReceiver(receiver);
  }

  /**
   * Only the charging and discharging actions are added here, so the power connected and
   * disconnected cases in handleIntent are reached only if an override adds them.
   */
  public IntentFilter createIntentFilter() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(BatteryManager.ACTION_CHARGING);
    filter.addAction(BatteryManager.ACTION_DISCHARGING);
    return filter;
  }

  public void handleIntent(Intent intent) {
    String action = intent.getAction();
    // An intent without an action is ignored and leaves the state unchanged.
    if (action == null) {
      return;
    }
    Logger3.get().log(LogTags.TAG, "Received " + action);
    // Any other action falls through the switch and leaves the state as it was.
    switch (action) {
      case Intent.ACTION_POWER_CONNECTED:
      case BatteryManager.ACTION_CHARGING:
        setState(Boolean.TRUE);
        break;
      case Intent.ACTION_POWER_DISCONNECTED:
      case BatteryManager.ACTION_DISCHARGING:
        setState(Boolean.FALSE);
        break;
    }
  }
}
