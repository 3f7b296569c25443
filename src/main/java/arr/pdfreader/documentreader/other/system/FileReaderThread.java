/*
 * Opens one document on a background thread and reports progress to a Handler by calling its
 * handleMessage directly, so every callback runs on this thread rather than through a message
 * queue. run() first asks readerFromContent whether the file's detected content should override
 * its extension. Failing that, it matches the lowercased path suffix, with hangulReader checking
 * the leading bytes of Hangul files. The handler gets what=2 at the start, then what=4 carrying
 * the chosen reader, then one final message: what=0 with the model or what=1 with the thrown
 * error. Every field is cleared afterwards, so each instance serves a single run.
 */
package arr.pdfreader.documentreader.other.system;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.apache.poi.OldFileFormatException;
import arr.pdfreader.documentreader.other.fc.doc.DOCReader;
import arr.pdfreader.documentreader.other.fc.doc.DOCXReader;
import arr.pdfreader.documentreader.other.fc.doc.ODTReader;
import arr.pdfreader.documentreader.other.fc.doc.RTFReader;
import arr.pdfreader.documentreader.other.fc.doc.TXTReader;
import org.apache.poi.hslf.exceptions.OldPowerPointFormatException;
import org.apache.poi.hssf.OldExcelFormatException;
import arr.pdfreader.documentreader.other.fc.hwp.HwpReader;
import arr.pdfreader.documentreader.other.fc.hwp.HwpxReader;
import org.apache.poi.hwpf.OldWordFileFormatException;
import arr.pdfreader.documentreader.other.fc.ppt.PPTReader;
import arr.pdfreader.documentreader.other.fc.ppt.PPTXReader;
import arr.pdfreader.documentreader.other.fc.xls.CSVReader;
import arr.pdfreader.documentreader.other.fc.xls.ODSReader;
import arr.pdfreader.documentreader.other.fc.xls.SpreadsheetMLReader;
import arr.pdfreader.documentreader.other.fc.xls.XLSReader;
import arr.pdfreader.documentreader.other.fc.xls.XLSXReader;
import arr.pdfreader.documentreader.other.wp.control.Word;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.FileFormat;
import unnamed.FileTypeDetector;

public class FileReaderThread extends Thread {
    /**
     * Passed to every reader constructor and nulled with the other three fields in run()'s finally
     * block.
     */
    private IControl control;
    private Handler handler;
    private String filePath;
    /**
     * Used only by TXTReader, for .txt files and for the catch-all branch.
     */
    private String encoding;

    // Legacy binary Office extensions.
    private static final Set<String> BINARY_OFFICE = new HashSet<>(Arrays.asList(
            "doc", "dot", "xls", "xlt", "ppt", "pot"));
    // Office Open XML extensions.
    private static final Set<String> OOXML = new HashSet<>(Arrays.asList(
            "docx", "dotx", "dotm", "xlsx", "xltx", "xltm", "xlsm",
            "pptx", "pptm", "potx", "potm"));

    public FileReaderThread(IControl control, Handler handler, String filePath, String encoding) {
        this.control = control;
        this.handler = handler;
        this.filePath = filePath;
        this.encoding = encoding;
    }

    // 'w', 'p' or 's' word/slides/sheet -- '-' for anything unrecognised.
    private static char familyOf(String ext) {
        // Only equal families let readerFromContent swap readers; unlisted values such as odt,
        // ods, csv, txt and an empty detected type all map to '-'.
        switch (ext) {
            case "doc":
            case "dot":
            case "rtf":
            case "docx":
            case "dotx":
            case "dotm":
                return 'w';
            case "ppt":
            case "pot":
            case "pptx":
            case "pptm":
            case "potx":
            case "potm":
                return 'p';
            case "xls":
            case "xlt":
            case "xlsx":
            case "xltx":
            case "xltm":
            case "xlsm":
                return 's';
            default:
                return '-';
        }
    }

