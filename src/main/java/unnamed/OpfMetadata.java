package unnamed;

import java.util.ArrayList;

/**
 * HWPX model object (opf metadata); its reader fills the fields.
 */
public class OpfMetadata extends ContentHolder2 {
    public CopyableBuffer title;
    public CopyableBuffer language;
    public ArrayList metas = new ArrayList();

    @Override
    public OpfMetadata copy() {
        OpfMetadata copy = new OpfMetadata();
        copy.title = this.title == null ? null : this.title.copyInstance();
        copy.language = this.language == null ? null : this.language.copyInstance();
        copy.metas = this.metas == null ? null : new ArrayList<>(this.metas);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public OpfMetadata copyInstance() {
        return copy();
    }
}
