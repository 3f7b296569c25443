/*
 * Static wrappers that each forward to one platform call: file-time and java.time conversions,
 * receiver registration, pinned-shortcut requests, canvas clipping and a StrictMode setting.
 * Callers get the wrapped call's behaviour and exceptions unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.StrictMode;

import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

public abstract class PlatformCompat {

    public static long toEpochSeconds(FileTime fileTime) {
        // Gives whole seconds since the epoch; FileTime.to truncates any fraction.
        return fileTime.to(TimeUnit.SECONDS);
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE writes the year, month and day only, with no time part.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static Duration zeroDuration() {
        return Duration.ofSeconds(0L);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void noOp() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets the receiver get broadcasts sent from other apps.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void requestPinShortcut(ShortcutManager manager, ShortcutInfo info, IntentSender sender) {
        manager.requestPinShortcut(info, sender);
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the canvas's current clip, so later drawing skips it.
        canvas.clipOutPath(path);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
