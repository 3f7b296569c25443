package arr.pdfreader.documentreader.other.fc.hssf.record;

/** Thrown when a spreadsheet record's bytes do not match its expected layout. */
public class RecordFormatException extends RuntimeException {
    public RecordFormatException(String message) {
        super(message);
    }
}
