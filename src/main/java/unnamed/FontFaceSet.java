package unnamed;

import java.util.ArrayList;

/**
 * The fonts of one script in an HWPX document (hh:fontface): type is the script, 1 + its
 * position in FontfacesHandler.LANGUAGES (1 is Hangul).
 */
public class FontFaceSet extends ContentHolder2 {
    public int type;
    public ArrayList fonts = new ArrayList();

    @Override
    public FontFaceSet copy() {
        FontFaceSet copy = new FontFaceSet();
        copy.type = this.type;
        for (Object font : this.fonts) {
            copy.fonts.add(((FontItem) font).copy());
        }
        copy.copyFrom(this);
        return copy;
    }
}
