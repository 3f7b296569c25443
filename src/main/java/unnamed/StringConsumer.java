package unnamed;

import arr.pdfreader.documentreader.util.enums.ToastType;
import kotlin.Unit;


/**
 * Receives the text of the PDF editor's page-text sheet. kind 0 (the copy button) puts it on the
 * clipboard and shows the "copied" toast.
 */
public final class StringConsumer implements Transform2 {
    public final PdfAnnotationController controller;
    public final byte kind;

    public StringConsumer(PdfAnnotationController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        PdfReaderActivity activity = controller.activity;
        AppUtils.copyToClipboard(activity, (String) text);
        ToastType type = ToastType.COPIED_TO_CLIPBOARD;
        ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, StringHelper.startsWith(type.name(), "EDIT_", false)));
        return Unit.INSTANCE;
    }
}