    // Tells the Hangul variants (HWP / HWPX) apart by reading the leading bytes
    // rather than trusting the extension.
    private static IReader hangulReader(IControl control, String filePath) throws IOException {
        // 32 bytes is enough for both checks below: the 2-byte zip magic and the 17-character
        // signature.
        byte[] head = new byte[32];
        int read = 0;
        try (FileInputStream in = new FileInputStream(filePath)) {
            // read() may return fewer bytes than asked, so loop until the buffer is full or end of
            // stream; a file under 32 bytes leaves read smaller, which the length guards below
            // allow for.
            while (read < head.length) {
                int n = in.read(head, read, head.length - read);
                if (n <= 0) {
                    break;
                }
                read += n;
            }
        }
        // The HWPX envelope is an ordinary zip package.
        if (read >= 2 && head[0] == 'P' && head[1] == 'K') {
            return new HwpxReader(control, filePath);
        }

        // Old Hangul 97 / 3.0 files open with the "HWP Document File" signature and are not supported.
        if (read >= 17
                && new String(head, 0, 17, StandardCharsets.US_ASCII).equals("HWP Document File")) {
            // Thrown out of run()'s reader selection and caught by its Exception handler, so the
            // caller receives what=1 with this exception.
            throw new OldWordFileFormatException("Hangul 97 / 3.0 document");
        }
        // Anything that is neither zip nor the old signature, including an empty file, goes to
        // HwpReader.
        return new HwpReader(control, filePath);
    }

    // Picks the old-format exception matching the WPS product of the extension.
    private static OldFileFormatException oldFormat(String wpsExt, String detail) {
        // wps, and any other value, falls through to the Word variant.
        if (wpsExt.equals("et")) {
            return new OldExcelFormatException(detail);
        }
        if (wpsExt.equals("dps")) {
            return new OldPowerPointFormatException(detail);
        }
        return new OldWordFileFormatException(detail);
    }

    // Chooses the reader from the file's content when it does not match its extension.
    // Returning null hands control back to the filename dispatch in run().
    private static IReader readerFromContent(IControl control, String filePath, String wpsExt) {
        // The three WPS Office extensions are always content-checked and, unlike the others, fail
        // instead of falling back on a family mismatch.
        boolean wps = wpsExt.equals("wps") || wpsExt.equals("et") || wpsExt.equals("dps");
        boolean mustResolve = wps || BINARY_OFFICE.contains(wpsExt)
                || OOXML.contains(wpsExt);
        // Extensions such as txt, csv, odt or rtf return at once, leaving the choice entirely to
        // run()'s suffix chain.
        if (!mustResolve) {
            return null;
        }
        FileFormat format = FileTypeDetector.detectFileType(new File(filePath));
        // A null detection becomes the empty string, whose family '-' never equals a chosen
        // family, so it counts as a mismatch.
        String actual = format == null ? "" : format.type;
        char chosen = familyOf(wps ? FileReaderThread.wpsFamilyExt(wpsExt) : wpsExt);
        // Example: report.xls detected as docx gives 's' against 'w'; a normal file returns null
        // and is dispatched by extension, while a .et file raises OldExcelFormatException naming
        // docx.
        if (familyOf(actual) != chosen) {
            if (wps) {
                throw oldFormat(wpsExt, "Not a WPS Office document it can read: "
                        + (actual.isEmpty() ? "unknown" : actual));
            }
            return null;
        }
        // A non-WPS file continues only when its container differs from its extension: report.doc
        // detected as docx gives true == true, so DOCXReader is used, while report.doc detected as
        // doc gives true == false and returns null.
        if (!(wps || BINARY_OFFICE.contains(wpsExt) == (actual.equals("docx")
                || actual.equals("xlsx") || actual.equals("pptx")))) {
            return null;
        }
        Word.log("ReaderActivityLogs: FileReaderThread: run: " + wpsExt + " read as " + actual);
        switch (actual) {
            case "doc":
                // The content checks still split doc into RTF or DOCReader and xls into
                // SpreadsheetML or XLSReader, as in run().
                if (RTFReader.isRTF(filePath)) {
                    return new RTFReader(control, filePath);
                }
                return new DOCReader(control, filePath);
            case "xls":
                if (SpreadsheetMLReader.isSpreadsheetML(filePath)) {
                    return new SpreadsheetMLReader(control, filePath);
                }
                return new XLSReader(control, filePath);
            case "ppt":
                return new PPTReader(control, filePath);
            case "docx":
                return new DOCXReader(control, filePath);
            case "xlsx":
                return new XLSXReader(control, filePath);
            case "pptx":
                return new PPTXReader(control, filePath);
            case "rtf":
                return new RTFReader(control, filePath);
            // Detected types not listed here return null and fall back to extension dispatch.
            default:
                return null;
        }
    }

