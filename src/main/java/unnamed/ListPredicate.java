package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;
import kotlin.jvm.functions.Function1;

/**
 * List filters passed to CollectionExt.removeWhere, chosen by kind. Kind 2: a captured page id
 * of the camera screen is kept only while its scan session still holds that page (ids restored
 * after recreation may point at pages deleted meanwhile).
 */
public final class ListPredicate implements Function1 {
    public final Object owner;
    public final byte kind;

    public ListPredicate(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 2: {
                ScanCameraActivity activity = (ScanCameraActivity) owner;
                for (Object page : activity.session.pages) {
                    if (((ScanPage) page).id.equals(item)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default:
                throw new IllegalStateException("unknown ListPredicate kind " + kind);
        }
    }
}
