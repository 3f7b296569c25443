/*
 * Tells whether the current process is the app's main process. It compares the process name with
 * the WorkManager configuration's default process name, or with the application's processName when
 * that default is empty.
 */
package unnamed;

import androidx.work.Configuration;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessUtils {
	private static final String TAG = Logger3.tag("ProcessUtils");

	private static String getProcessName(Context context) {
		String proc;
		// From API 28 the public Application.getProcessName is used. Older releases try
		// ActivityThread reflectively, then fall back to matching this process's pid among the
		// running processes.
		if (Build.VERSION.SDK_INT >= 28) {
			proc = Application.getProcessName();
		} else {
			// Hidden API on older releases, looked up reflectively.
			try {
				Method method = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader())
						.getDeclaredMethod("currentProcessName", new Class[0]);
				method.setAccessible(true);
				Object result = method.invoke(null);
				// If the reflective call throws or returns a non-String, control falls through to
				// the pid scan.
				if (result instanceof String) {
					return (String) result;
				}
			} catch (Throwable thr) {
				Logger3.get().log(TAG, "Unable to check ActivityThread for processName", new Throwable[]{thr});
			}
			proc = null;
			int myPid = android.os.Process.myPid();
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (manager != null) {
				List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
				if (processes != null && !processes.isEmpty()) {
					for (ActivityManager.RunningAppProcessInfo process : processes) {
						if (process.pid == myPid) {
							proc = process.processName;
							break;
						}
					}
				}
			}
		}
		// The result is null when nothing matched, and TextUtils.equals then reports a mismatch
		// against any non-null name.
		return proc;
	}

	public static boolean isMainProcess(Context context, Configuration configuration) {
		String processName = getProcessName(context);
		String mainProcess = configuration.getDefaultProcessName();
		if (!TextUtils.isEmpty(mainProcess)) {
			return TextUtils.equals(processName, mainProcess);
		}
		String packageName = context.getApplicationInfo().processName;
		return TextUtils.equals(processName, packageName);
	}
}
