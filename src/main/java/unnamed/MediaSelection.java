/*
 * Process-wide selection of gallery media items, kept in insertion order. It tracks whether the
 * selection holds images, videos or both. Callers get the shared instance with getInstance, check
 * a candidate with validate, then call select or deselect. Each of these keeps selectionType in
 * step with selectedItems. isConflicting uses that type to block mixing images and videos when the
 * config requires it. reset clears the lists and drops the shared instance.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class MediaSelection {

    /**
     * Null until the first getInstance call, and null again after reset.
     */
    public static MediaSelection instance;
    public final Context context;
    /**
     * A LinkedHashSet drops duplicates and keeps selection order, which getUris and indexOf2 rely
     * on.
     */
    public final LinkedHashSet selectedItems;
    public final LinkedHashSet lastSelection;
    // 0: empty, 1: images only, 2: videos only, 3: both
    public byte selectionType = 0;
    public boolean selectionLocked = false;
    public boolean hasPendingSelection = false;
    public boolean hasLimitChanged = false;

    public final void select(ImageItem item) {
        if (!isConflicting(item)) {
            // add returns false for an item already present, so a repeat select leaves the type
            // unchanged.
            if (selectedItems.add(item)) {
                byte type = selectionType;
                // Example: empty (0), select an image, giving 1, then a video, giving 3. With
                // mediaTypeExclusive set, the video is refused by isConflicting instead.
                if (type == 0) {
                    if (ImageType.isImage(item.mimeType)) {
                        selectionType = 1;
                    } else if (ImageType.isVideo(item.mimeType)) {
                        selectionType = 2;
                    }
                } else if (type == 1) {
                    if (ImageType.isVideo(item.mimeType)) {
                        selectionType = 3;
                    }
                } else if (type == 2 && ImageType.isImage(item.mimeType)) {
                    selectionType = 3;
                }
            }
            return;

        }

        // Reached only when the item conflicts; nothing is added.
        Logger2.reportInvalid("Can't select images and videos at the same time.");
    }


    public final ArrayList getUris() {
        ArrayList itemsUri;
        Iterator iterator;

        itemsUri = new ArrayList();
        iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            itemsUri.add(((ImageItem) iterator.next()).uri);
        }

        return itemsUri;
    }


    /**
     * Gives the 1-based position in selection order, so the third item selected returns 3.
     */
    public final int indexOf2(ImageItem item) {
        ArrayList items = new ArrayList(selectedItems);
        int index = items.indexOf(item);
        if (index == -1) {
            // Integer.MIN_VALUE marks an item that is not selected.
            return Integer.MIN_VALUE;
        }

        return index + 1;
    }


    public final synchronized void reset() {
        if (instance != null) {
            selectionLocked = false;
            hasPendingSelection = false;
            hasLimitChanged = false;
            selectedItems.clear();
            lastSelection.clear();
            // Clearing the static field makes the next getInstance build a new object.
            instance = null;
        }

    }


    public MediaSelection(Context context) {
        this.context = context;
        selectedItems = new LinkedHashSet();
        lastSelection = new LinkedHashSet();
        selectionLocked = false;
        hasPendingSelection = false;
        hasLimitChanged = false;
    }

    /**
     * The context from the first call is kept; later contexts are ignored until reset.
     */
    public static synchronized MediaSelection getInstance(Context context) {
        MediaSelection instance = MediaSelection.instance;
        if (instance == null) {
            instance = new MediaSelection(context);
            MediaSelection.instance = instance;
        }

        return instance;
    }

    // Returns null when the item may be selected.
    public final ValidationResult validate(ImageItem image) {
        // size is compared with max for equality, so the count error appears only when the
        // selection is exactly full.
        int size = selectedItems.size();
        GalleryConfig config = GalleryConfig.INSTANCE;
        int max = config.maxSelection;

        if (max <= 0)
            if (selectionType == 1 || selectionType == 2)
                max = 0;

        String resultText;
        final Context mediaContext = context;

        if (size == max) {
            if (max <= 0)
                if (selectionType == 1 || selectionType == 2)
                    max = 0;

            try {
                // Example: with maxSelection 9 and 9 items selected, the plural message is
                // formatted with 9.
                resultText = mediaContext.getResources().getQuantityString(R.plurals.error_over_count, max, new Object[]{max});
            } catch (Resources.NotFoundException | NoClassDefFoundError e) {
                // Falls back to the plain string if the plural resource is missing or cannot be
                // loaded.
                resultText = mediaContext.getString(R.string.error_over_count, max);
            }

            return new ValidationResult(resultText, (byte) 4);
        } else if (isConflicting(image)) {
            return new ValidationResult(mediaContext.getString(R.string.error_type_conflict), (byte) 4);
        } else {
            int marker = AbstractFutureState.marker;
            if (mediaContext != null) {
                ContentResolver resolver = mediaContext.getContentResolver();
                // The item is accepted as soon as any extension of any configured type matches.
                // Matching uses either the extension MimeTypeMap gives for the resolver's MIME
                // type, or the end of the lower-cased file name.
                for (ImageType type : (Set<ImageType>) config.imageTypes) {
                    Uri uri = image.uri;
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    // An item without a uri matches no type and ends in the file-type error.
                    if (uri == null) {
                        continue;
                    }

                    String extension = mimeTypeMap.getExtensionFromMimeType(resolver.getType(uri));
                    java.util.Iterator iterator = type.extensions.iterator();
                    String fileName = null;
                    boolean fileNameLoaded = false;
                    while (iterator.hasNext()) {
                        String candidate = (String) iterator.next();
                        if (candidate.equals(extension)) {
                            return null;
                        }
                        // The file name is looked up once per type and only if the MIME-based
                        // extension did not match.
                        if (!fileNameLoaded) {
                            fileName = AbstractFutureState.getFileName(resolver, uri);
                            if (!TextUtils.isEmpty(fileName)) {
                                fileName = fileName.toLowerCase(Locale.US);
                            }
                            fileNameLoaded = true;
                        }

                        if (fileName != null && fileName.endsWith(candidate)) {
                            return null;
                        }
                    }
                }
            }

            // Reached when no configured extension matched.
            return new ValidationResult(mediaContext.getString(R.string.error_file_type), (byte) 4);
        }
    }

    public final void deselect(ImageItem item) {
        Set items = selectedItems;
        if (items.remove(item)) {
            // An empty selection always goes back to type 0.
            if (items.isEmpty()) {
                selectionType = 0;
                return;
            }
            // Only a mixed selection needs a rescan; removing from an images-only or videos-only
            // set cannot change its kind. If what remains is neither image nor video, the type
            // stays 3.
            if (selectionType == 3) {
                boolean hasImage = false;
                boolean hasVideo = false;
                for (ImageItem selected : (Set<ImageItem>) items) {
                    if (ImageType.isImage(selected.mimeType) && !hasImage)
                        hasImage = true;

                    if (ImageType.isVideo(selected.mimeType) && !hasVideo)
                        hasVideo = true;
                }

                if (hasImage && hasVideo)
                    selectionType = 3;
                else if (hasImage) {
                    selectionType = 1;
                } else if (hasVideo) {
                    selectionType = 2;
                }
            }
        }
    }

    public final boolean isConflicting(ImageItem item) {
        GalleryConfig config = GalleryConfig.INSTANCE;
        // Without mediaTypeExclusive, nothing conflicts.
        if (config.mediaTypeExclusive) {
            if (ImageType
                    .isImage(item.mimeType) &&
                    (selectionType == 2 || selectionType == 3))
                return true;

            // An item that is neither image nor video never conflicts.
            if (!ImageType
                    .isVideo(item.mimeType))
                return false;

            return selectionType == 1 || selectionType == 3;
        }

        return false;
    }
}
