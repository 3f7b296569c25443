/*
 * Receives broadcasts and routes each one by kind to a typed target. Kind 0 notifies a
 * connectivity monitor and kind 1 passes non-null intents to a charging tracker. Kind 2 is a
 * one-shot connectivity watcher for a background sync task. Kind 3 logs an install-update intent
 * and fans it out to registered listeners. Any other kind checks for a measurement triggers
 * action. registerConnectivityReceiver must be called before a kind 2 receiver gets anything.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Iterator;

public final class AppBroadcastReceiver extends BroadcastReceiver {

	// Selects which behaviour onReceive runs for this receiver.
	public final byte kind;
	/**
	 * Its type follows kind: ConnectivityMonitor for 0, ChargingBroadcastTracker for 1,
	 * BackgroundSyncTask for 2, AppUpdateListenerRegistry for 3 and AppController otherwise. A
	 * mismatch throws ClassCastException in onReceive.
	 */
	public Object target;

	/**
	 * Sets kind 2 but leaves target null, so onReceive does nothing until a target is assigned.
	 */
	public AppBroadcastReceiver() {
		super();
		kind = 2;
	}

	public AppBroadcastReceiver(Object target, byte kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	public AppBroadcastReceiver(AppController target) {
		super();
		this.kind = 4;
		this.target = target;
	}

	/**
	 * Requires target to be a BackgroundSyncTask whose messaging is a FirebaseMessaging. The
	 * receiver is registered through that object's field b.
	 */
	public void registerConnectivityReceiver() {
		if (Log.isLoggable("FirebaseMessaging", 3)) {
			Log.d("FirebaseMessaging", "Connectivity change received registered");
		}

		IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		((FirebaseMessaging)((BackgroundSyncTask)this.target).messaging).b.registerReceiver(this, filter);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		switch (kind) {
			case 0:
				((ConnectivityMonitor) target).onConnectivityChanged();
				break;
			case 1:
				if (intent != null) {
					((ChargingBroadcastTracker) target).handleIntent(intent);
				}
				break;
			case 2:
				BackgroundSyncTask task = (BackgroundSyncTask) target;
				// Nothing happens while the task is missing or not connected. The first connected
				// broadcast passes the task to FirebaseMessaging.b with 0L, then unregisters this
				// receiver.
				if (task != null && task.isConnected()) {
					if (Log.isLoggable("FirebaseMessaging", 3)) {
						Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
					}

					BackgroundSyncTask syncTask = (BackgroundSyncTask) this.target;
					Object messaging = syncTask.messaging;
					FirebaseMessaging.b(syncTask, 0L);
					((FirebaseMessaging) ((BackgroundSyncTask) this.target).messaging).b.unregisterReceiver(this);
					// Clearing target makes every later broadcast fail the null check above.
					this.target = null;
				}
				break;
			case 3:
				AppUpdateListenerRegistry registry = (AppUpdateListenerRegistry) target;
				// Broadcasts whose package.name extra differs from this app's package are only
				// logged.
				if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
					registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
				} else {
					registry.logger.log("List of extras in received intent:");

					for (String key : intent.getExtras().keySet()) {
						Object[] keyArgs = new Object[]{key, intent.getExtras().get(key)};
						registry.logger.log("Key: %s; value: %s", keyArgs);
					}

					registry.logger.log("List of extras in received intent needed by fromUpdateIntent:");
					registry.logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
					registry.logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
					int installStatus = intent.getIntExtra("install.status", 0);
					// Missing numeric extras default to 0 in the built install state.
					Object[] stateArgs = new Object[]{(new zza(
							intent.getStringExtra("package.name"),
							intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), installStatus, intent.getIntExtra("error.code", 0)
					))};
					registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", stateArgs);
					zza installState = (zza) stateArgs[0];
					synchronized (registry) {
						// Listeners are copied under the registry lock, so a handler that adds or
						// removes listeners does not disturb this loop.
						Iterator iterator = (new HashSet(registry.listeners)).iterator();

						while (iterator.hasNext()) {
							InAppUpdateStatusHandler handler = (InAppUpdateStatusHandler) iterator.next();
							handler.onInstallStateUpdated(installState);
						}
					}
				}
				break;
			default:
				AppController controller = (AppController) target;
				// A null intent, a null action or any other action only logs a warning. A
				// TriggerEvent of type 29 is posted to the scheduler only for TRIGGERS_AVAILABLE
				// with the flag enabled.
				if (intent == null) {
					UserConsentState logger = controller.logger;
					AppController.checkInitialized(logger);
					logger.warning.log("App receiver called with null intent");
				} else {
					String action = intent.getAction();
					if (action == null) {
						UserConsentState logger = controller.logger;
						AppController.checkInitialized(logger);
						logger.warning.log("App receiver called with null action");
					} else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
						UserConsentState logger = controller.logger;
						AppController.checkInitialized(logger);
						logger.warning.log("App receiver called with unknown action");
					} else {
						SwitchConfigHolder.init();
						if (controller.config.isEnabled(null, ConfigKey.TRIGGERS_AVAILABLE_FLAG)) {
							UserConsentState logger = controller.logger;
							AppController.checkInitialized(logger);
							logger.debug.log("App receiver notified triggers are available");
							ConfigHolder2 scheduler = controller.scheduler;
							AppController.checkInitialized(scheduler);
							TriggerEvent event = new TriggerEvent((byte)29);
							event.target = controller;
							scheduler.post(event);
						}
					}
				}
				break;
		}
	}
}
