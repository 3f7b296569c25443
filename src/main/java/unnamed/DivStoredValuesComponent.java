package unnamed;

import kotlin.Lazy;

/**
 * The UI kit's stored-values component (Div2Component.getStoredValues): the raw-JSON repository
 * (a StorageExceptionMapper) is made lazily (DivAdUtils.storeValueInDivData).
 */
public final class DivStoredValuesComponent {
    public final Lazy storageLazy;

    public DivStoredValuesComponent(Lazy storageLazy) {
        this.storageLazy = storageLazy;
    }
}
