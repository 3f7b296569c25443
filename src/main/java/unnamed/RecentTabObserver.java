/*
 * One observer instance serves one callback, picked by the kind byte fixed at construction. invoke
 * casts obj to the type that kind expects (a Boolean, a DocModel, an Integer colour or an
 * OthersCategory) and always returns Unit. Each branch reaches the fragment's views through fields
 * that may be null, and skips just that step when they are.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;

/**
 * The Recent tab's callbacks, by kind (as BookmarksTabObserver for the Favorite tab):
 * 0 selection mode on/off, 1 a document's more menu, 2 the type tabs' tint changed, 3 a type tab
 * tapped, 4 the current tab has documents or not, 5 a document tapped (opened).
 */
public final class RecentTabObserver implements Transform2 {
    public final RecentTabFragment fragment;
    public final byte kind;

    public RecentTabObserver(RecentTabFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kind 5 and any value above 4 fall to the default branch, which opens the tapped
        // document.
        switch (kind) {
            case 0: {
                // Unboxing means a null obj throws here. True turns on the dark background, blocks
                // tab swiping and hides the bottom bar; false undoes all three.
                boolean selecting = (Boolean) obj;
                fragment.useDarkBackground = selecting;
                TabPagerController controller = fragment.contentController;
                if (controller != null) {
                    controller.setSwipeBlocked(selecting);
                }
                fragment.updateStatusBarColor();
                FragmentActivity host = fragment.getActivity();
                // The bottom bar is toggled only when the host is a MainActivity; other hosts keep
                // theirs.
                if (host instanceof MainActivity) {
                    ((MainActivity) host).setBottomNavHidden(selecting);
                }
                return unit;
            }
            case 1: {
                DocModel model = (DocModel) obj;
                FragmentActivity host = fragment.getActivity();
                if (host != null) {
                    // The host is cast to AdContext, so a host that does not implement it throws
                    // ClassCastException.
                    DocumentMenuSheet.show((AdContext) host, model, fragment.getViewModel(), null, 24);
                }
                return unit;
            }
            case 2: {
                DoksyRecentBinding binding = (DoksyRecentBinding) fragment.binding;
                if (binding != null) {
                    // obj is the new tint as a colour int; the status bar is refreshed even when
                    // the binding is gone.
                    binding.header.setBackgroundColor((Integer) obj);
                }
                fragment.updateStatusBarColor();
                return unit;
            }
            case 3: {
                TabPagerController controller = fragment.contentController;
                if (controller != null) {
                    controller.selectTab((OthersCategory) obj);
                }
                return unit;
            }
            case 4: {
                boolean hasContent = (Boolean) obj;
                DoksyRecentBinding binding = (DoksyRecentBinding) fragment.binding;
                if (binding != null) {
                    Utf8Utils2.setScrollEnabled(binding.header, binding.tabsRow, hasContent);
                }
                // The flag is stored even without a binding, and only then is the toolbar updated.
                fragment.scrollingEnabled = hasContent;
                fragment.updateToolbar();
                return unit;
            }
            default: {
                DocModel model = (DocModel) obj;
                FragmentActivity host = fragment.getActivity();
                if (host == null) {
                    return unit;
                }
                AdContext context = (AdContext) host;
                // Only a document with doc type 3 whose status equals the password-protected value
                // goes through the password sheet, which is handed a DispatchTask for this
                // document; any other document opens directly with openFile.
                if (model.getDocType() == 3 && model.getStatus() == ProtectionType.PASSWORD_PROTECTED.getValue()) {
                    PasswordSheet.show(context, model.getPath(), fragment.getViewModel(), new DispatchTask((Object) context, model, fragment, (byte) 16), new ByteSignature((byte) 1));
                } else {
                    ProjectUtilKt.openFile(context, model, fragment.getViewModel(), false);
                }
                return unit;
            }
        }
    }
}
