package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.motion.MotionUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Constants and helpers merged by the optimiser. The constants are the UI kit's "no conversion"
 * converter and "always valid" validator, handed to its property readers under many names (one
 * object serves both slots); the rest are a themed interpolator, the host-name verifier's address
 * normaliser, index checks and the Java class of a Kotlin class.
 */
public final class JsonNullable {
    private JsonNullable() {
    }

    /** Passes a read value on unchanged and accepts every value and list. */
    public static final class PassThrough implements Transform2, ListValidator, ValueCheck {
        @Override
        public Object invoke(Object value) {
            return value;
        }

        @Override
        public boolean isValid(Object value) {
            return true;
        }

        @Override
        public boolean isValid(List list) {
            return true;
        }
    }

    public static final PassThrough INSTANCE = new PassThrough();
    public static final PassThrough ALWAYS_VALID = INSTANCE;
    public static final PassThrough DEFAULT_VALIDATOR = INSTANCE;
    public static final PassThrough DEFAULT = INSTANCE;
    public static final PassThrough alwaysValid = INSTANCE;
    public static final PassThrough noConversion = INSTANCE;
    public static final PassThrough VALUE_VALIDATOR = INSTANCE;
    public static final PassThrough TYPE_STRING = INSTANCE;
    public static final PassThrough STRING_VALIDATOR = INSTANCE;
    public static final PassThrough DEFAULT_LOGGER = INSTANCE;
    public static final PassThrough DEFAULT_CHECK = INSTANCE;
    public static final PassThrough ANY_STRING = INSTANCE;
    public static final PassThrough existenceCheck = INSTANCE;
    public static final PassThrough VALIDATOR = INSTANCE;
    public static final PassThrough IDENTITY = INSTANCE;
    public static final PassThrough DEFAULT_HANDLER = INSTANCE;
    public static final PassThrough ANY_VALUE = INSTANCE;
    public static final PassThrough ALWAYS = INSTANCE;
    public static final PassThrough defaultHandler = INSTANCE;
    public static final PassThrough defaultCheck = INSTANCE;
    public static final PassThrough c = INSTANCE;
    public static final PassThrough TYPE = INSTANCE;
    public static final PassThrough STRING_CONVERTER = INSTANCE;
    public static final PassThrough STRING = INSTANCE;
    public static final PassThrough NO_CONVERSION = INSTANCE;
    public static final PassThrough NEVER = INSTANCE;
    public static final PassThrough DEFAULT_VALUE = INSTANCE;
    public static final PassThrough DEFAULT_READER = INSTANCE;
    public static final PassThrough CONVERTER = INSTANCE;
    public static final PassThrough ANY_VALID = INSTANCE;
    public static final PassThrough VALIDATOR_REUSE_ID = INSTANCE;

    /** The validator slots declared as the merged ErrorThrowers: its kind 23 accepts every value. */
    public static final ErrorThrowers anyValue = new ErrorThrowers((byte) 23);
    public static final ErrorThrowers b = anyValue;

    /** A ValueValidator slot; the UI kit uses it where any value is accepted. */
    public static final PassThrough VALIDATOR_DEFAULT = INSTANCE;

    public static Class getJavaObjectType(KClass type) {
        return JvmClassMappingKt.getJavaObjectType(type);
    }

    /** The boxed class for a primitive one (int -> Integer), any other class as it is. */
    public static Class getJavaObjectType(JavaClassHolder type) {
        return JvmClassMappingKt.getJavaObjectType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type.getJClass()));
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attr, defaultInterpolator);
    }

    /**
     * An IP address in one canonical form (no brackets, lower case, IPv6 compressed) so the host
     * and a certificate's address entries compare equal however they are written.
     */
    public static String normalize(String host) {
        String h = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        // Only address literals are parsed, so no name lookup is ever made.
        if (h.indexOf(':') >= 0 || h.matches("[0-9.]+")) {
            try {
                return InetAddress.getByName(h).getHostAddress().toLowerCase(Locale.US);
            } catch (UnknownHostException e) {
                // not an address after all
            }
        }
        return h.toLowerCase(Locale.US);
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must be in 0.." + size);
        }
    }

    /** The UI kit's plain-value template resolver under this caller's name (JsonPropertyReader does the work). */
    public static Object optValue(JsonValue field, org.json.JSONObject json, String key, Transform2 converter,
            ListValidator validator) {
        return JsonPropertyReader.resolveValue(null, field, json, key, converter, validator);
    }
}
