/*
 * Helpers around junrar archives: checking encryption, sizing a memory budget, guessing a charset
 * for non-Unicode entry names, decoding names, mapping RarException to IOException, and extracting
 * one entry safely. Name handling is layered: needsCharsetDetection picks the entries whose raw
 * bytes are not valid UTF-8, detectNameCharset samples those bytes to guess one charset, and
 * entryName applies that charset. Extraction writes to a .part file under a size cap and only
 * replaces the target after a complete write. Failure values mirror a caught-result pattern, where
 * a Throwable becomes a Failure that is then replaced by a fallback.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import arr.pdfreader.documentreader.other.thirdpart.mozilla.intl.chardet.CharsetDetector;

import arr.pdfreader.documentreader.data.format.EntryTooLargeException;
import arr.pdfreader.documentreader.data.format.ProtectedEntryException;

import com.github.junrar.Archive;
import com.github.junrar.exception.InitDeciphererFailedException;
import com.github.junrar.exception.RarException;
import com.github.junrar.exception.UnsupportedDictionarySizeException;
import com.github.junrar.exception.UnsupportedRarEncryptedException;
import com.github.junrar.exception.WrongPasswordException;
import com.github.junrar.rarfile.FileHeader;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Locale;

public abstract class RarEntryUtils {
    public static final LazyValue lazyValue;

    static {
        LambdaGroup initializer = new LambdaGroup((byte) 27);
        lazyValue = new LazyValue(initializer);
    }

    /** Returns the archive's encryption check, or false when the check itself fails. */
    public static boolean isEncrypted(Archive archive) {
        Object result;
        try {
            // Any Throwable from the check, not only an exception the library declares, is turned
            // into a Failure and then into false.
            result = archive.isEncrypted();
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    /** A quarter of the maximum heap, kept between 4 MiB and 1 GiB. */
    public static long memoryBudget() {
        // For example, a 256 MiB max heap gives 64 MiB, 8 MiB gives 2 MiB raised to 4 MiB, and 8
        // GiB gives 2 GiB capped at 1 GiB; an unlimited heap reported as Long.MAX_VALUE also
        // yields 1 GiB.
        return RangesKt.coerceIn(Runtime.getRuntime().maxMemory() / 4L, 4194304L, 1073741824L);
    }

    /**
     * Guesses the charset of the entry names that are not valid UTF-8,
     * or returns null when there is nothing to guess from.
     */
    public static Charset detectNameCharset(ArrayList entries, Locale locale) throws IOException {
        ByteArrayOutputStream names = new ByteArrayOutputStream();
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object item = entries.get(i);
            i++;
            FileHeader entry = (FileHeader) item;
            // a sample of about 32 KB of names is enough
            if (names.size() > 32000) {
                break;
            }
            if (needsCharsetDetection(entry)) {
                names.write(entry.getFileNameByteArray());
                // A newline byte separates names so that adjacent names do not run together in the
                // detector's input.
                names.write(10);
            }
        }
        int sampleSize = names.size();
        Object none = null;
        // This happens when there are no entries or every name is Unicode-flagged, ASCII or valid
        // UTF-8.
        if (sampleSize == 0) {
            return null;
        }
        byte[] sample = names.toByteArray();
        String charsetName = CharsetDetector.detect(sample, locale);
        Object charset;
        try {
            // An unknown or illegal name, or a null one (which makes forName throw
            // IllegalArgumentException), ends as a Failure and the method returns null.
            charset = Charset.forName(charsetName);
        } catch (Throwable e) {
            charset = new Failure(e);
        }
        return (Charset) (!(charset instanceof Failure) ? charset : none);
    }

    public static String entryName(FileHeader entry, Charset charset) {
        // Only names flagged by needsCharsetDetection are re-decoded; all others keep the
        // library's own decoding.
        if (charset != null && needsCharsetDetection(entry)) {
            byte[] nameBytes = entry.getFileNameByteArray();
            String name = new String(nameBytes, charset);
            // The decoded text is cut at the first NUL; for example, the bytes of "abc", a NUL and
            // "xyz" give "abc", and a name without a NUL is returned whole.
            return kotlin.text.StringsKt.substringBefore(name, '\0', name);
        }
        return entry.getFileName();
    }

    /** True when the raw name has high bytes that do not decode as UTF-8. */
    public static boolean needsCharsetDetection(FileHeader entry) {
        boolean utf8Name = entry.isUnicode();
        boolean needsDetection = false;
        if (!utf8Name) {
            // Entries with flag 0x200 set are never re-decoded, even when they contain high bytes.
            if ((entry.getFlags() & 0x200) != 0) {
                return false;
            }
            byte[] nameBytes = entry.getFileNameByteArray();
            if (nameBytes != null) {
                for (byte b : nameBytes) {
                    // A name that is entirely ASCII never reaches the decoder and is reported as
                    // not needing detection.
                    if (b < 0) {
                        Object decoded;
                        try {
                            // newDecoder reports malformed input by throwing, so invalid UTF-8
                            // becomes a Failure; for example, a lone 0xE9 byte fails, while 0xC3
                            // 0xA9 decodes and yields false.
                            CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                            int length = nameBytes.length;
                            int zeroIndex = 0;
                            // decode only up to the first NUL byte
                            while (true) {
                                if (zeroIndex < length) {
                                    if (nameBytes[zeroIndex] != 0) {
                                        zeroIndex++;
                                        continue;
                                    }
                                } else {
                                    // -1 marks that no NUL was found, and the whole array is then
                                    // decoded.
                                    zeroIndex = -1;
                                }
                                decoded = decoder.decode(ByteBuffer.wrap(nameBytes, 0, zeroIndex < 0 ? nameBytes.length : zeroIndex));
                                break;
                            }
                        } catch (Throwable e) {
                            decoded = new Failure(e);
                        }
                        if (decoded instanceof Failure) {
                            needsDetection = true;
                        }
                        // The first negative byte settles the answer, so later bytes are not
                        // scanned again.
                        return needsDetection;
                    }
                }
                return needsDetection;
            }
        }
        return needsDetection;
    }

    public static IOException toIOException(RarException e) {
        Throwable cause = e.getCause();
        // An I/O cause is returned directly, so callers see the underlying error rather than the
        // RarException wrapper.
        if (cause instanceof IOException) {
            return (IOException) cause;
        }
        if (!(e instanceof UnsupportedRarEncryptedException) && !(e instanceof WrongPasswordException)
                && !(e instanceof InitDeciphererFailedException)) {
            if (e instanceof UnsupportedDictionarySizeException) {
                return new EntryTooLargeException(StringConcat.concat("dictionary: ", e.getMessage()));
            }
            return new IOException(StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage()), e);
        }
        // Unsupported encryption, wrong passwords and decipherer setup failures all map to
        // ProtectedEntryException, carrying only the exception's class name.
        return new ProtectedEntryException(e.getClass().getSimpleName());
    }

    /**
     * Extracts one entry into a ".part" file next to the target and renames it
     * over the target only once it is complete.
     */
    public static void extractEntry(Archive archive, FileHeader entry, File target) throws RarException, IOException {
        // Flag 4 is checked before anything is created on disk, so a rejected entry leaves no
        // .part file behind.
        if ((entry.getFlags() & 4) != 0) {
            throw new ProtectedEntryException("password-protected entry");
        }
        long size;
        if (entry.isUnpSizeUnknown()) {
            size = -1L;
        } else {
            size = entry.getFullUnpackSize();
        }
        // The hard cap is 512 MiB; an entry whose declared size is above it is refused before
        // extraction starts.
        long limit = 536870912L;
        if (size > 536870912L) {
            throw new EntryTooLargeException(size + " bytes");
        }
        if (size >= 0L) {
            // A known size gets 1 MiB of slack; for example, 10,000,000 bytes gives a limit of
            // 11,048,576, while an unknown size keeps the 512 MiB limit.
            limit = 1048576L + size;
        }
        File partFile = new File(target.getParentFile(), MessageFormats.concat(target.getName(), ".part"));
        BufferedOutputStream out;
        try {
            FileOutputStream fileOut = new FileOutputStream(partFile);
            out = new BufferedOutputStream(fileOut, 65536);
        } catch (Throwable e) {
            // If the file cannot be opened, any partly created .part file is removed before the
            // error propagates.
            partFile.delete();
            throw e;
        }
        try {
            archive.extractFile(entry, new LimitedOutputStream(out, limit));
        } catch (Throwable e) {
            try {
                // closeFinally closes the stream while keeping e as the primary error, and
                // rethrowing e lands in the inner catch, so the .part file is deleted on every
                // extraction failure.
                CloseableKt.closeFinally(out, e);
                throw e;
            } catch (Throwable closeError) {
                partFile.delete();
                throw closeError;
            }
        }
        try {
            out.close();
            // An existing target is removed first because renameTo can fail when the destination
            // already exists.
            if (target.exists()) {
                target.delete();
            }
            if (!partFile.renameTo(target)) {
                throw new IOException("rename failed");
            }
        } catch (Throwable e) {
            partFile.delete();
            throw e;
        }
        // After a successful rename the .part path normally no longer exists, so this delete has
        // nothing to remove.
        partFile.delete();
    }
}
