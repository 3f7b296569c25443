package unnamed;

import arr.pdfreader.documentreader.util.enums.ProtectionType;

/** Small view updates of the document lists. */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Shows a freshly checked protection status on a document's list item: the lock overlay and
     * a dimmed thumbnail for a password-protected file, as DocumentListAdapter binds them.
     */
    public static void showProtectionStatus(DocumentItemBinding binding, ProtectionStatusHolder holder) {
        boolean locked = holder.status == ProtectionType.PASSWORD_PROTECTED;
        binding.thumbnail.setAlpha(locked ? 0.85f : 1.0f);
        binding.statusOverlay.setVisibility(locked ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
