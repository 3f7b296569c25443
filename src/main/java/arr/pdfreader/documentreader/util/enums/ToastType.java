/*
 * Defines each toast the app can show as a fixed triple of resource IDs: a background color, an
 * icon drawable and a message string. Callers pick a constant, read the three IDs through the
 * getters and resolve them against Android resources themselves, because the enum holds no text or
 * colors of its own. Constants are grouped by feature, and getEntries exposes a collection built
 * from values() when the class is initialized.
 */
package arr.pdfreader.documentreader.util.enums;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import kotlin.enums.EnumEntries;
import unnamed.LazyFactory;

/**
 * Toast types.
 * Each carries: background color, icon drawable, text string resource.
 */
public enum ToastType {

    // ── Document actions ──────────────────────────────────────────────────────
    FAVORITE(
            R.color.color_toast_yellow, R.drawable.ic_toast_bmark, R.string.toast_bookmark_added
    ),
    /**
     * This and UN_LOCK are the only constants on the grey background, while every other toast uses
     * yellow; each of the two reverses a yellow action (FAVORITE, LOCK).
     */
    UN_FAVORITE(
            R.color.color_toast_grey, R.drawable.ic_toast_bmark_removed, R.string.toast_bookmark_removed
    ),
    DELETE(
            R.color.color_toast_yellow, R.drawable.ic_toast_delete,    R.string.toast_deleted_successfully
    ),
    /**
     * RENAME and RENAME_FAILED share the rename icon and the yellow background, so only the
     * message string tells success from failure.
     */
    RENAME(
            R.color.color_toast_yellow, R.drawable.ic_toast_rename,    R.string.toast_file_renamed_scuccess
    ),
    RENAME_FAILED(
            R.color.color_toast_yellow, R.drawable.ic_toast_rename,    R.string.toast_file_renamed_failed
    ),
    LOCK(
            R.color.color_toast_yellow, R.drawable.ic_toast_lock,      R.string.toast_locked_successfully
    ),
    UN_LOCK(
            R.color.color_toast_grey, R.drawable.ic_toast_un_lock,    R.string.toast_unlocked_successfully
    ),
    /**
     * The three shortcut constants share one icon and differ only in their message string.
     */
    SHORTCUT_CREATED(
            R.color.color_toast_yellow, R.drawable.ic_toast_shortcut, R.string.toast_shortcut_created
    ),
    SHORTCUT_NOT_SUPPORTED(
            R.color.color_toast_yellow, R.drawable.ic_toast_shortcut, R.string.toast_shortcut_not_supported
    ),
    SHORTCUT_ALREADY_EXIST(
            R.color.color_toast_yellow, R.drawable.ic_toast_shortcut, R.string.toast_shortcut_already_exist
    ),
    /**
     * From here on, most failure toasts share ic_toast_error and the yellow background and differ
     * only in the message string.
     */
    FILE_NOT_EXIST(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_file_not_exist
    ),
    ENTER_FILE_NAME(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_enter_file_name
    ),
    FILE_NAME_ALREADY_EXIST(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_file_name_already_exist
    ),
    INVALID_FILE_NAME(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_invalid_file_name
    ),
    FILE_NAME_LENGTH_EXCEED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_file_name_exceed
    ),
    FILE_OPEN_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_file_open_error
    ),

    // ── Billing ───────────────────────────────────────────────────────────────
    BILLING_NOT_INIT(
            R.color.color_toast_yellow, R.drawable.ic_toast_billing_not_init,    R.string.toast_billing_not_init
    ),
    /**
     * A successful purchase gets its own icon, unlike the billing error above, which has a
     * dedicated not-initialized icon rather than the shared error one.
     */
    PURCHASED_SUCCESSFULLY(
            R.color.color_toast_yellow, R.drawable.ic_toast_purchase_success, R.string.toast_purchased_successfully
    ),

    // ── Internet/Network ──────────────────────────────────────────────────────
    NO_INTERNET(
            R.color.color_toast_yellow, R.drawable.ic_toast_no_internet, R.string.toast_no_internet
    ),

    // ── Share/print ───────────────────────────────────────────────────────────
    COPIED_TO_CLIPBOARD(
            R.color.color_toast_yellow, R.drawable.ic_toast_copied,    R.string.toast_copied_to_clipboard
    ),
    /**
     * SHARE_ERROR and FILE_PRINT_ERROR reuse the generic error icon, unlike COPIED_TO_CLIPBOARD,
     * which has a dedicated one.
     */
    SHARE_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_share_error
    ),
    FILE_PRINT_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_file_print_error
    ),

    // ── Drive / PDF creation ──────────────────────────────────────────────────
    GOOGLE_DRIVE_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_google_drive_error
    ),
    PDF_CREATION_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_pdf_creation_error
    ),

    // ── Permissions ───────────────────────────────────────────────────────────
    ALL_FILES_PERMISSION_ERROR_ON_SERVICE(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_all_file_permission_service_error
    ),
    STORAGE_PERMISSION_ERROR_ON_SERVICE(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_storage_permission_service_error
    ),

    // ── Lock/Unlock ───────────────────────────────────────────────────────────
    FILE_LOCK_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_failed_to_lock_file
    ),
    FILE_UNLOCK_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_failed_to_un_lock_file
    ),
    /**
     * Unlike FILE_LOCK_ERROR and FILE_UNLOCK_ERROR, this one covers both directions with a single
     * limit message.
     */
    FILE_LOCK_UNLOCK_REACH_LIMIT_ERROR(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.toast_failed_to_lock_un_lock_limit
    ),

    // ── PDF Editor ────────────────────────────────────────────────────────────
    EDIT_SAVED(
            R.color.color_toast_yellow, R.drawable.ic_pe_toast_check,  R.string.doksy_pe_saved
    ),
    /**
     * EDIT_SAVED, EDIT_SAVED_COPY and SCAN_SAVED_GALLERY use the editor check icon instead of the
     * yellow-background error icon used by their failure siblings.
     */
    EDIT_SAVED_COPY(
            R.color.color_toast_yellow, R.drawable.ic_pe_toast_check,  R.string.doksy_pe_saved_copy
    ),
    EDIT_SAVE_FAILED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_save_failed
    ),
    EDIT_TOO_LARGE(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_too_large
    ),
    EDIT_CANT_EDIT(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_cant_edit
    ),
    EDIT_SELECT_TEXT_FIRST(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_select_text_first
    ),
    EDIT_NO_PAGE_TEXT(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_no_page_text
    ),
    EDIT_CAMERA_DENIED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_camera_denied
    ),
    EDIT_IMAGE_FAILED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_image_failed
    ),
    EDIT_NO_SIGNATURE(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_pe_no_signature
    ),

    // ── Doc Scanner ───────────────────────────────────────────────────────────
    SCAN_SAVED_GALLERY(
            R.color.color_toast_yellow, R.drawable.ic_pe_toast_check,  R.string.doksy_scan_saved_gallery
    ),
    SCAN_SAVE_FAILED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_scan_save_failed
    ),
    SCAN_CAMERA_DENIED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_scan_camera_denied
    ),
    SCAN_CAMERA_FAILED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_scan_camera_failed
    ),
    SCAN_PAGE_FAILED(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_scan_page_failed
    ),
    SCAN_CROP_INVALID(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_scan_crop_invalid
    ),
    SCAN_NO_PAGE_FOUND(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_scan_no_page_found
    ),
    SCAN_NEED_SPACE(
            R.color.color_toast_yellow, R.drawable.ic_toast_error,    R.string.doksy_scan_need_space
    );

    /**
     * Built from values() during class initialization and returned unchanged by getEntries.
     */
    private static final EnumEntries entries = LazyFactory.createEntries(values());

    /**
     * Holds a color resource ID, not a packed ARGB value, so the caller must resolve it through
     * the app's resources before drawing.
     */
    private final int backgroundColor;
    /**
     * Holds a drawable resource ID; several constants share the same value.
     */
    private final int iconResId;
    /**
     * Holds a string resource ID; resolving it through a Context picks the translation for the
     * current locale.
     */
    private final int textResId;

    /**
     * Every argument is a compile-time R reference, so adding a constant requires all three
     * resources to exist in the app module.
     */
    ToastType(int backgroundColor, int iconResId, int textResId) {
        this.backgroundColor = backgroundColor;
        this.iconResId       = iconResId;
        this.textResId       = textResId;
    }

    /**
     * Returns the same collection on every call; nothing rebuilds it after initialization.
     */
    public static EnumEntries getEntries() { return entries; }

    public final int getBackgroundColor() { return backgroundColor; }
    public final int getIconResId()       { return iconResId; }
    public final int getTextResId()       { return textResId; }
}
