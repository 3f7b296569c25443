// Stand-in for an unidentified library type that PdfViewerCallback's default kind called
// "DatabaseHelper" (it is not Room's database, which other files' DatabaseHelper is): each record
// the callback is given goes to process(), whose result it returns. Nothing in this build creates
// that kind.
package unnamed;

public interface RecordProcessor {
    Object process(Object record);
}
