/*
 * Orders table cells by handing each pair to the writer's cell position comparison.
 */
package arr.pdfreader.documentreader.other.fc.hwp;

import java.util.Comparator;

public final class CellComparator implements Comparator<HwpModel.Cell> {
    @Override
    public final int compare(HwpModel.Cell a, HwpModel.Cell b) {
        return HwpWordWriter.compareCellPosition(a, b);
    }
}
