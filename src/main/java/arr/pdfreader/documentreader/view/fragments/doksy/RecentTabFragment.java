/*
 * Shows the recent-documents screen: a header, document-type tabs over a pager, edit and clear
 * buttons, and a native ad slot that the pager controller receives. setupView builds the tab
 * controller and ad container, setupClicks wires four toolbar buttons, and refreshData starts a
 * RecentTabLoadCoroutine over the current tab list in the view lifecycle scope. showRecent passes
 * the per-tab lists to the controller, and updateToolbar shows or hides the edit and clear buttons
 * from scrollingEnabled. loadAd needs isViewReady and adPending before it requests, and
 * onDestroyView drops the view-bound fields.
 */
package arr.pdfreader.documentreader.view.fragments.doksy;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import java.util.List;
import unnamed.EmptyList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.AdConfigType;
import unnamed.AdContext;
import unnamed.AdHelper;
import unnamed.AdManager;
import unnamed.BackHandlerHolder;
import unnamed.BaseTabFragment;
import unnamed.ByteSignature;
import unnamed.CollectionUtils2;
import unnamed.CoroutineLauncher2;
import unnamed.ActionSetup;
import unnamed.DispatchingLambda;
import unnamed.DispatchingLambda2;
import unnamed.DivAdUtils;
import unnamed.DocumentSvgConverter;
import unnamed.DoksyRecentBinding;
import unnamed.FileTypeFilters;
import unnamed.IntegerProvider;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.PermissionChecker;
import unnamed.RecentTabClickListener;
import unnamed.DoksyRecentBindingFactory;
import unnamed.RecentTabLoadCoroutine;
import unnamed.RecentTabObserver;
import unnamed.StateHolder;
import unnamed.SelectionBarBinding;
import unnamed.TabPagerController;
import unnamed.PdfViewerCallback;
import unnamed.ViewBinding;
import unnamed.ViewUtils;

public final class RecentTabFragment extends BaseTabFragment implements IntegerProvider {
    /**
     * Created on the first getValue call with LazyThreadSafetyMode.NONE, so there is no locking
     * and it must only be read from one thread.
     */
    public final LazyHolder viewModel;
    /**
     * Starts as FileTypeFilters.FILE_TYPES so refreshData has a list; setupView replaces it with
     * the loaded tabs.
     */
    public List recentItems;
    public TabPagerController contentController;
    public FrameLayout adContainer;
    public boolean isViewReady;
    /**
     * Consumed by loadAd: set false at the moment the request is made.
     */
    public boolean adPending;
    /**
     * Keeps loadAd to one request per view; onDestroyView resets it.
     */
    public boolean adRequested;
    /**
     * Chooses the colour that get() returns: the fixed doksy_bg colour when true, the current tab
     * tint when false.
     */
    public boolean useDarkBackground;
    // Whether the current tab has documents (the tab controller's has-content callback).
    public boolean scrollingEnabled;

    public RecentTabFragment() {

        // The inflater decides the binding type, so the casts to DoksyRecentBinding in the hooks
        // below rely on it.
        super(DoksyRecentBindingFactory.INFLATER);

        var observer = new DispatchingLambda(this, (byte) 6);

        var dispatchingLambda2 = new DispatchingLambda2(this, observer, (byte) 13);

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        viewModel = LazyFactory.create(mode, dispatchingLambda2);

        recentItems = FileTypeFilters.FILE_TYPES;
    }

    @Override
    public final void bindEmptyView(ViewBinding viewBinding) {
        DoksyRecentBinding b = (DoksyRecentBinding) viewBinding;
    }

    @Override
    public final void setupClicks(ViewBinding viewBinding) {
        DoksyRecentBinding b = (DoksyRecentBinding) viewBinding;

        var onClickListener = new RecentTabClickListener(this, (byte) 0);

        View searchButton = b.searchButton;

        searchButton.setOnClickListener(onClickListener);

        var onClickListener1 = new RecentTabClickListener(this, (byte) 1);

        View proButton = b.proButton;
        proButton.setOnClickListener(onClickListener1);

        var lifecycleOwner = getViewLifecycleOwner();

        var signature = new ByteSignature((byte) 7);
        // Uses the view lifecycle owner rather than the fragment's, so the binding follows the
        // view, which can be recreated while the fragment lives.
        PermissionChecker.bindTo(proButton, lifecycleOwner, signature);

        var onClickListener3 = new RecentTabClickListener(this, (byte) 2);

        View editButton = b.editButton;
        editButton.setOnClickListener(onClickListener3);

        var onClickListener4 = new RecentTabClickListener(this, (byte) 3);

        View clearButton = b.clearButton;
        clearButton.setOnClickListener(onClickListener4);
    }

    @Override
    public final void refreshData(ViewBinding viewBinding) {
        DoksyRecentBinding b = (DoksyRecentBinding) viewBinding;

        // Captures the list at call time; a later swap of recentItems is not seen by the running
        // coroutine.
        List list = recentItems;
        boolean notPremium = !AdHelper.isPremium(requireContext());

        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        var scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());

        var scanLoader = new RecentTabLoadCoroutine(this, list, notPremium, null, (byte) 1);

