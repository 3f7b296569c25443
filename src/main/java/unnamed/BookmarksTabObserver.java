/*
 * Single callback class whose behavior is picked by the byte given at construction, so one type
 * can serve nine listener roles for a bookmarks tab fragment. invoke casts its argument according
 * to that byte: document models open a file, launch background work or show a menu; booleans
 * toggle dark mode or scrolling; an integer recolors the header; a category selects a tab; a view
 * gets its browse button wired; anything else is treated as a toast type. Every branch reads or
 * updates state held by the fragment, and every branch except a failed view lookup returns Unit.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;

import java.text.SimpleDateFormat;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class BookmarksTabObserver implements Transform2 {
    /**
     * Selects the branch in invoke; 0 to 7 have their own cases and every other value falls to the
     * toast branch.
     */
    public final byte type;
    public final BookmarksTabFragment fragment;

    public BookmarksTabObserver(BookmarksTabFragment bookmarksTabFragment, byte b) {
        this.type = b;
        this.fragment = bookmarksTabFragment;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        // Returned from every branch except the missing-button one, matching a Kotlin function
        // that returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                DocModel docModel = (DocModel) obj;
                docModel.getClass();
                androidx.fragment.app.FragmentActivity host = this.fragment.getActivity();
                // Nothing happens when the fragment is not attached, since getActivity then yields
                // null.
                AdContext adContext = host != null ? (AdContext) host : null;
                if (adContext != null) {
                    // Only documents of type 3 whose status equals the password-protected value
                    // get the password sheet first; every other document opens directly with the
                    // openFile flag false.
                    if (docModel.getDocType() == 3 && docModel.getStatus() == ProtectionType.PASSWORD_PROTECTED.getValue()) {
                        SimpleDateFormat dateFormat = DateFormatHolder.DATE_FORMAT;
                        BookmarksTabFragment bookmarksTabFragment = this.fragment;
                        PasswordSheet.show(adContext, docModel.getPath(), bookmarksTabFragment.getViewModel(), new DispatchTask((Object) adContext, docModel, bookmarksTabFragment, (byte) 2), new ByteSignature((byte) 1));
                    } else {
                        ProjectUtilKt.openFile(adContext, docModel, this.fragment.getViewModel(), false);
                    }
                }
                return unit;
            case 1:
                DocModel targetModel = (DocModel) obj;
                targetModel.getClass();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
                Dispatchers dispatcher = Dispatchers.INSTANCE;
                // Work for the chosen document runs on the IO dispatcher inside the fragment's
                // lifecycle scope, so it is tied to the fragment's lifecycle rather than running
                // unbounded.
                CoroutineLauncher2.launch(scope, CoroutineDispatchers.io, new SuspendTaskJob(this.fragment, targetModel, null, (byte) 1), 2);
                return unit;
            case 2:
                DocModel selectedModel = (DocModel) obj;
                selectedModel.getClass();
                androidx.fragment.app.FragmentActivity menuHost = this.fragment.getActivity();
                AdContext menuContext = menuHost != null ? (AdContext) menuHost : null;
                if (menuContext != null) {
                    SimpleDateFormat menuDateFormat = DateFormatHolder.DATE_FORMAT;
                    // Shows the menu sheet for the selected document with the fragment's view
                    // model, skipped when no activity is attached.
                    DocumentMenuSheet.show(menuContext, selectedModel, this.fragment.getViewModel(), null, 24);
                }
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // One flag drives four effects in order: the fragment field, swipe blocking on the
                // pager, a status bar refresh, and hiding the bottom navigation when the host is
                // MainActivity.
                this.fragment.useDarkBackground = booleanValue;
                TabPagerController tabPagerController = this.fragment.contentController;
                if (tabPagerController != null) {
                    tabPagerController.setSwipeBlocked(booleanValue);
                }
                this.fragment.updateStatusBarColor();
                androidx.fragment.app.FragmentActivity activityHost = this.fragment.getActivity();
                MainActivity mainActivity = activityHost instanceof MainActivity ? (MainActivity) activityHost : null;
                if (mainActivity != null) {
                    mainActivity.setBottomNavHidden(booleanValue);
                }
                return unit;
            case 4:
                int color = ((Integer) obj).intValue();
                // When binding is null the header recolor is skipped, but the status bar is still
                // refreshed.
                DoksyBookmarksBinding binding = (DoksyBookmarksBinding) this.fragment.binding;
                if (binding != null) {
                    binding.header.setBackgroundColor(color);
                }
                this.fragment.updateStatusBarColor();
                return unit;
            case 5:
                OthersCategory othersCategory = (OthersCategory) obj;
                othersCategory.getClass();
                TabPagerController categoryController = this.fragment.contentController;
                if (categoryController != null) {
                    categoryController.selectTab(othersCategory);
                }
                return unit;
            case 6:
                View view = (View) obj;
                view.getClass();
                // The browse button is searched among the view's children; if found, its clicks go
                // to a listener bound to the fragment with type 1.
                TextView textView = (TextView) AppUtils3.findViewInChildren(R.id.btnBrowse, view);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    textView.setOnClickListener(new BookmarksTabClickListener(this.fragment, (byte) 1));
                    return unit;
                }
                // Without the button, the resource name of the missing ID is reported and null is
                // returned instead of Unit.
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnBrowse)));
                return null;
            case 7:
                boolean scrollable = ((Boolean) obj).booleanValue();
                DoksyBookmarksBinding scrollBinding = (DoksyBookmarksBinding) this.fragment.binding;
                if (scrollBinding != null) {
                    // Scrolling is applied to the header and tabs row only when bound, but the
                    // fragment flag and toolbar update happen regardless.
                    Utf8Utils2.setScrollEnabled(scrollBinding.header, scrollBinding.tabsRow, scrollable);
                }
                this.fragment.scrollingEnabled = scrollable;
                this.fragment.updateToolbar();
                return unit;
            default:
                ToastType toastType = (ToastType) obj;
                androidx.fragment.app.FragmentActivity toastHost = this.fragment.getActivity();
                if (toastHost != null) {
                    // The toast work is posted to the main thread together with a flag derived
                    // from whether the enum constant's name starts with EDIT_.
                    ViewUtils.runOnMainThread(toastHost, new ShareErrorEvent((byte) 1, toastType, StringHelper.startsWith(toastType.name(), "EDIT_", false)));
                }
                return unit;
        }
    }
}
