/*
 * Writes engine failures, such as MainControl's reader failures, to the Android log under the tag
 * OfficeEngine.
 */
package arr.pdfreader.documentreader.other.system;

import android.util.Log;

/** Logs the engine's failures when the frame wants logs. */
public final class ErrorKit {
    private final SysKit sysKit;

    public ErrorKit(SysKit sysKit) {
        this.sysKit = sysKit;
    }

    public void writerLog(Throwable error) {
        IMainFrame frame = sysKit.getControl().getMainFrame();
        // With no frame the error is still logged; only a frame that declines logs suppresses it.
        if (frame == null || frame.isWriteLog()) {
            Log.e("OfficeEngine", "error", error);
        }
    }
}