        CoroutineLauncher2.launch(scope, null, scanLoader, 3);
    }

    @Override
    public final void setupView(ViewBinding viewBinding) {
        DoksyRecentBinding binding = (DoksyRecentBinding) viewBinding;

        SelectionBarBinding tabBar = binding.tabBar;

        ViewGroup contentContainer = binding.pagerContainer;
        ViewGroup tabsRow = binding.tabsRow;

        List list = CollectionUtils2.asList(new ViewGroup[]{contentContainer, tabsRow});

        // The cast throws ClassCastException if the host activity does not implement AdContext.
        var hostActivity = (AdContext) requireActivity();
        var lifecycleOwner = getViewLifecycleOwner();
        final StateHolder s = getViewModel();

        var o = new RecentTabObserver(this, (byte) 0);

        // t is not kept in a field; the controller reaches it only through the ActionSetup created
        // below.
        var t = new BackHandlerHolder(tabBar, list, null, hostActivity, lifecycleOwner, s, o);

        // Must run before the controller is built, because the controller receives this list.
        recentItems = ViewUtils.loadCountryTabs(requireContext());

        View header = binding.header;
        DoksyTypeTabs doksyTypeTabs = binding.tabs;

        var tint = doksyTypeTabs.getTint();
        header.setBackgroundColor(tint);

        var o2 = new RecentTabObserver(this, (byte) 2);

        doksyTypeTabs.setOnTintChanged(o2);

        var o3 = new RecentTabObserver(this, (byte) 3);

        doksyTypeTabs.setOnTabTapped(o3);

        // Created before the controller because the controller takes the container as an argument.
        adContainer = DivAdUtils.createNativeAdContainer(requireContext(), AdConfigType.RECENT_LIST);

        contentController = new TabPagerController(binding.pager, doksyTypeTabs, recentItems, "type_5", new ActionSetup(this, t, (byte) 28), R.layout.layout_doksy_empty_recent, null, new RecentTabObserver(this, (byte) 4), null, null, null, adContainer, 1856);

        updateStatusBarColor();

        var host = getActivity();

        // Any other host skips attachAdContainer without failing.
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;

        if (mainActivity != null) {
            mainActivity.attachAdContainer();
        }
    }

    public final StateHolder getViewModel() {
        Object value = viewModel.getValue();
        return (StateHolder) value;
    }

    /** The Recent tab's rows (one list per type tab) go to the tab pager. */
    public final void showRecent(List tabContents) {
        TabPagerController controller = contentController;
        // With no controller (before setupView or after onDestroyView) the data is dropped; the
        // second list is always empty and both flags are false.
        if (controller != null) {
            controller.setTabData(tabContents, EmptyList.INSTANCE, false, false);
        }
    }

    /** The edit (select) and clear buttons show only while the current tab has documents. */
    public final void updateToolbar() {
        DoksyRecentBinding b = (DoksyRecentBinding) binding;
        // binding is null when there is no view, and then nothing changes.
        if (b != null) {
            b.editButton.setVisibility(scrollingEnabled ? View.VISIBLE : View.GONE);
            b.clearButton.setVisibility(scrollingEnabled ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateStatusBarColor() {
        // get() returns null when there is no binding, and then the activity is not called.
        Integer color = get();
        if (color != null) {
            int intValue = color;
            Object ref = getActivity();
            MainActivity mainActivity = ref instanceof MainActivity ? (MainActivity) ref : null;

            if (mainActivity != null) {
                mainActivity.applyNavColorForFragment(this, intValue);
            }
        }
    }

    /**
     * Requests the native ad once it is pending, the view is ready and it has not been requested yet.
     */
    public final void loadAd() {
        if (adRequested || !adPending || !isViewReady || getView() == null) return;

        FrameLayout container = adContainer;
        // adContainer is null after onDestroyView, so a late call stops here.
        if (container == null)
            return;

        // Both flags change before the request starts, so a call made while it is in flight
        // returns at the first check.
        adPending = false;
        adRequested = true;
        var lifecycleOwner = getViewLifecycleOwner();
        // The same listener is passed twice: wrapped in the PdfViewerCallback action and as a
        // separate argument.
        ActionSetup retryListener = new ActionSetup(container, this, (byte) 27);

        var action = new PdfViewerCallback(retryListener, (byte) 3);
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, lifecycleOwner, AdConfigType.RECENT_LIST, container, null, action, null, retryListener, 104);
    }

    @Override
    public final Integer get() {
        final DoksyRecentBinding b = (DoksyRecentBinding) binding;
        // For example, with useDarkBackground true the doksy_bg colour is returned whatever tab is
        // shown.
        if (b == null) return null;
        int bgColor;
        if (useDarkBackground) {
            bgColor = b.root.getContext().getColor(R.color.doksy_bg);
        } else {
            bgColor = b.tabs.getTint();
        }
        return bgColor;
    }

    @Override
    public final void onDestroyView() {
        // adPending is not reset here, so a pending signal received earlier still counts once the
        // next view is ready.
        contentController = null;
        adContainer = null;
        isViewReady = false;
        adRequested = false;
        super.onDestroyView();
    }
}
