package arr.pdfreader.documentreader.other.fc.xls;

import arr.pdfreader.documentreader.other.system.AbstractReader;

/** Base of the spreadsheet readers; their model is a Workbook. */
public abstract class SSReader extends AbstractReader {
}
