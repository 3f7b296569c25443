/*
 * Runs one of six suspend tasks chosen by kind on the stored argument: opening a PDF renderer for
 * its page count, invoking a result provider, checking whether an ebook file is valid, refreshing
 * a reader page chip, decoding image bytes downsampled, or loading a practice photo asset. invoke
 * builds a fresh instance through create and runs its body at once with Unit, so each start works
 * on its own instance with the same kind and argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import android.content.Context;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Set;

public final class FileTaskCoroutine extends SuspendLambda implements BinaryOperation {
    /**
     * Selects the task; any value not 0 to 4 runs the photo asset branch.
     */
    public final byte kind;
    public final Object argument;

    public FileTaskCoroutine(Object argument, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.argument = argument;
    }

    /**
     * Ignores value and copies kind and argument into a new instance bound to the given
     * continuation; any kind not 0 to 4 is rebuilt as kind 5.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte b = this.kind;
        Object argument = this.argument;
        switch (b) {
            case 0:
                return new FileTaskCoroutine((PdfPageRenderer) argument, continuation, (byte) 0);
            case 1:
                return new FileTaskCoroutine((ResultProvider2) argument, continuation, (byte) 1);
            case 2:
                return new FileTaskCoroutine((File) argument, continuation, (byte) 2);
            case 3:
                return new FileTaskCoroutine((PdfReaderActivity) argument, continuation, (byte) 3);
            case 4:
                return new FileTaskCoroutine((byte[]) argument, continuation, (byte) 4);
            default:
                return new FileTaskCoroutine((ScanCameraActivity) argument, continuation, (byte) 5);
        }
    }

    /**
     * Kinds 1 and 3 discard the body's result and return Unit, which is what those bodies return
     * anyway.
     */
    @Override // unnamed.BinaryOperation
    public final Object invoke(Object coroutineScope, Object completion) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope3 = (CoroutineScope) coroutineScope;
        Continuation continuation = (Continuation) completion;
        switch (b) {
            case 0:
                return ((FileTaskCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
            case 1:
                ((FileTaskCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((FileTaskCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
            case 3:
                ((FileTaskCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((FileTaskCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
            default:
                return ((FileTaskCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String str = null;
        Object photoBytes = null;
        Object argument = this.argument;
        switch (b) {
            case 0:
                ResultUtils.w(result);
                PdfPageRenderer pdfPageRenderer = (PdfPageRenderer) argument;
                pdfPageRenderer.openDocument();
                // Returns the page count boxed as an Integer, read once openDocument has returned.
                return new Integer(pdfPageRenderer.pageCount);
            case 1:
                ResultUtils.w(result);
                ((ResultProvider2) argument).invoke();
                return unit;
            case 2:
                ResultUtils.w(result);
                Set set = EbookValidator.entries;
                File file = (File) argument;
                Object checkResult;
                try {
                    List list = FormatRegistry.formats;
                    // The extension comes from the format FormatRegistry matches to the file name;
                    // no match leaves str null and the result false.
                    FileFormat findByFileName = FormatRegistry.findByFileName(file.getName());
                    if (findByFileName != null) {
                        str = findByFileName.extension;
                    }
                    boolean z = false;
                    if (str != null) {
                        // azw3 and mobi share the same header layout
                        boolean mobiFormat = false;
                        // The hash checks only prefilter; equals decides, and any other extension
                        // keeps z false.
                        int hashCode = str.hashCode();
                        if (hashCode != 3010709) {
                            if (hashCode != 3120248) {
                                if (hashCode == 3357033 && str.equals("mobi")) {
                                    mobiFormat = true;
                                }
                            } else if (str.equals("epub")) {
                                z = EbookValidator.isValid(file);
                            }
                        } else if (str.equals("azw3")) {
                            mobiFormat = true;
                        }
                        if (mobiFormat) {
                            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                            try {
                                // Needs at least 86 bytes, then an unsigned 2-byte value of at
                                // least 1 at offset 76, followed by a big-endian 4-byte offset at
                                // 78.
                                if (randomAccessFile.length() >= 86) {
                                    randomAccessFile.seek(76L);
                                    if (randomAccessFile.readUnsignedShort() >= 1) {
                                        // Masking makes the offset unsigned: bytes FF FF FF FF
                                        // give 4294967295, not -1, which then fails the length
                                        // test.
                                        long j = randomAccessFile.readInt() & 4294967295L;
                                        // The 2-byte read at offset plus 12 must fit: offset 100
                                        // needs a length of at least 114 and reads bytes 112 and
                                        // 113, and a nonzero value marks the file valid.
                                        if (j + 14 <= randomAccessFile.length()) {
                                            randomAccessFile.seek(j + 12);
                                            if (randomAccessFile.readUnsignedShort() != 0) {
                                                z = true;
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                fv8.h(randomAccessFile, error);
                                throw error;
                            }
                            randomAccessFile.close();
                        }
                    }
                    checkResult = Boolean.valueOf(z);
                } catch (Throwable th) {
                    checkResult = new Failure(th);
                }
                return (Boolean) (checkResult instanceof Failure ? Boolean.FALSE : checkResult);
            case 3:
                ResultUtils.w(result);
                PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) argument;
                int i = PdfReaderActivity.DEFAULT_FLAG;
                pdfReaderActivity.updatePageChip();
                return unit;
            case 4:
                ResultUtils.w(result);
                byte[] data = (byte[]) argument;
                data.getClass();
                // The bytes are null-checked, then wrapped in a kind 17 SwitchTask for
                // ReaderHelper.decodeDownsampled, whose result is returned.
                return ReaderHelper.decodeDownsampled(600, new SwitchTask(data, (byte) 17));
            default:
                ResultUtils.w(result);
                Context applicationContext = ((ScanCameraActivity) argument).getApplicationContext();
                applicationContext.getClass();
                try {
                    // Only Exception is caught around this, so an Error while reading still
                    // propagates; on success the stream is closed before its bytes are kept.
                    InputStream inputStream = applicationContext.getAssets().open("scan_demo/practice_photo.jpg");
                    byte[] bytes;
                    try {
                        inputStream.getClass();
                        bytes = DivAdUtils.readStreamToBytes(inputStream);
                    } catch (Throwable error) {
                        fv8.h(inputStream, error);
                        throw error;
                    }
                    inputStream.close();
                    photoBytes = bytes;
                } catch (Exception unused) {
                    // null is returned when the asset can't be read
                }
                return photoBytes;
        }
    }
}
