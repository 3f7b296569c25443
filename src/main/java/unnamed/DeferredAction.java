/*
 * Packs a DocumentService, an ActivityResultLauncher and a byte into a zero-argument Kotlin
 * function. Invoking it calls complete on the service with the launcher and false.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class DeferredAction implements ResultProvider2 {
    public final byte actionType;
    public final DocumentService owner;
    public final ActivityResultLauncher params;

    public DeferredAction(DocumentService documentService, ActivityResultLauncher resultLauncher, byte actionType) {
        this.actionType = actionType;
        this.owner = documentService;
        this.params = resultLauncher;
    }

    /**
     * Returns Unit.INSTANCE so the result fits the Kotlin Function0 contract that ResultProvider2
     * extends.
     */
    @Override
    public final Object invoke() {
        byte type = this.actionType;
        Unit unit = Unit.INSTANCE;
        ActivityResultLauncher params = this.params;
        DocumentService owner = this.owner;
        switch (type) {
            case 0:
                owner.complete(params, false);
                return unit;
            default:
                owner.complete(params, false);
                return unit;
        }
    }
}
