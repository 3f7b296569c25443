package unnamed;

import java.util.List;

/**
 * A PDF edit session saved when the reader went away: the file, the editor mode, the photo being
 * placed (a URI string, or null) and the annotations not yet written. Callers use two naming sets,
 * both kept (path/filePath, mode/tool, pendingPhoto/uriString).
 */
public final class EditSessionState {
    public final String path;
    public final String filePath;
    public final EditTool2 mode;
    public final EditTool2 tool;
    public final String pendingPhoto;
    public final String uriString;
    public final List items;

    public EditSessionState(String path, EditTool2 mode, String pendingPhoto, List items) {
        this.path = path;
        this.filePath = path;
        this.mode = mode;
        this.tool = mode;
        this.pendingPhoto = pendingPhoto;
        this.uriString = pendingPhoto;
        this.items = items;
    }
}
