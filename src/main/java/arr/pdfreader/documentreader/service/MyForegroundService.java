/*
 * Keeps a foreground service running that, once started with a non-null intent and a granted
 * permission check, registers a MediaChangeObserver on the external MediaStore files URI so media
 * changes reach it. onCreate raises the static isRunning flag and promotes the service with a
 * search notification. onDestroy lowers the flag, cancels the app's notifications, unregisters the
 * observer and cancels the job. The permission checker is built lazily on its first use in
 * onStartCommand, and every binding client receives the same binder.
 */
package arr.pdfreader.documentreader.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Objects;

import unnamed.DocumentService;
import unnamed.CancellableTask;
import unnamed.DebugLog;
import unnamed.DelegatingSupplier;
import unnamed.ForegroundCompat;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.MediaChangeObserver;
import unnamed.NotificationHelper;
import unnamed.ServiceBinder;
import unnamed.TypeConverterHub;

public final class MyForegroundService extends Service {
    /**
     * Raised in onCreate and lowered in onDestroy, so other code can test whether an instance is
     * alive without binding to it.
     */
    public static boolean isRunning = false;
    public static int startDelay = 4000;
    /** Id of the next new-file notification; each one gets its own, so they do not replace each other. */
    public static int notificationId = 1;
    public static final TypeConverterHub helper = new TypeConverterHub((byte) 3);
    public final ServiceBinder binder = new ServiceBinder();
    /**
     * Built once under SYNCHRONIZED mode, so concurrent first reads run the initializer a single
     * time; onStartCommand reads its value as a DocumentService.
     */
    public final LazyHolder permissionCheck;
    /**
     * Stays null until onStartCommand registers it; a non-null value stops a later start command
     * from registering a second observer.
     */
    public MediaChangeObserver contentObserver;
    /**
     * Cancelled in onDestroy when it has been set.
     */
    public kotlinx.coroutines.Job job;

    public MyForegroundService() {
        super();
        DelegatingSupplier initializer = new DelegatingSupplier(this, (byte) 25);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.permissionCheck = LazyFactory.create(mode, initializer);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        try {
            // Set before the notification is built, so the flag is true even if promotion fails
            // and the error is only logged.
            MyForegroundService.isRunning = true;
            Notification notification = NotificationHelper.createSearchNotification(this);
            // With a null notification the service keeps running without being promoted to the
            // foreground.
            if (notification != null) {
                if (Build.VERSION.SDK_INT >= 29) {
                    ForegroundCompat.startForeground(this, notification);
                } else {
                    this.startForeground(3000, notification);
                }

            }
        } catch (Exception e) {
            DebugLog.logError(this, e.getLocalizedMessage());
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyForegroundService.isRunning = false;

        try {
            Object systemService = this.getSystemService("notification");
            NotificationManager notificationManager = (NotificationManager) systemService;
            notificationManager.cancelAll();
            ContentResolver resolver = this.getContentResolver();
            MediaChangeObserver observer = this.contentObserver;
            // Runs inside the try, so a failed unregister is only logged and the job below is
            // still cancelled.
            resolver.unregisterContentObserver(observer);
        } catch (Exception e) {
            DebugLog.logError(this, e.getLocalizedMessage());
        }

        kotlinx.coroutines.Job task = this.job;
        if (task != null) {
            task.cancel(null);
        }

    }

    @Override
    public final int onStartCommand(Intent intent, final int flags, final int startId) {
        DebugLog.log(this, "MyForeGroundService --> onStartCommand");
        // Returns START_STICKY_COMPATIBILITY for a null intent, which the system delivers when
        // it restarts a sticky service without a pending start.
        if (intent == null) {
            return START_STICKY_COMPATIBILITY;
        } else {
            // The null check runs first, so once an observer exists the permission check is not
            // consulted again.
            if (this.contentObserver == null && ((DocumentService) this.permissionCheck.getValue()).isGranted()) {
                // Binds observer callbacks to the looper of the calling thread; requireNonNull
                // throws if that thread has no looper.
                Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                this.contentObserver = new MediaChangeObserver(this, handler, this);
                ContentResolver resolver = this.getContentResolver();
                // With notifyForDescendants set to true, changes to any entry below the external
                // files URI reach the observer.
                Uri uri = MediaStore.Files.getContentUri("external");
                MediaChangeObserver observer = this.contentObserver;
                resolver.registerContentObserver(uri, true, observer);
            }

            // Returns START_STICKY even when permission is missing and nothing was registered.
            return START_STICKY;
        }
    }
}
