/*
 * One class stands in for many small converters and factories. The type byte fixed at construction
 * picks the behavior in build, findValueByNumber and toString, and each other method serves one
 * interface. Static helpers write varints, build ALPN protocol name lists and their byte form, map
 * strings to NativeAdFactory values and build one-segment paths. Instance methods parse
 * crash-report settings from JSON, trim repeated stack-trace frames, summarize list preferences,
 * set media data sources from ByteBuffers and start the foreground content observer service.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.content.Intent;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import arr.pdfreader.documentreader.service.MyForegroundService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class TypeConverterHub implements Preference.SummaryProvider, SettingsParser, kotlinx.coroutines.flow.SharingStarted, TraceTrimmer, CurrentTimeProvider, ValueMapper, StateHolder2, EnumLookup, com.bumptech.glide.load.model.ModelLoaderFactory {
    public static TypeConverterHub INSTANCE;
    public static TypeConverterHub DEFAULT_INSTANCE;
    /**
     * Used only by the switches in build, findValueByNumber and toString.
     */
    public final byte type;

    public TypeConverterHub(byte b) {
        this.type = b;
    }

    // Writes the value as a base-128 varint, zigzag-encoding it first when requested.
    public static void writeVarint(long value, dramerex.vg3 output, boolean zigzag) throws IOException {
        // mask and shift come from arithmetic on these constants and on Utf8Utils2.offsetSum; the
        // loop uses mask to take each group of bits and applies shift both ways to the byte value.
        long[] parts = {2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
                1652701270L, 1629190168L};
        long first = parts[0];
        long mask = (~first & parts[1] | parts[2]) + (first & parts[3] | parts[4]) - parts[5] + parts[6] ^ parts[7] % parts[8];
        int shift = Utf8Utils2.offsetSum(1027101999, 1121861623, 2097482120, 23637094) ^ 0x47a381c;
        if (zigzag) {
            // Operator precedence makes this (value + value) ^ (value >> 63); the right side is
            // all ones for negatives, so -1 becomes 1 and 1 becomes 2.
            value = value + value ^ value >> 63;
        }
        int index = 1;
        while (true) {
            long group = value & mask;
            // The unsigned shift lets a negative value that was not zigzag-encoded still reach
            // zero after enough groups.
            value >>>= 7;
            // index starts at 1 and only grows, so the index test always holds and more reduces to
            // value != 0.
            boolean more = !(value == 0L && index >= 0);
            int bits = (int) group;
            if (more) {
                // The 0x80 continuation bit goes on every group except the last.
                bits = (bits | 0x80) << shift >> shift;
            }
            byte b = (byte) bits;
            output.a.write(b);
            if (!more) {
                return;
            }
            index++;
        }
    }

    /**
     * Returns the protocol strings of every entry except HTTP_1_0, keeping list order.
     */
    public static ArrayList alpnProtocolNames(List protocols) {
        ArrayList arrayList = new ArrayList<>();
        for (Object next : protocols) {
            // Every element must be an HttpProtocol, or the cast throws.
            if ((HttpProtocol) next != HttpProtocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            names.add(((HttpProtocol) next).protocol);
        }
        return names;
    }

    /**
     * Builds the length-prefixed form: each name is written as a one-byte length followed by its
     * UTF-8 bytes, so an 8-character name becomes the byte 8 followed by 8 bytes.
     */
    public static byte[] encodeStrings(List strings) {
        okio.Buffer buffer = new okio.Buffer();
        ArrayList names = alpnProtocolNames(strings);
        int size = names.size();
        int i = 0;
        while (i < size) {
            String str = (String) names.get(i);
            i++;
            // The prefix is the character count, so it matches the bytes written only for ASCII
            // names of at most 255 characters.
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray();
    }

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Trims the input, treating null as empty. If the text parses as a base-10 int, the entry with
     * that code is chosen; otherwise each entry's name() is compared with the text ignoring case.
     * Neither path throws on no match, and both return DEFAULT. For example, " 3 " looks up code
     * 3.
     */
    public static NativeAdFactory fromString(String str) {
        Object match = null;
        String text;
        if (str != null) {
            text = StringUtils.trim(str).toString();
        } else {
            text = null;
        }
        if (text == null) {
            text = "";
        }
        // A numeric string never falls back to the name search, even when no code matches.
        Number number = kotlin.text.StringsKt.toIntOrNull(text, 10);
        if (number != null) {
            int intValue = number.intValue();
            kotlin.enums.EnumEntries entries = NativeAdFactory.ENTRIES;
            entries.getClass();
            java.util.Iterator it = entries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((NativeAdFactory) next).code == intValue) {
                    match = next;
                    break;
                }
            }
            NativeAdFactory nativeAdFactory = (NativeAdFactory) match;
            if (nativeAdFactory == null) {
                return NativeAdFactory.DEFAULT;
            }
            return nativeAdFactory;
        }
        kotlin.enums.EnumEntries entries = NativeAdFactory.ENTRIES;
        entries.getClass();
        java.util.Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (kotlin.text.StringsKt.equals(((NativeAdFactory) next).name(), text, true)) {
                match = next;
                break;
            }
        }
        NativeAdFactory nativeAdFactory = (NativeAdFactory) match;
        if (nativeAdFactory == null) {
            return NativeAdFactory.DEFAULT;
        }
        return nativeAdFactory;
    }

    /**
     * Each call returns a new Path holding one straight segment.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static dramerex.wg3 fromLong(long value) {
        return dramerex.wg3.a(new dramerex.vf3(value));
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory databaseHolder) {
        // Type 18 builds a StringLoader over a Uri-to-InputStream loader; every other type builds
        // a UrlUriLoader over a GlideUrl-to-InputStream loader.
        switch (this.type) {
            case 18:
                return new com.bumptech.glide.load.model.StringLoader(databaseHolder.build(Uri.class, InputStream.class));
            default:
                return new com.bumptech.glide.load.model.UrlUriLoader(databaseHolder.build(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class));
        }
    }

    // Glide's factory contract; these loaders hold nothing to release.
    @Override
    public void teardown() {
    }

    @Override
    public Object getDefaultValue() {
        // 0L is boxed to a Long, which isValid accepts.
        return 0L;
    }

    @Override
    public CrashSettings parseSettings(CurrentTimeProvider converter, JSONObject json) throws JSONException {
        long expiresAt;
        json.optInt("settings_version", 0);
        // Defaults for missing keys: a cache duration of 3600 seconds, 10 uploads per minute, a
        // backoff base of 1.2, 60-second backoff steps and 8 custom exception events.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object, an empty JSONObject is read so that the default of 8 applies.
        ShaderTexture sessionSettings = json.has("session") ? new ShaderTexture(json.getJSONObject("session").optInt("max_custom_exception_events", 8), (byte) 8) : new ShaderTexture(new JSONObject().optInt("max_custom_exception_events", 8), (byte) 8);
        // features is required: getJSONObject throws JSONException when it is absent, while its
        // three flags fall back to true, false and false.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureSettings featureSettings = new FeatureSettings(collectReports, collectAnrs, collectBuildIds);
        // Without expires_at, the expiry is now plus the cache duration: 3600 seconds gives now +
        // 3,600,000 ms, and multiplying by 1000L keeps the product in long range.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = (cacheDuration * 1000L) + System.currentTimeMillis();
        }
        return new CrashSettings(expiresAt, sessionSettings, featureSettings, uploadRate, backoffBase, backoffStepDuration);
    }

    @Override
    public Flow command(kotlinx.coroutines.flow.StateFlow subscriptionCount) {
        return new FlowBuilder(new SuspendTaskJob(subscriptionCount, null, (byte) 24), (byte) 1);
    }

    /**
     * Accepts only Long values; a null argument throws from getClass.
     */
    @Override
    public boolean isValid(Object obj) {
        obj.getClass();
        return obj instanceof Long;
    }

    @Override
    public Object findValueByNumber(int number) {
        // Type 27 maps only 0 to TAG_UNKNOWN and any other number to UNRECOGNIZED; for other
        // types, a null lookup result is also replaced by UNRECOGNIZED.
        switch (this.type) {
            case 27: {
                dramerex.qr0 tag;
                if (number != 0) {
                    tag = null;
                } else {
                    tag = dramerex.qr0.TAG_UNKNOWN;
                }
                return tag == null ? dramerex.qr0.UNRECOGNIZED : tag;
            }
            default: {
                dramerex.su value = dramerex.su.a(number);
                return value == null ? dramerex.su.UNRECOGNIZED : value;
            }
        }
    }

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    // Collapses repeated runs of the same frame sequence, keeping at most ten repetitions.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        // map keeps the latest index at which each frame was seen; a repeat at distance L from
        // that index makes a candidate cycle of length L.
        HashMap map = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
        int count = 0;
        int repeatCount = 1;
        int next;
        for (int index = 0; index < stackTrace.length; index = next + 1) {
            StackTraceElement stackTraceElement = stackTrace[index];
            Integer previousIndex = (Integer) map.get(stackTraceElement);
            boolean repeated = false;
            if (previousIndex != null) {
                int previous = previousIndex;
                int length = index - previous;
                // A candidate counts only if a full block of L frames fits before the end and
                // matches the earlier block frame for frame.
                if (index + length <= stackTrace.length) {
                    repeated = true;
                    for (int offset = 0; offset < length; offset++) {
                        if (!stackTrace[previous + offset].equals(stackTrace[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int length = index - previousIndex.intValue();
                // The first occurrence and up to nine copies are kept; later copies are skipped
                // but still move the scan forward.
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, index, trimmed, count, length);
                    count += length;
                    repeatCount++;
                }
                // Skips past the whole block, and the loop's +1 lands on the frame after it. For A
                // B A B C, the A at index 2 finds the A at 0 with length 2, frames 0–1 match 2–3,
                // and the scan resumes at C.
                next = length - 1 + index;
            } else {
                trimmed[count] = stackTrace[index];
                count++;
                // A frame that does not repeat resets the count, so the limit of ten applies to
                // each run separately.
                repeatCount = 1;
                next = index;
            }
            map.put(stackTraceElement, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the original array is returned and the copy is discarded.
        return count < stackTrace.length ? result : stackTrace;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // Shows the selected entry, or the not_set string when the entry is null or empty.
        return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(R.string.not_set) : listPreference.getEntry();
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer; the media is read from memory through
        // ByteBufferMediaDataSource, here and in setRetrieverSource.
        mediaExtractor.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
    }

    @Override
    public String toString() {
        // Only type 17 has its own name; every other type uses Object's default.
        switch (this.type) {
            case 17:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /**
     * The static isRunning flag keeps a second start from happening while the service runs.
     */
    public void startContentObserverService(OpsManagerActivity baseActivity) {
        if (!MyForegroundService.isRunning) {
            Intent intent = new Intent(baseActivity, MyForegroundService.class);
            // From API 26, the start goes through the foreground-service path, because Android 8.0
            // restricts starting background services.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationHelper.startForegroundServiceCompat(baseActivity, intent);
            } else {
                baseActivity.startService(intent);
            }
            DebugLog.log(this, "MyContentObserver service started");
            return;
        }
        DebugLog.log(this, "MyContentObserver service already running");
    }

    /**
     * Fixes type at 9 and stops with an error when FipsCompat.isCompatible(1) is false; throw null
     * raises NullPointerException if fail returns normally.
     */
    public TypeConverterHub(byte[] key, Provider provider) {
        this.type = 9;
        if (!FipsCompat.isCompatible(1)) {
            ArrayErrorLogger.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        // SecretKeySpec throws IllegalArgumentException for a null or empty key, so the key must
        // be non-empty.
        new SecretKeySpec(key, "AES");
    }
}
