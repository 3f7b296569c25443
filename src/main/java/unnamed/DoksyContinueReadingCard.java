/*
 * Drives a "continue reading" card on the main activity. refresh decides visibility from the
 * document, the visible and hidden flags, a stored dismissal key and the stored page progress.
 * When the card shows, refresh fills the thumbnail and title, then either page progress or an
 * "Opened ..." relative time. The constructor routes taps on the root, clickable area and close
 * button, plus swipe-away, to listeners tagged with byte codes. logOpenEvent logs an analytics
 * event, records the current document as dismissed and refreshes. onCardClick logs and opens the
 * document, asking for a password first when needed. refresh reads document, hidden and visible
 * each time it runs.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.customviews.DoksySwipeDismissLayout;

import java.util.Date;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DoksyContinueReadingCard {
    // Document types for which a page count is stored.
    public static final Set DOC_TYPES_WITH_PAGES = CollectionHelpers.setOf(new Byte[]{(byte) 3, (byte) 0, (byte) 2});
    /**
     * While null, refresh hides the card and both logOpenEvent and onCardClick return without
     * doing anything.
     */
    public DocModel document;
    /**
     * When true, refresh hides the card regardless of the other checks.
     */
    public boolean hidden;
    public final ContinueCardBinding binding;
    public final MainActivity activity;
    public final StateHolder prefsHolder;
    /**
     * Starts true; refresh shows the card only while this is true.
     */
    public boolean visible;
    /**
     * Width and height are read from the container's layout params once, at construction, and
     * passed to bindFileItem on every refresh.
     */
    public final int cardWidth;
    public final int cardHeight;

    public DoksyContinueReadingCard(ContinueCardBinding continueCardBinding, MainActivity mainActivity, StateHolder stateHolder) {
        this.binding = continueCardBinding;
        this.activity = mainActivity;
        this.prefsHolder = stateHolder;
        this.visible = true;
        View view = continueCardBinding.cardContainer;
        this.cardWidth = view.getLayoutParams().width;
        this.cardHeight = view.getLayoutParams().height;
        // Makes the thumbnail clip its drawing to the view's outline.
        continueCardBinding.thumbnail.setClipToOutline(true);
        DoksySwipeDismissLayout doksySwipeDismissLayout = continueCardBinding.root;
        // The byte codes 0, 1 and 2 tell CardClickListener which action to run for each tapped
        // view; the swipe-away callback uses SwitchTask code 5.
        AppUtils.setSafeClickListener(doksySwipeDismissLayout, new CardClickListener(this, (byte) 0));
        AppUtils.setSafeClickListener(continueCardBinding.clickableArea, new CardClickListener(this, (byte) 1));
        AppUtils.setSafeClickListener(continueCardBinding.closeButton, new CardClickListener(this, (byte) 2));
        doksySwipeDismissLayout.setOnSwipedAway(new SwitchTask(this, (byte) 5));
    }

    /**
     * str is the analytics event name and action completes the logged description.
     */
    public final void logOpenEvent(String str, String action) {
        DocModel docModel = this.document;
        if (docModel == null) {
            return;
        }
        FirebaseUtilKt.logFirebase(this.activity, str, "Event is triggered when the Continue reading card is " + action + ".");
        // The stored value pairs path and recentAt, for example "/docs/a.pdf|1700"; refresh hides
        // the card only while both still equal the current document's values.
        AppSettings appSettings = this.prefsHolder.repository.prefsHolder;
        // Remember which document/open time was dismissed so the card stays hidden for it.
        appSettings.store.putString("key_continue_reading_hidden", docModel.getPath() + "|" + docModel.getRecentAt());
        refresh();
    }

    public final void refresh() {
        ContinueCardBinding continueCardBinding = this.binding;
        ProgressBar progressBar = continueCardBinding.progressBar;
        TextView textView = continueCardBinding.openedText;
        View root = continueCardBinding.root;
        DocModel docModel = this.document;
        StateHolder stateHolder = this.prefsHolder;
        boolean showCard;
        // No document, the visible flag off, or the hidden flag on each hide the card before any
        // stored value is read.
        if (this.visible && !this.hidden && docModel != null) {
            // A null or absent stored value is treated as "", which never equals a "path|time"
            // key.
            String string = stateHolder.repository.prefsHolder.store.sharedPreferences.getString("key_continue_reading_hidden", "");
            if (!(string != null ? string : "").equals(docModel.getPath() + "|" + docModel.getRecentAt())) {
                if (DOC_TYPES_WITH_PAGES.contains(docModel.getDocType())) {
                    AppSettings prefs = stateHolder.repository.prefsHolder;
                    String path = docModel.getPath();
                    // The page count is stored under "key_page_count:" plus the path and defaults
                    // to 0. With count 10, a stored value of 9 gives 9 + 1 >= 10, so the card
                    // hides; 8 keeps it shown, and a count of 0 always shows.
                    int pageCount = prefs.store.sharedPreferences.getInt("key_page_count:".concat(path), 0);
                    // Hide the card once the last page has been reached.
                    showCard = !(pageCount > 0 && prefs.getIntValue(docModel.getPath()) + 1 >= pageCount);
                } else {
                    showCard = true;
                }
            } else {
                showCard = false;
            }
        } else {
            showCard = false;
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        root.setVisibility(showCard ? 0 : 8);
        if (showCard && docModel != null) {
            // Clears any running animation, translation or fade left on the root, so a card shown
            // again is in place and opaque.
            root.animate().cancel();
            root.setTranslationX(0.0f);
            root.setAlpha(1.0f);
            ThumbType fileTypeInfo = ThumbTypeResolver.resolve(docModel);
            PdfThumbnails.INSTANCE.bindFileItem(continueCardBinding.cardContainer, continueCardBinding.thumbnail, continueCardBinding.typeIcon, continueCardBinding.typeLabel, docModel, fileTypeInfo, R.color.doksy_thumb_card_bg, this.cardWidth, this.cardHeight);
            String title = docModel.getTitle();
            // ".extension" is appended only when the title has no dot: "report" with "pdf" becomes
            // "report.pdf", while "report.v2" stays as it is.
            continueCardBinding.titleText.setText(!kotlin.text.StringsKt.contains(title, '.', false) ? StringConcat.concat(title, ".", docModel.getExtension()) : title);
            AppSettings prefs2 = stateHolder.repository.prefsHolder;
            int pageCount;
            // Same page-count lookup as the visibility check; other document types use 0 and fall
            // through to the opened-time text.
            if (DOC_TYPES_WITH_PAGES.contains(docModel.getDocType())) {
                String path = docModel.getPath();
                pageCount = prefs2.store.sharedPreferences.getInt("key_page_count:".concat(path), 0);
            } else {
                pageCount = 0;
            }
            // Exactly one of the pages container and the opened text is visible.
            continueCardBinding.pagesContainer.setVisibility(pageCount > 0 ? 0 : 8);
            textView.setVisibility(pageCount > 0 ? 8 : 0);
            if (pageCount > 0) {
                // The stored value plus one is clamped to 1..pageCount: with count 5, a stored 7
                // gives 8 and shows 5, and a stored -1 gives 0 and shows 1.
                int currentPage = RangeUtils.coerceIn(prefs2.getIntValue(docModel.getPath()) + 1, 1, pageCount);
                progressBar.setMax(pageCount);
                progressBar.setProgress(currentPage);
                continueCardBinding.progressText.setText(this.activity.getString(R.string.doksy_page_progress, Integer.valueOf(currentPage), Integer.valueOf(pageCount)));
                // Returning here skips the relative-time text.
                return;
            }
            long recentAt = docModel.getRecentAt();
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - recentAt;
            long startOfDay = FileSizeFormatter.startOfDay(currentTimeMillis);
            String str;
            // Under an hour shows minutes, at least 1, so 30 s reads "1m ago". Earlier today shows
            // hours. The previous calendar day shows "yesterday". The five days before that show
            // timeFormat, and anything older shows dateFormat.
            if (elapsed < 3600000L) {
                // Floor division by 60000 ms: 59 min 59 s gives "59m ago". A recentAt slightly in
                // the future makes elapsed negative, and this branch still shows "1m ago". Any
                // open under an hour ago lands here, even when it was before midnight.
                long minutes = elapsed / 60000L;
                if (minutes < 1L) {
                    minutes = 1L;
                }
                str = minutes + "m ago";
            } else if (recentAt >= startOfDay) {
                str = (elapsed / 3600000L) + "h ago";
            } else if (recentAt >= startOfDay - 86400000L) {
                str = "Yesterday";
            } else if (recentAt >= startOfDay - 518400000L) {
                str = FileSizeFormatter.timeFormat.format(new Date(recentAt));
            } else {
                str = FileSizeFormatter.dateFormat.format(new Date(recentAt));
            }
            // Only "Yesterday" is lowercased; other results read as "Opened 3m ago" or "Opened "
            // plus the formatted date.
            textView.setText("Opened ".concat(str.equals("Yesterday") ? "yesterday" : str));
        }
    }

    /**
     * str is the analytics event name logged before opening.
     */
    public final void onCardClick(String str) {
        DocModel docModel = this.document;
        if (docModel == null) {
            return;
        }
        MainActivity mainActivity = this.activity;
        FirebaseUtilKt.logFirebase(mainActivity, str, "Event is triggered when the Continue reading card opens its document.");
        // Only type 3 documents whose status equals the password-protected value go through
        // PasswordSheet, with an ActionSetup callback (code 11) and a ByteSignature (code 6); all
        // others open directly through ProjectUtilKt.openFile.
        if (docModel.getDocType() == 3 && docModel.getStatus() == ProtectionType.PASSWORD_PROTECTED.getValue()) {
            PasswordSheet.show(mainActivity, docModel.getPath(), this.prefsHolder, new ActionSetup(this, docModel, (byte) 11), new ByteSignature((byte) 6));
        } else {
            ProjectUtilKt.openFile(mainActivity, docModel, this.prefsHolder, false);
        }
    }
}
