/*
 * Helpers that run one call into the native PDF library and turn every failure into a logged zero.
 * invokeNativePdf checks that the library is available, runs the call with a context that can
 * carry an error message, and returns the call's code. runNativePdfOp wraps that around an output
 * file and deletes the file when the call throws or returns a non-positive code.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import java.io.File;

import lib.zj.pdfeditor.ReaderPDFCore;

public abstract class NativePdfRunner {

    public static int invokeNativePdf(BinaryOperation op, Transform2 nativeCall) {
        Object avail;
        try {
            avail = ReaderPDFCore.isNativeAvailable();
        } catch (Throwable th) {
            avail = kotlin.ResultKt.createFailure(th);
        }
        // A probe that throws is treated the same as a library that reports itself unavailable.
        if (avail instanceof kotlin.Result.Failure) {
            avail = Boolean.FALSE;
        }

        if (((Boolean) avail).booleanValue()) {
            // The context shares this ref with the native callback, which can set an error message
            // that overrides an otherwise successful code.
            ObjectRef error = new ObjectRef();
            NativeCallContext context = new NativeCallContext(error, op);
            int code;
            try {
                code = ((Number)nativeCall.invoke(context)).intValue();
            } catch (UnsatisfiedLinkError exception) {
                // A missing native symbol is reported and mapped to 0 instead of propagating.
                ErrorReporter.report("libzjpdf.so entry point missing: " + exception.getMessage(), exception);
                return 0;
            }

            String message = (String)error.element;
            if (message == null) {
                // Only a call with no recorded error returns its own code, and that code may
                // itself be zero or negative.
                return code;
            } else {
                Logger2.warn("native pdf op: ".concat(message));
                return 0;
            }
        }

        Logger2.warn("libzjpdf.so unavailable for this ABI (arm64-v8a only)");
        return 0;
    }

    /** @noinspection ResultOfMethodCallIgnored*/
    public static void runNativePdfOp(File file, MultiActionLambda op, Transform2 nativeCall) {
        int code;
        try {
            code = invokeNativePdf(op, nativeCall);
        } catch (Exception exception) {
            try {
                // Delete failures are swallowed, so the exception that is rethrown is the original
                // one.
                file.delete();
            } catch (Throwable ignored) {
            }
            throw exception;
        }

        // A positive code keeps the file even when it is missing or empty; that case is only
        // logged.
        if(code > 0) {
            if(file.exists() && file.length() != 0L) {
                return;
            }

            Logger2.warn("native pdf op produced no output");
            return;
        }

        // Zero or negative codes, including every failure mapped to 0 above, leave no partial
        // output behind.
        try {
            file.delete();
        } catch (Throwable ignored) {
        }

        Logger2.warn(MessageFormats.format(code, "native pdf op returned "));
    }
}
