package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Helpers merged by the optimiser: quad geometry of the document scanner (points as x,y pairs),
 * font-file handling of the downloadable-font loader, gradient shaders, device checks of the ad
 * manager and a whitespace test; and the UI kit's gradient-stop position check (0 to 1).
 */
public class AndroidUtils {

    // ---- scanner quads ----

    /**
     * The points of an image of width x height, rotated clockwise by rotation degrees (a multiple
     * of 90), in the coordinates of the rotated image.
     */
    public static float[] rotatePoints(float[] points, float width, float height, int rotation) {
        int turn = Math.floorMod(rotation, 360);
        float[] out = new float[points.length];
        for (int i = 0; i + 1 < points.length; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            switch (turn) {
                case 90:
                    out[i] = height - y;
                    out[i + 1] = x;
                    break;
                case 180:
                    out[i] = width - x;
                    out[i + 1] = height - y;
                    break;
                case 270:
                    out[i] = y;
                    out[i + 1] = width - x;
                    break;
                default:
                    out[i] = x;
                    out[i + 1] = y;
                    break;
            }
        }
        return out;
    }

    /** Rotates the points like rotatePoints, then scales the rotated image onto a view. */
    public static float[] transformAndScale(float[] points, int width, int height, int rotation, int viewWidth,
                                            int viewHeight) {
        float[] rotated = rotatePoints(points, width, height, rotation);
        boolean swapped = Math.floorMod(rotation, 180) == 90;
        float rotatedW = swapped ? height : width;
        float rotatedH = swapped ? width : height;
        float sx = rotatedW > 0 ? viewWidth / rotatedW : 1f;
        float sy = rotatedH > 0 ? viewHeight / rotatedH : 1f;
        for (int i = 0; i + 1 < rotated.length; i += 2) {
            rotated[i] *= sx;
            rotated[i + 1] *= sy;
        }
        return rotated;
    }

    /** Four corners in order that turn the same way at every corner (a convex quadrilateral). */
    public static boolean isConvexQuad(float[] quad) {
        if (quad == null || quad.length < 8) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            int a = i * 2;
            int b = ((i + 1) % 4) * 2;
            int c = ((i + 2) % 4) * 2;
            float cross = (quad[b] - quad[a]) * (quad[c + 1] - quad[b + 1])
                    - (quad[b + 1] - quad[a + 1]) * (quad[c] - quad[b]);
            if (cross == 0f) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign == 0) {
                sign = s;
            } else if (s != sign) {
                return false;
            }
        }
        return true;
    }

    /** A convex quad whose corners are real numbers. */
    public static boolean quadLooksValid(float[] quad) {
        if (quad == null || quad.length < 8) {
            return false;
        }
        for (int i = 0; i < 8; i++) {
            if (Float.isNaN(quad[i]) || Float.isInfinite(quad[i])) {
                return false;
            }
        }
        return isConvexQuad(quad);
    }

    // ---- gradients ----

    /**
     * A linear gradient across a width x height box at angle degrees (0 runs left to right, 90
     * bottom to top), long enough that the first and last colours reach the box's corners.
     */
    public static LinearGradient createLinearGradient(float angle, int[] colors, float[] stops, int width,
                                                      int height) {
        double radians = Math.toRadians(angle);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float half = Math.abs(width / 2f * cos) + Math.abs(height / 2f * sin);
        float cx = width / 2f;
        float cy = height / 2f;
        return new LinearGradient(cx - half * cos, cy + half * sin, cx + half * cos, cy - half * sin,
                colors, stops, Shader.TileMode.CLAMP);
    }

    // ---- text ----

    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    // ---- downloadable fonts ----

    /** A fresh temporary file in the cache directory, or null if none can be made. */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
                // Try the next name.
            }
        }
        return null;
    }

    /** Copies a raw resource into file; false if it could not be read or written. */
    public static boolean writeRawResourceToFile(File file, Resources resources, int resourceId) {
        try (InputStream in = resources.openRawResource(resourceId);
             OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /** The font file behind uri mapped read-only into memory, or null. */
    public static MappedByteBuffer mapFile(Uri uri, Context context) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    // ---- device checks of the ad manager ----

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /** The upper-case MD5 of the device's Android id, as ad test-device lists hold it. */
    @SuppressLint("HardwareIds")
    public static String getHashedAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The installed app's version name (of the running application), or "" if unknown. */
    public static String getVersionName() {
        Context app = WelcomeAdManager.app;
        if (app == null) {
            return "";
        }
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The in-app update mode the remote configuration asks for ("flexible" or "immediate"). */
    public static String getUpdateType() {
        return RemoteConfig.getInstance().getString("docread_inapp_update_type");
    }

    /**
     * The HWP paragraph-list reader ResourceUtils.writeFields (never called) hands its stream to.
     * The HWP paragraph parser is not in the tree, so this reads nothing and adds nothing.
     */
    public static void parseParagraphs(ExtraData paragraphs, StreamDecryptor stream) {
    }

    /** A colour stop's position lies from 0 to 1 (ColorPositionJsonConverter). */
    public static final ListValidator DEFAULT = new Interpolator2((byte) 0);
}
