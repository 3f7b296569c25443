package unnamed;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;

/**
 * A document action's last step, by kind: 0 (DocumentActionTask's open, once handleFile found the
 * file) opens the document in the app's viewer for its type, without the interstitial.
 */
public final class DocumentCallback implements Transform2 {
    public final AdContext context;
    public final DocModel document;
    public final byte kind;

    public DocumentCallback(AdContext context, DocModel document, byte kind) {
        this.context = context;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object path) {
        ProjectUtilKt.openDocumentInViewer(context, document, false);
        return kotlin.Unit.INSTANCE;
    }
}
