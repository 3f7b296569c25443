package arr.pdfreader.documentreader.other.fc.xls;

import java.io.File;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import arr.pdfreader.documentreader.other.system.IControl;

/** Reads an Excel 2007 workbook (Apache POI's XSSF) into the spreadsheet model, as XLSReader does for 97-2003. */
public class XLSXReader extends XLSReader {
    public XLSXReader(IControl control, String filePath) {
        super(control, filePath);
    }

    @Override
    public Object getModel() throws Exception {
        try (OPCPackage pkg = OPCPackage.open(new File(filePath), PackageAccess.READ);
             XSSFWorkbook source = new XSSFWorkbook(pkg)) {
            return read(source, false);
        }
    }
}
