/*
 * Groups unrelated callbacks behind one mode byte, together with static helpers that format a
 * message and throw. The HMAC methods convert in both directions: g turns parameters into a key
 * template and b parses a template of that shape, d serializes a key and i parses one, and k
 * builds a primitive from a key in mode 6 or 7. h reads the Bundle of a completed task and maps
 * its keys to a returned string or an IOException. Checked exceptions leave methods that have no
 * throws clause through sneakyThrow, so callers can receive an IOException that no signature
 * announces.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.other.fc.hssf.record.RecordFormatException;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.Bytes;
import com.yandex.div.evaluable.EvaluableException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import javax.crypto.spec.SecretKeySpec;

/**
 * Implements several callbacks and HMAC serializers; {@link #mode} selects the behaviour of the
 * shared methods. The static helpers only build and throw exceptions.
 */
public final class ErrorThrowers implements lu0, ww5, zn5, xn5, sn4, mn4, OnApplyWindowInsetsListener, ListValidator, ji5, fi5, sp7 {
    /**
     * Fixed at construction; only isValid, k and s switch on it, and every other method behaves
     * the same in any mode.
     */
    public final byte mode;

    /**
     * Fixes mode at 1, so isValid takes its default non-empty-string check, s logs the general
     * error text and k falls to its default branch.
     */
    public ErrorThrowers(wg6 source) {
        mode = 1;
    }

    private void ignore(ko4 value) {}

