package unnamed;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity;

/**
 * The signature crop screen's lazily made helpers: kind 0 the signature store it saves into,
 * kind 1 the app settings (from koin).
 */
public final class CropStateFactory implements ResultProvider2 {
    public final SignatureCropActivity activity;
    public final byte kind;

    public CropStateFactory(SignatureCropActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new SignatureStore(activity);
        }
        return org.koin.java.KoinJavaComponent.get(AppSettings.class);
    }
}
