/*
 * Value object pairing a file list with an optional org id, with equality, hashing and text based
 * on both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {
    public final List files;
    public final String orgId;

    public FilesPayload(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object o) {

        if (o == this) {
            return true;
        } else if (!(o instanceof FilesPayloadBase)) {
            return false;
        } else {
            // Equality needs equal files lists and org ids that are both null or equal; files is
            // dereferenced directly, so it must be non-null.
            FilesPayload that = (FilesPayload) ((FilesPayloadBase) o);
            return this.files.equals(that.files) && (this.orgId == null ? that.orgId == null : this.orgId.equals(that.orgId));
        }
    }

    @Override
    public final int hashCode() {

        // Mixes each field with multiplier 1000003 and XOR; a null orgId adds 0, consistent with
        // equals treating two nulls as equal.
        int h = 1;
        h *= 1000003;
        h ^= this.files.hashCode();
        h *= 1000003;
        h ^= this.orgId == null ? 0 : this.orgId.hashCode();
        return h;
    }

    @Override
    public final String toString() {

        return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
    }
}
