package unnamed;

import com.itextpdf.text.pdf.PdfReader;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** PDF readers for the PDF tools (merge, split, lock, compress) on the iText path of MergeExecutor. */
public final class ConvertHelper {
    /** How a PDF opens: without a password, with the given password, or only with another one. */
    public enum FileCheck {
        NOT_PROTECTED,
        OPENS_WITH_PASSWORD,
        NEEDS_PASSWORD
    }

    private ConvertHelper() {
    }

    /** Opens the PDF, with the password when one is given (UTF-8 bytes). */
    public static PdfReader openReader(String path, String password) throws IOException {
        return password == null ? new PdfReader(path) : new PdfReader(path, password.getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the PDF opens as is, with the shared password, or needs its own password. */
    public static FileCheck checkFile(String path, String password) throws IOException {
        try {
            openReader(path, null).close();
            return FileCheck.NOT_PROTECTED;
        } catch (BadPasswordException locked) {
            if (password != null) {
                try {
                    openReader(path, password).close();
                    return FileCheck.OPENS_WITH_PASSWORD;
                } catch (BadPasswordException wrong) {
                    // Falls through: the shared password does not open this file.
                }
            }
            return FileCheck.NEEDS_PASSWORD;
        }
    }

    /**
     * Hands every image stream of the document to onImage, while keepGoing answers true (checked
     * before each object).
     */
    public static void processPages(PdfReader reader, Function0 keepGoing, Function1 onImage) {
        int size = reader.getXrefSize();
        for (int i = 0; i < size; i++) {
            if (!Boolean.TRUE.equals(keepGoing.invoke())) {
                return;
            }
            PdfObject object = reader.getPdfObject(i);
            if (object == null || !object.isStream()) {
                continue;
            }
            PRStream stream = (PRStream) object;
            if (PdfName.IMAGE.equals(stream.get(PdfName.SUBTYPE))) {
                onImage.invoke(stream);
            }
        }
    }
}
