package unnamed;

import java.util.ArrayList;

/**
 * An HWPX paragraph (hp:p): its paragraph properties id and its runs.
 */
public class Paragraph extends ContentHolder2 {
    // The paragraph properties id (paraPrIDRef).
    public String styleId;
    public ArrayList<RunElement> runs = new ArrayList<>();

    @Override
    public Paragraph copy() {
        Paragraph copy = new Paragraph();
        copy.styleId = this.styleId;
        for (RunElement run : this.runs) {
            copy.runs.add(run.copy());
        }
        copy.copyFrom(this);
        return copy;
    }
}