    /**
     * Formats both values into the message, so read 5 and expected 7 give "Invalid header
     * signature; read 5, expected 7", and lets the checked IOException escape through sneakyThrow.
     */
    public static void throwInvalidHeaderSignature(Object read, Object expected) {
        try {
            String message = "Invalid header signature; read " + read + ", expected " + expected;
            // The catch below receives this same IOException and rethrows it unchanged, so the
            // method needs no throws clause.
            throw new IOException(message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The message comes first and the value is appended with no separator, so (3, "Bad size: ")
     * throws an IllegalArgumentException with the text "Bad size: 3".
     */
    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Joins message, value, " at path " and path in that order, so ("x", "Unexpected ", "$.a")
     * yields "Unexpected x at path $.a", thrown as cp0 with byte flag 1.
     */
    public static void throwAtPath(Object value, String message, Object path) {
        String text = new StringBuilder(message).append(value).append(" at path ").append(path).toString();
        throw new cp0(text, (byte) 1);
    }

    public static void throwEvaluable(String message) {
        throw new EvaluableException(message, null);
    }

    /**
     * Wrapping lets a checked cause travel as an unchecked exception; the original remains
     * reachable through getCause.
     */
    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * Uses the same text layout as throwIllegalArgument, message then value, but throws
     * IllegalStateException.
     */
    public static void throwIllegalStateText(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    /**
     * h calls this for each failure text it maps from a bundle, so callers of h can receive a
     * checked IOException that h does not declare.
     */
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void throwTinkBug(Throwable cause) {
        throw new TinkBugException(cause);
    }

    /**
     * Builds its message exactly as throwIllegalStateText does.
     */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Because there is no throws clause, RecordFormatException must be unchecked; only the message
     * is passed.
     */
    public static void throwRecordFormat(String message) {
        throw new RecordFormatException(message);
    }

    @Override
    public un5 b(gz5 serialization) throws GeneralSecurityException {
        // Parses an HmacKey parameters template. It checks the type URL, parses the template value
        // as a54, requires version 0, then fills a dp6 builder with the format's sizes, its hash
        // type and a variant derived from the template, and builds the parameters.
        vn4 template = serialization.d;
        if (template.y().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            a54 format;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // A malformed value surfaces as a GeneralSecurityException that carries the parse
                // error as its cause, which fits the throws clause.
                format = a54.B(template.z(), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
            }
            // Only version 0 passes; a format with version 1 fails with "Parsing HmacParameters
            // failed: unknown Version 1".
            if (format.z() != 0) {
                throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + format.z());
            }
            dp6 builder = e54.b();
            builder.c = format.x();
            builder.d = format.y().y();
            builder.e = (HmacParameters.HashType) h54.b.L(format.y().x());
            builder.f = (HmacParameters.Variant) h54.a.L(template.x());
            return builder.h();
        }
        // For any other type URL, the call goes to throwIllegalArgument, and null is returned if that call
        // returns.
        throwIllegalArgument(template.y(), "Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
        return null;
    }

    @Override
    public void c() {
        Log.e("InAppUpdateUtil", "dialog: Update check canceled");
    }

    @Override
    public fz5 d(xf4 key) {
        // Serializes an HmacKey. The tagSize and proto hashType go into a g54 message, which joins
        // a copy of the key bytes in an x44 message; the serialized bytes are returned with the
        // HmacKey type URL, SYMMETRIC material, the proto output prefix and the key's
        // idRequirement.
        y44 hmacKey = (y44) key;
        pu3 keyBuilder = x44.A();
        e54 parameters = hmacKey.e;
        pu3 paramsBuilder = g54.z();
        int tagSize = parameters.b;
        paramsBuilder.e();
        ((g54) paramsBuilder.c).B(tagSize);
        HashType hashType = (HashType) h54.b.V(parameters.d);
        paramsBuilder.e();
        ((g54) paramsBuilder.c).A(hashType);
        g54 params = (g54) paramsBuilder.b();
        keyBuilder.e();
        ((x44) keyBuilder.c).E(params);
        byte[] keyBytes = hmacKey.f.c.toByteArray();
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        keyBuilder.e();
        ((x44) keyBuilder.c).D(keyValue);
        ByteString serialized = ((x44) keyBuilder.b()).f();
        OutputPrefixType outputPrefix = (OutputPrefixType) h54.a.V(hmacKey.e.c);
        Integer idRequirement = hmacKey.h;
        return fz5.b("type.googleapis.com/google.crypto.tink.HmacKey", serialized, KeyMaterialKind.SYMMETRIC, outputPrefix, idRequirement);
    }

    @Override
    public void e(Object result) {
        int unused = ImagesReorderActivity.E;
    }

    @Override
    public boolean isValid(Object value) {
        // Mode 18 accepts a non-negative Long, so 0 passes and -1 fails; mode 23 accepts any
        // value, including null; mode 22 and every other mode accept only a non-empty String.
        byte mode = this.mode;
        boolean result = false;
        switch (mode) {
            case 18:
                return ((Long) value).longValue() >= 0L ? true : result;
            case 22:
                return !((String) value).isEmpty();
            case 23:
                return true;
            default:
                return ((String) value).length() > 0 ? true : result;
        }
    }

    @Override
    public gz5 g(un5 parametersObject) {
        // Builds a key template from three parts: the HmacKey type URL, a value holding a
        // serialized a54 format (a g54 message with tagSize and hashType, plus keySize), and an
        // output prefix derived from parameters.c.
        e54 parameters = (e54) parametersObject;
        un4 template = vn4.A();
        template.g("type.googleapis.com/google.crypto.tink.HmacKey");
        pu3 formatBuilder = a54.A();
        pu3 paramsBuilder = g54.z();
        int tagSize = parameters.b;
        paramsBuilder.e();
        ((g54) paramsBuilder.c).B(tagSize);
        HashType hashType = (HashType) h54.b.V(parameters.d);
        paramsBuilder.e();
        ((g54) paramsBuilder.c).A(hashType);
        g54 params = (g54) paramsBuilder.b();
        formatBuilder.e();
        ((a54) formatBuilder.c).D(params);
        int keySize = parameters.a;
        formatBuilder.e();
        ((a54) formatBuilder.c).C(keySize);
        template.h(((a54) formatBuilder.b()).f());
        template.f((OutputPrefixType) h54.a.V(parameters.c));
        return gz5.f((vn4) template.b());
    }

    /** Reads the token from a completed registration task, turning error codes into IOExceptions. */
    @Override
    public Object h(com.google.android.gms.tasks.Task task) {
        try {
            gj9 completed = (gj9) task;
            Object result;
            // The completion check, the cancel check, the failure checks and the read of the
            // result all happen while holding the monitor of completed.a.
            synchronized (completed.a) {
                b04.z("Task is not yet complete", completed.c);
                // Order matters. A cancelled task throws CancellationException before any failure
                // is examined. An IOException failure is rethrown as itself so its message reaches
                // the caller. Any other failure is wrapped in RuntimeExecutionException.
                if (completed.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                boolean ioFailure = IOException.class.isInstance(completed.f);
                Exception failure = completed.f;
                if (ioFailure) {
                    throw IOException.class.cast(failure);
                }
                if (failure != null) {
                    throw new RuntimeExecutionException(failure);
                }
                result = completed.e;
            }
            // registration_id wins over unregistered, and the error key is read only when both are
            // absent.
            Bundle bundle = (Bundle) result;
            if (bundle != null) {
                String registrationId = bundle.getString("registration_id");
                if (registrationId != null) {
                    return registrationId;
                }
                String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = bundle.getString("error");
                // An error of RST becomes an IOException with the text INSTANCE_ID_RESET; any
                // other error text, such as TIMEOUT, becomes an IOException with exactly that
                // text.
                if (!"RST".equals(error)) {
                    if (error != null) {
                        throwIoException(error);
                        // Never reached, because throwIoException always throws. The return only
                        // completes the method.
                        return null;
                    }
                    // A bundle with none of the three keys set is logged with a stack trace, then
                    // reported as SERVICE_NOT_AVAILABLE, the same text used for a null bundle.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throwIoException("SERVICE_NOT_AVAILABLE");
                    return null;
                }
                throwIoException("INSTANCE_ID_RESET");
                return null;
            }
            throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        } catch (Throwable t) {
            // Every exception from the body, checked or not, leaves unchanged through sneakyThrow,
            // including the IOExceptions raised above.
            throw sneakyThrow(t);
        }
    }

    @Override
    public xf4 i(to6 serialization) {
        try {
            // Parses a serialized HmacKey. The serialization must carry the HmacKey type URL and a
            // proto of version 0. The parameters are rebuilt with the key size taken from the key
            // byte length, then a bi2 builder receives those parameters, a copy of the key bytes
            // and keySerialization.g before i() builds the key.
            fz5 keySerialization = (fz5) serialization;
            if (keySerialization.b.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    x44 protoKey = x44.B(keySerialization.d, ExtensionRegistryLite.getEmptyRegistry());
                    if (protoKey.z() != 0) {
                        // The inner catch does not take this GeneralSecurityException; it reaches
                        // the outer catch and is rethrown unchanged.
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    dp6 builder = e54.b();
                    builder.c = protoKey.x().size();
                    builder.d = protoKey.y().y();
                    builder.e = (HmacParameters.HashType) h54.b.L(protoKey.y().x());
                    builder.f = (HmacParameters.Variant) h54.a.L(keySerialization.f);
                    e54 parameters = builder.h();
                    bi2 keyBuilder = new bi2((byte) 11, false);
                    keyBuilder.d = null;
                    keyBuilder.e = null;
                    keyBuilder.c = parameters;
                    byte[] keyBytes = protoKey.x().toByteArray();
                    keyBuilder.d = new cg3(Bytes.copyFrom(keyBytes), (byte) 21);
                    keyBuilder.e = keySerialization.g;
                    return keyBuilder.i();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    // Malformed bytes, or an IllegalArgumentException while building, are reported
                    // through ErrorLogger, and the method then returns null instead of throwing.
                    ErrorLogger.reportError("Parsing HmacKey failed");
                    return null;
                }
            }
            // For a wrong type URL, the call goes to Errors.illegalArgument, and null is returned if that call
            // returns.
            Errors.illegalArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object k(xf4 key) {
        byte mode = this.mode;
        di0 primitive = null;
        switch (mode) {
            case 6:
                {
                    // Mode 6 returns the di0 wrapper only when h87.h(2) is true; otherwise it
                    // reports the FIPS error and returns null.
                    y44 hmacKey = (y44) key;
                    di0 candidate = new di0(hmacKey);
                    if (h87.h(2)) {
                        primitive = candidate;
                    } else {
                        ErrorLogger.reportError("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    }
                    return primitive;
                }
            case 7:
                {
                    y44 hmacKey = (y44) key;
                    rw5 mac = new rw5();
                    // The algorithm name is HMAC followed by the hash type's string form, so a
                    // type that prints as SHA256 gives HMACSHA256; the SecretKeySpec itself
                    // carries only the generic name HMAC.
                    String algorithm = "HMAC" + hmacKey.e.d;
                    byte[] keyBytes = hmacKey.f.c.toByteArray();
                    SecretKeySpec spec = new SecretKeySpec(keyBytes, "HMAC");
                    mac.prf = new qw5(algorithm, spec);
                    e54 parameters = hmacKey.e;
                    mac.tagSize = parameters.b;
                    // The output prefix bytes and the tag size come from the key and its
                    // parameters; the LEGACY variant also gets a one-byte suffix copied from
                    // rw5.a.
                    mac.outputPrefix = hmacKey.g.toByteArray();
                    if (parameters.c.equals(HmacParameters.Variant.LEGACY)) {
                        mac.plaintextLegacySuffix = Arrays.copyOf(rw5.a, 1);
                    }
                    return mac;
                }
            default:
                uo4.a(((vq4) key).e.a);
                throw null;
        }
    }

    /** Applies the top and bottom insets of type mask 135 as padding. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int unused = HomePaywallActivity.INITIAL_FLAG;
        Insets bars = insets.getInsets(135);
        int top = bars.top;
        int bottom = bars.bottom;
        // Top and bottom padding are replaced rather than added to, so applying the listener again
        // does not pile up padding; left and right padding are kept.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
        // The insets are returned as received, so this listener does not consume them.
        return insets;
    }

    @Override
    public void s(Exception e) {
        // Mode 15 logs the update-check failure text, and every other mode logs the general
        // update-info error; both include e.getMessage().
        switch (mode) {
            case 15:
                {
                    Log.e("InAppUpdateUtil", "dialog: Update check failed: " + e.getMessage());
                    return;
                }
            default:
                {
                    Log.e("InAppUpdateUtil", "Error checking update info: " + e.getMessage());
                    return;
                }
        }
    }

    public ErrorThrowers(byte mode) {
        // Any byte is accepted; values that have no case in isValid, k or s fall to the default
        // branches of those methods.
        this.mode = mode;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable, even a checked
        // one, is thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }

    /** Throws any throwable, checked or not, without a throws clause. */
    public static void throwUnchecked(Throwable thrown) {
        // Fixing T as RuntimeException means the compiler demands no throws clause here, whatever
        // type thrown really has.
        throw ErrorThrowers.<RuntimeException>sneakyThrow(thrown);
    }
}
