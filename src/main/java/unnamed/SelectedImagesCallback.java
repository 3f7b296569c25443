package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The selected-images strip's callback into its preview screen: told whether the shown image is
 * selected, it updates the check icon; a click on a thumbnail (ClickHandler2 kind 28) reads host
 * to move the pager.
 */
public final class SelectedImagesCallback implements Function1<Boolean, Unit> {
    public final BasePreviewActivity host;

    public SelectedImagesCallback(BasePreviewActivity host) {
        this.host = host;
    }

    @Override
    public Unit invoke(Boolean selected) {
        host.updateCheckIcon(selected);
        return Unit.INSTANCE;
    }
}