    /**
     * Maps a WPS extension to an Office extension of the same family so familyOf can compare it
     * with the detected type.
     */
    private static String wpsFamilyExt(String wpsExt) {
        if (wpsExt.equals("et")) {
            return "xls";
        }
        if (wpsExt.equals("dps")) {
            return "ppt";
        }
        return "doc";
    }

    @Override
    public void run() {

        {
            // reading started
            Message msg = new Message();
            // Codes sent to the handler here: 2 start, 4 reader created, 0 success with model, 1
            // failure with the Throwable.
            msg.what = 2;
            handler.handleMessage(msg);
        }

        // Sent from finally whatever happens; it keeps what=3 only if a Throwable other than the
        // caught types escapes.
        Message msg = new Message();
        msg.what = 3;
        try {
            IReader reader;
            {
                // Lowercasing makes the suffix checks case-insensitive; readers still open the
                // original path.
                String _fileName = filePath.toLowerCase();
                Word.log("ReaderActivityLogs: FileReaderThread: run: fileName=" + _fileName);
                // Content detection runs first; a null result means the extension decides.
                reader = readerFromContent(control, filePath, FileKit.extensionOf(_fileName));
                if (reader == null) {
                    // Matches on the end of the whole path; report.docx does not end with doc, so
                    // it reaches the docx branch.
                    if (_fileName.endsWith("doc") || _fileName.endsWith("dot")) {
                        //doc
                        if (RTFReader.isRTF(filePath)) {
                            Word.log("ReaderActivityLogs: FileReaderThread: run: doc (RTF)");
                            reader = new RTFReader(control, filePath);
                        } else {
                            // Version Microsoft Word 97-2003
                            Word.log("ReaderActivityLogs: FileReaderThread: run: doc");
                            reader = new DOCReader(control, filePath);
                        }
                    } else if (_fileName.endsWith("rtf") && RTFReader.isRTF(filePath)) {
                        Word.log("ReaderActivityLogs: FileReaderThread: run: rtf");
                        reader = new RTFReader(control, filePath);
                    } else if (_fileName.endsWith("docx") ||
                            _fileName.endsWith("dotx") ||
                            _fileName.endsWith("dotm")) {
                        // Version Microsoft Word 2007
                        Word.log("ReaderActivityLogs: FileReaderThread: run: docx");
                        reader = new DOCXReader(control, filePath);
                    } else if (_fileName.endsWith("txt")) {
                        // txt
                        Word.log("ReaderActivityLogs: FileReaderThread: run: txt");
                        reader = new TXTReader(control, filePath, encoding);
                    } else if (_fileName.endsWith("xls") || _fileName.endsWith("xlt")) {
                        // Check SpreadsheetML first
                        if (SpreadsheetMLReader.isSpreadsheetML(filePath)) {
                            Word.log("ReaderActivityLogs: FileReaderThread: run: xls (SpreadsheetML)");
                            Log.d("Excel Files Issue -->", "SpreadsheetMLReader Started");
                            reader = new SpreadsheetMLReader(control, filePath);
                        } else {
                            Word.log("ReaderActivityLogs: FileReaderThread: run: xls");
                            Log.d("Excel Files Issue -->", "XLSReader Started");
                            reader = new XLSReader(control, filePath);
                        }
                    } else if (_fileName.endsWith("xlsx") ||
                            _fileName.endsWith("xltx") ||
                            _fileName.endsWith("xltm") ||
                            _fileName.endsWith("xlsm")) {
                        // Version Microsoft Excel 2007
                        Word.log("ReaderActivityLogs: FileReaderThread: run: xlsx");
                        Log.d("Excel Files Issue -->", "XLSXReader Started");
                        reader = new XLSXReader(control, filePath);
                    } else if (_fileName.endsWith("csv")) {
                        // csv
                        Word.log("ReaderActivityLogs: FileReaderThread: run: csv");
                        reader = new CSVReader(control, filePath);
                    } else if (_fileName.endsWith("ppt") || _fileName.endsWith("pot")) {
                        // ppt
                        Word.log("ReaderActivityLogs: FileReaderThread: run: ppt");
                        reader = new PPTReader(control, filePath);
                    } else if (_fileName.endsWith("pptx") ||
                            _fileName.endsWith("pptm") ||
                            _fileName.endsWith("potx") ||
                            _fileName.endsWith("potm")) {
                        // Version Microsoft PowerPoint 2007
                        Word.log("ReaderActivityLogs: FileReaderThread: run: pptx");
                        reader = new PPTXReader(control, filePath);
                    } else if (FileKit.extensionOf(_fileName).equals("odt")) {
                        // ODT (OpenDocument Text)
                        Word.log("ReaderActivityLogs: FileReaderThread: run: odt");
                        reader = new ODTReader(control, filePath);
                    } else if (FileKit.extensionOf(_fileName).equals("ods")) {
                        // ODS (OpenDocument Spreadsheet)
                        Word.log("ReaderActivityLogs: FileReaderThread: run: ods");
                        reader = new ODSReader(control, filePath);
                    } else if (FileKit.isHangul(FileKit.extensionOf(_fileName))) {
                        Word.log("ReaderActivityLogs: FileReaderThread: run: hangul");
                        // hangulReader may throw for old-format files, which is reported as
                        // what=1.
                        reader = hangulReader(control, filePath);
                    } else {
                        // other, read as txt
                        Word.log("ReaderActivityLogs: FileReaderThread: run: other");
                        reader = new TXTReader(control, filePath, encoding);
                    }
                }
                // reader created
                Message createMsg = new Message();
                createMsg.obj = reader;
                createMsg.what = 4;
                // Delivered before getModel is called, so the handler already holds the reader
                // while getModel runs.
                handler.handleMessage(createMsg);
            }
            msg.obj = reader.getModel();
            // getModel must come before dispose; msg keeps the model while the reader itself is
            // released.
            reader.dispose();
            msg.what = 0;
            // A null model would make toString throw here, which the Exception handler then
            // reports as what=1.
            Word.log("ReaderActivityLogs: FileReaderThread: run: obj=" + msg.obj.toString() + " & what=" + msg.what);
        } catch (OutOfMemoryError e) {
            Word.log("ReaderActivityLogs: FileReaderThread: run: exception=>>>" + e.getMessage());
            msg.what = 1;
            msg.obj = e;
        } catch (AbortReaderError e) {
            Word.log("ReaderActivityLogs: FileReaderThread: run: exception=>>>" + e.getMessage());
            msg.what = 1;
            msg.obj = e;
        } catch (Exception e) {
            Word.log("ReaderActivityLogs: FileReaderThread: run: exception=>>>" + e.getMessage());
            msg.what = 1;
            msg.obj = e;
        } finally {
            Word.log("ReaderActivityLogs: FileReaderThread: finally: " + msg.what );
            handler.handleMessage(msg);
            // After the final report no reference to control or handler remains on this thread
            // object.
            control = null;
            handler = null;
            encoding = null;
            filePath = null;
        }
    }
}
