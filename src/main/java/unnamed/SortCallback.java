/*
 * Handles the Home tab's ten callbacks in one class. The kind, fixed at construction, chooses both
 * the action and the type obj is cast to: Boolean for 1, 7 and 9, DocModel for 2 and 4, Integer
 * for 5, OthersCategory for 6. Every branch returns Unit. Branches that need the activity first
 * check the host, which is null while the fragment is not attached.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;

/**
 * The Home tab's callbacks, by kind (as BookmarksTabObserver for the Favorite tab): 0 sort changed, 1 selection
 * mode on/off, 2 a document tapped (opened), 3 a document's favourite toggled, 4 a document's more
 * menu, 5 the type tabs' tint changed, 6 a type tab tapped, 7 the current tab has documents or
 * not, 8 a recently-added category tapped, 9 the pager's pages busy or settled.
 */
public final class SortCallback implements Transform2 {
    public final HomeTabFragment fragment;
    public final byte kind;

    public SortCallback(HomeTabFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FragmentActivity host = fragment.getActivity();
        switch (kind) {
            case 0:
                // The sort sheet saved a new order: the list is loaded again, reading it back.
                fragment.loadDemoFile();
                return unit;
            case 1: {
                boolean selecting = (Boolean) obj;
                // The flag is set before updateStatusBarColor below, so the new status bar colour
                // reflects the selection state.
                fragment.useDarkBackground = selecting;
                TabPagerController controller = fragment.contentController;
                if (controller != null) {
                    // Swiping between tabs is blocked while selecting and allowed again when
                    // selection ends.
                    controller.setSwipeBlocked(selecting);
                }
                fragment.updateStatusBarColor();
                if (host instanceof MainActivity) {
                    ((MainActivity) host).setBottomNavHidden(selecting);
                }
                return unit;
            }
            case 2: {
                DocModel model = (DocModel) obj;
                if (host == null) {
                    return unit;
                }
                AdContext context = (AdContext) host;
                // A document of type 3 with password protection first shows the password sheet,
                // with a DispatchTask (kind 7) holding the host, document and fragment for after
                // entry. Any other document opens at once.
                if (model.getDocType() == 3 && model.getStatus() == ProtectionType.PASSWORD_PROTECTED.getValue()) {
                    PasswordSheet.show(context, model.getPath(), fragment.getViewModel(), new DispatchTask((Object) context, model, fragment, (byte) 7), new ByteSignature((byte) 1));
                } else {
                    ProjectUtilKt.openFile(context, model, fragment.getViewModel(), false);
                }
                return unit;
            }
            case 3:
                // The favourite toggle runs on the io dispatcher in the fragment's lifecycle
                // scope, so it is cancelled with the fragment.
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(fragment), CoroutineDispatchers.io, new SuspendTaskJob(fragment, obj, null, (byte) 1), 2);
                return unit;
            case 4:
                if (host != null) {
                    DocumentMenuSheet.show((AdContext) host, (DocModel) obj, fragment.getViewModel(), null, 24);
                }
                return unit;
            case 5: {
                DoksyHomeBinding binding = (DoksyHomeBinding) fragment.binding;
                if (binding != null) {
                    // obj is the new tint as a colour int; the status bar colour is refreshed
                    // afterwards so it follows the tab background.
                    binding.tabsBackground.setBackgroundColor((Integer) obj);
                }
                fragment.updateStatusBarColor();
                return unit;
            }
            case 6: {
                TabPagerController controller = fragment.contentController;
                if (controller != null) {
                    controller.selectTab((OthersCategory) obj);
                }
                return unit;
            }
            case 7: {
                DoksyHomeBinding binding = (DoksyHomeBinding) fragment.binding;
                if (binding != null) {
                    // Scrolling of the tab row follows whether the current tab has documents
                    // (obj).
                    Utf8Utils2.setScrollEnabled(binding.tabsBackground, binding.tabsRow, (Boolean) obj);
                }
                return unit;
            }
            case 8: {
                if (host == null) {
                    return unit;
                }
                // The recently added screen lists the tapped category's type (5 = every type).
                byte docType = obj instanceof DocTypeCategory ? ((DocTypeCategory) obj).docType : (byte) 5;
                // An OpsManagerActivity drops its op-change listener before the new screen starts.
                if (host instanceof OpsManagerActivity) {
                    ((OpsManagerActivity) host).releaseOpChangeListener();
                }
                ActivityAnimator.slideRightLeft(host, false);
                // The type goes into the Intent as a byte, for example 5 when the tapped item is
                // not a DocTypeCategory.
                host.startActivity(new Intent(host, RecentlyAddedActivity.class).putExtra("extra_recently_added_type", docType));
                return unit;
            }
            default:
                // The list ad is requested once the pages have settled.
                fragment.adAllowed = !(Boolean) obj;
                fragment.loadAd();
                return unit;
        }
    }
}
