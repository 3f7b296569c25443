package unnamed;

import java.io.File;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

/**
 * ToolResultActivity's document callbacks (Function1 of a DocModel), by kind.
 * 5: a row of the split outputs was tapped: its path joins or leaves the selection, and the list
 * redraws the rows that changed.
 * 6: the converted document was renamed: its path line shows the new file (folder + name, as the
 * screen first wrote it).
 */
public final class ToolResultCallback implements Transform2 {
    public final Object target;
    public final byte kind;

    public ToolResultCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DocModel doc = (DocModel) obj;
        if (this.kind == 5) {
            ToolResultActivity activity = (ToolResultActivity) this.target;
            if (!activity.selectedPaths.remove(doc.getPath())) {
                activity.selectedPaths.add(doc.getPath());
            }
            if (activity.outputAdapter != null) {
                activity.outputAdapter.updateSelection(activity.selectedPaths);
            }
        } else {
            File file = new File(doc.getPath());
            ((ToolArgs) this.target).tvConvertedPath.setText(PdfFileUtils.parentDisplayPath(file) + file.getName());
        }
        return kotlin.Unit.INSTANCE;
    }
}
