/*
 * Checks that FormatRegistry resolves a FileFormat, with its category and document type, from a
 * file name, an extension or a MIME type, ignoring case, padding and MIME parameters, and returns
 * null for malformed input. It also checks that no extension of a format flagged unsupported
 * appears in the supported list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** File names and MIME types decide a document's tab and the viewer that opens it. */
public class FormatRegistryTest {
    @Test
    public void namesAndMimeTypesFindTheirFormat() {
        // The extension is taken from the end of the name and matched case-insensitively, so
        // "report.PDF" finds the pdf format.
        FileFormat pdf = FormatRegistry.findByFileName("report.PDF");
        assertEquals("pdf", pdf.id);
        assertSame(FormatCategory.PDF, pdf.category);
        assertSame(DocumentType.PDF_VIEWER, pdf.documentType);
        // The extension lookup trims and lowercases its input, and must give back the very same
        // instance as the file-name lookup.
        assertSame(pdf, FormatRegistry.findByExtension(" Pdf "));

        // Only the part before the semicolon counts, so the charset parameter, the leading space
        // and the capitals are all ignored.
        FileFormat csv = FormatRegistry.findByMimeType(" Text/CSV; charset=utf-8");
        assertEquals("csv", csv.id);
        assertSame(FormatCategory.SHEET, csv.category);
        assertSame(DocumentType.OFFICE_ENGINE, FormatRegistry.findByFileName("letter.docx").documentType);
    }

    @Test
    public void malformedNamesFindNothing() {
        // A leading dot is not stripped, and a trailing dot in a file name leaves an empty
        // extension, so both find nothing.
        assertNull(FormatRegistry.findByExtension(".pdf"));
        assertNull(FormatRegistry.findByFileName("notes."));
        assertNull(FormatRegistry.findByFileName("README"));
        assertNull(FormatRegistry.findByExtension("   "));
        assertNull(FormatRegistry.findByMimeType(null));
    }

    @Test
    public void tabsListOnlySupportedExtensionsOfTheirCategory() {
        List<String> word = Arrays.asList(FormatRegistry.getExtensionsByCategory(FormatCategory.WORD));
        assertTrue(word.containsAll(Arrays.asList("doc", "docx")));
        assertFalse(word.contains("pdf"));
        List<String> supported = Arrays.asList(FormatRegistry.supportedExtensions);
        for (Object o : FormatRegistry.formats) {
            FileFormat format = (FileFormat) o;
            // Only formats flagged unsupported are checked; each of their extensions must be
            // absent from supportedExtensions.
            if (!format.supported) {
                for (Object ext : format.extensions) assertFalse(ext + " is unsupported", supported.contains(ext));
            }
        }
    }
}
