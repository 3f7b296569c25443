/*
 * Shows the home screen: a row of quick tools, a default-reader banner, document-type tabs over a
 * pager, and a native ad slot that the pager controller receives. setupView reads remote-config
 * flags to decide whether the tools row is shown and whether the controller renders, opens the
 * saved home tab if it still exists, and registers prefsListener with DeferredTaskRunner.
 * refreshData starts the demo-file load and three collector coroutines in the view lifecycle
 * scope. syncWithViewPager and refreshViews let callbacks push new tabs and re-read the remote
 * flags, and onResume re-checks the banner. onDestroyView resets the repository's refresh flow,
 * removes the DeferredTaskRunner registrations and drops the view-bound fields.
 */
package arr.pdfreader.documentreader.view.fragments.doksy;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.AdConfigType;
import unnamed.AdContext;
import unnamed.AdHelper;
import unnamed.AdManager;
import unnamed.AppSettings;
import unnamed.BackHandlerHolder;
import unnamed.BaseTabFragment;
import unnamed.ByteSignature;
import unnamed.ClickHandler2;
import unnamed.CollectionUtils2;
import unnamed.ConcatUtils;
import unnamed.CoroutineLauncher2;
import unnamed.DeferredTaskRunner;
import unnamed.SelfDefaultReader;
import unnamed.DefaultReaderType;
import unnamed.DelegatingSupplier;
import unnamed.DispatchingLambda2;
import unnamed.DivAdUtils;
import unnamed.DocumentSvgConverter;
import unnamed.DoksyHomeBinding;
import unnamed.DoksyHomeInflater;
import unnamed.FileTypeFilters;
import unnamed.HomeTabClickListener;
import unnamed.HomeTabCollector;
import unnamed.HomeTabCollector2;
import unnamed.HomeTabListener;
import unnamed.HomeTabLoadCoroutine;
import unnamed.HomeTools;
import unnamed.IntegerProvider;
import unnamed.ItemToolBinding;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.OthersCategory;
import unnamed.PermissionChecker;
import unnamed.ReaderHelper;
import unnamed.RemoteConfig;
import unnamed.SortCallback;
import unnamed.StateHolder;
import unnamed.SelectionBarBinding;
import unnamed.TabPagerController;
import unnamed.TabSpec;
import unnamed.PdfViewerCallback;
import unnamed.ToolItem;
import unnamed.DocTypeCategory;
import unnamed.Utils2;
import unnamed.ViewBinding;
import unnamed.ViewUtils;

public final class HomeTabFragment extends BaseTabFragment implements IntegerProvider {
    /**
     * Created on the first getValue call with LazyThreadSafetyMode.NONE, so there is no locking
     * and it must only be read from one thread.
     */
    public final LazyHolder viewModel;
    /**
     * Starts as FileTypeFilters.FILE_TYPES; setupView and syncWithViewPager replace it.
     */
    public List tabItems;
    /**
     * Holds the last job from loadDemoFile so that the next call can cancel it.
     */
    public kotlinx.coroutines.Job demoJob;
    public TabPagerController contentController;
    public BackHandlerHolder toolsController;
    public FrameLayout adContainer;
    public boolean isViewReady;
    /**
     * loadAd does nothing until this is true; onDestroyView clears it.
     */
    public boolean adAllowed;
    /**
     * Marks that an ad was requested for the current view, so loadAd requests at most once per
     * view.
     */
    public boolean adLoaded;
    /**
     * Chooses the colour that get() returns: the fixed doksy_bg colour when true, the current tab
     * tint when false.
     */
    public boolean useDarkBackground;
    /** Set to have the next list update (HomeTabUpdateCoroutine) reset the pager's scroll; read once. */
    public boolean shouldResetScroll;

    public HomeTabFragment() {
        super(DoksyHomeInflater.INSTANCE);

        var supplier = new DelegatingSupplier(this, (byte) 18);
        var dispatchingLambda2 = new DispatchingLambda2(this, supplier, (byte) 10);

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE skips synchronisation, so if two threads both hit getValue the factory could run
        // twice.
        viewModel = LazyFactory.create(mode, dispatchingLambda2);

        // Gives tabItems a non-null list before setupView loads the real tabs.
        tabItems = FileTypeFilters.FILE_TYPES;

        // Made once per fragment, so the same instance that setupView adds to deferredActions is
        // the one onDestroyView removes.
        prefsListener = new HomeTabListener(this, (byte) 2);
    }

    public final HomeTabListener prefsListener;

    /**
     * New type tabs (HomeTabCollector): the pager shows them, keeping the current tab if it is
     * still there, else the one at fallbackIndex.
     */
    public final void syncWithViewPager(int fallbackIndex, List tabs) {
        tabItems = tabs;
        TabPagerController controller = contentController;
        if (controller != null) {
            // fallbackIndex must be a valid index into tabs, or get throws
            // IndexOutOfBoundsException; tabItems is updated even when there is no controller.
            controller.replaceTabs(((OthersCategory) tabs.get(fallbackIndex)).getKey(), tabs);
        }
    }
    /**
     * Only set when setupView finds DeferredTaskRunner not yet initialised; otherwise it stays
     * null.
     */
    public HomeTabListener defaultBannerListener;

    public final void refreshViews() {
        final DoksyHomeBinding b = (DoksyHomeBinding) binding;

        // Without a binding the tools row is skipped, but the controller below is still updated.
        if (b != null) {
            boolean isOn1 = false;
            try {

                var instance = RemoteConfig.getInstance();
                var remoteValue = instance.getValue("docread_home_top_tools_display");

                // A source of 0 leaves the default in place (tools off), and any exception also
                // leaves them off.
                if (!(remoteValue.source == 0)) {

                    if (remoteValue.asBoolean()) {
                        isOn1 = true;
                    }
                }
            } catch (Exception ignored) {
            }
            populateQuickTools(b, isOn1);
        }

        var t = contentController;

        if (t != null) {
            // This flag defaults to on: only a set value that reads false turns rendering off.
            boolean isOn = true;

            try {

                var instance = RemoteConfig.getInstance();
                var remoteValue = instance.getValue("docread_recently_added_display");

                if (!(remoteValue.source == 0)) {

                    if (!remoteValue.asBoolean()) {
                        isOn = false;
                    }
                }
            } catch (Exception ignored) {
            }
            t.setRenderingAllowed(isOn);
        }
    }

    public final void populateQuickTools(DoksyHomeBinding b, boolean show) {
        View toolsContainer = b.toolsContainer;
        TextView toolsTitle = b.toolsTitle;
        ViewGroup toolsHolder = b.toolsHolder;

        // 0 and 8 are View.VISIBLE and View.GONE.
        var vis = show ? 0 : 8;
        toolsContainer.setVisibility(vis);

        // Items are inflated only while the holder is empty, so repeat calls just toggle
        // visibility; hiding the row does not remove them.
        if (show && toolsHolder.getChildCount() == 0) {
            var list = HomeTools.buildToolList(requireContext());

            var destination = new ArrayList();

            // Only ToolItem entries from the built list become buttons; other entries are dropped.
            for (var element : list) {
                if (element instanceof ToolItem) {
                    destination.add(element);
                }
            }

            int index1 = 0;
            for (var element : destination) {
                ToolItem tool = (ToolItem) element;
                LayoutInflater inflater = getLayoutInflater();

                ItemToolBinding itemBinding = ItemToolBinding.inflate(inflater, toolsHolder);
                View itemRoot = itemBinding.root;

                ImageView icon = itemBinding.icon;
                icon.setImageResource(tool.iconRes);

                TextView label = itemBinding.label;
                label.setText(tool.title);

                var clickHandler2 = new ClickHandler2(this, tool, (byte) 11);
                itemRoot.setOnClickListener(clickHandler2);

                // Each item is 76dp wide and wrap_content (-2) high.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dpToPx(76), -2);

                // Only items after the first get a 4dp start margin, so the row has gaps between
                // items but none before the first.
                if (index1 > 0) {
                    params.setMarginStart(dpToPx(4));
                }
                toolsHolder.addView(itemRoot, params);
                index1++;
            }
        }

        var scroll = b.toolsScroll;
        // For example, shown gives a start padding of 20dp and hidden gives 4dp, while the end
        // padding is always 10dp.
        var startPadding = dpToPx(show ? 20 : 4);
        var endPadding = dpToPx(10);
        scroll.setPaddingRelative(startPadding, 0, endPadding, 0);
        var titlePadding = show ? 0 : dpToPx(4);
        toolsTitle.setPaddingRelative(titlePadding, 0, 0, 0);
        int textAppearance;
        if (show) {
            textAppearance = R.style.DoksyToolbarTitleText;
        } else {

            textAppearance = R.style.DoksyToolbarTitleText_Menu;
        }
        toolsTitle.setTextAppearance(textAppearance);
    }

    public final int dpToPx(int dp) {
        // Truncates toward zero: at density 2.75, 76dp gives 209px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final StateHolder getViewModel() {
        return (StateHolder) viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a closed banner or a change in the default PDF handler shows
        // up when the user returns.
        updateDefaultBanner();

        var host = getActivity();

        AdContext context;
        if (host != null) {
            // The cast throws ClassCastException if the host activity does not implement
            // AdContext.
            context = (AdContext) host;
        } else {
            context = null;
        }

        if (context != null) {
            // Show the default reader guide that was postponed while the screen was away
            var pending = ReaderHelper.pendingReaderType;
            if (pending != null) {
                // Cleared before showing, so the guide appears only once for each pending type.
                ReaderHelper.pendingReaderType = null;
                ReaderHelper.showDefaultReaderGuide(context, pending);
            }
        }
    }

    @Override
    public final void bindEmptyView(ViewBinding viewBinding) {
        DoksyHomeBinding b = (DoksyHomeBinding) viewBinding;
    }

    @Override
    public final void setupClicks(ViewBinding viewBinding) {
        DoksyHomeBinding binding = (DoksyHomeBinding) viewBinding;

        View searchButton = binding.searchButton;
        var searchListener = new HomeTabClickListener(this, (byte) 0);
        searchButton.setOnClickListener(searchListener);

        View menuButton = binding.menuButton;
        var menuListener = new HomeTabClickListener(this, (byte) 1);
        menuButton.setOnClickListener(menuListener);

        View proButton = binding.proButton;
        var proListener = new HomeTabClickListener(this, (byte) 2);
        proButton.setOnClickListener(proListener);

        var lifecycleOwner = getViewLifecycleOwner();

        var signature = new ByteSignature((byte) 7);
        // Uses the view lifecycle owner rather than the fragment's, so the binding follows the
        // view, which can be recreated while the fragment lives.
        PermissionChecker.bindTo(proButton, lifecycleOwner, signature);

        View scanButton = binding.scanButton;
        View.OnClickListener scanListener = new HomeTabClickListener(this, (byte) 3);
        scanButton.setOnClickListener(scanListener);

        View cameraButton = binding.cameraButton;
        var cameraListener = new HomeTabClickListener(this, (byte) 4);
        cameraButton.setOnClickListener(cameraListener);

        LinearLayout toolsRow = (LinearLayout) binding.toolsRow.root;
        View.OnClickListener toolsListener = new HomeTabClickListener(this, (byte) 5);
        toolsRow.setOnClickListener(toolsListener);

        ItemToolBinding db = binding.defaultBanner;
        db.label.setOnClickListener(new HomeTabClickListener(this, (byte) 6));
        // The icon's listener also receives this binding, while the label's listener receives only
        // the fragment.
        db.icon.setOnClickListener(new ClickHandler2(this, binding, (byte) 10));
    }

    public final void loadDemoFile() {
        var demoJob1 = demoJob;

        if (demoJob1 != null) {
            // Cancelling first means only one demo load runs at a time.
            demoJob1.cancel(null);
        }

        AppSettings prefs = getViewModel().repository.prefsHolder;

        var order1 = Utils2.getPreference(prefs);

        List items = tabItems;
        // This is the index of the first DocTypeCategory with type 5, or -1 when the list has none.
        int defIdx = -1;
        int index = 0;
        for (Object item : items) {
            OthersCategory category = (OthersCategory) item;
            // For example, if the list is an "all" tab followed by a DocTypeCategory with docType
            // 5, defIdx is 1.
            if (category instanceof DocTypeCategory && ((DocTypeCategory) category).docType == 5) {
                defIdx = index;
                break;
            }
            index++;
        }

        var repo2 = getViewModel().repository;

        boolean notPremium = !AdHelper.isPremium(requireContext());

        Context context1 = requireContext();

        var pathx = new File(context1.getFilesDir(), "demo").getPath();
        // The path ends in a separator, for example "<filesDir>/demo/".
        String demoPath = ConcatUtils.join(pathx, File.separator);

        var scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());

        var f = new HomeTabLoadCoroutine(this, repo2, order1, items, defIdx, notPremium, demoPath, null);

        demoJob = CoroutineLauncher2.launch(scope, null, f, 3);
    }

    public final void updateDefaultBanner() {
        DoksyHomeBinding db = (DoksyHomeBinding) binding;

        // Without a binding there is no banner to update.
        if (db == null) return;

        View banner = db.defaultBanner.root;
        Context ctx = db.root.getContext();

        AppSettings prefHolder = getViewModel().repository.prefsHolder;
        // Unboxing throws NullPointerException if the state flow holds null.
        boolean stateFlag = (Boolean) getViewModel().stateFlow.getValue();

        boolean bannerEnabled = true;
        try {
            var remoteValue = RemoteConfig.getInstance().getValue("docread_default_reader_banner_display");
            // Like the other home flags, only a set value (source not 0) that reads false hides
            // the banner; an exception keeps it enabled.
            if (remoteValue.source != 0 && !remoteValue.asBoolean()) {
                bannerEnabled = false;
            }
        } catch (Exception ignored) {
        }

        boolean show = false;

        // All three must hold: the flag is on, stateFlag is false, and at least one user session
        // has been counted; a count of 0 keeps the banner hidden.
        if (bannerEnabled && !stateFlag && prefHolder.getUserSessionCount() >= 1) {
            SharedPreferences prefs = prefHolder.store.sharedPreferences;

            // Hide the banner once it was closed or this app already handles PDF files
            if (!prefs.getBoolean("key_default_banner_closed", false)
                    && !(ReaderHelper.resolveDefaultReaderHandler(ctx, DefaultReaderType.PDF) instanceof SelfDefaultReader)) {
                show = true;
            }
        }

        var vis = show ? 0 : 8;
        banner.setVisibility(vis);
    }

    @Override
    public final void refreshData(ViewBinding viewBinding) {
        DoksyHomeBinding b = (DoksyHomeBinding) viewBinding;

        // Runs before the collectors start, and cancels any earlier demo job.
        loadDemoFile();

        var scope1 = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        CoroutineLauncher2.launch(scope1, null, new HomeTabCollector(this, null, (byte) 1), 3);

        var scope2 = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        CoroutineLauncher2.launch(scope2, null, new HomeTabCollector(this, null, (byte) 3), 3);

        // The HomeTabCollector2 coroutine gets the list as it is at this moment.
        List items = tabItems;

        var repository = getViewModel().repository;

        var scope3 = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        CoroutineLauncher2.launch(scope3, null, new HomeTabCollector2(this, repository, items, null), 3);
    }

    @Override
    public final void setupView(ViewBinding viewBinding) {
        DoksyHomeBinding binding = (DoksyHomeBinding) viewBinding;

        DoksyTypeTabs tabs = binding.tabs;
        boolean quickToolsOn = false;

        try {

            var instance8 = RemoteConfig.getInstance();
            var remoteValue12 = instance8.getValue("docread_home_top_tools_display");

            if (!(remoteValue12.source == 0)) {

                if (remoteValue12.asBoolean()) {
                    quickToolsOn = true;
                }
            }
        } catch (Exception ignored) {
        }

        populateQuickTools(binding, quickToolsOn);

        // The banner listener is queued only while the runner is not initialised, but
        // prefsListener below is added on every setupView.
        if (!DeferredTaskRunner.isInitialized) {
            defaultBannerListener = new HomeTabListener(this, (byte) 0);
            DeferredTaskRunner.runOrQueue(defaultBannerListener);
        }
        DeferredTaskRunner.deferredActions.add(prefsListener);

        SelectionBarBinding tabBar = binding.tabBar;

        ViewGroup container = binding.pagerContainer;
        ViewGroup strip = binding.tabsRow;
        List viewGroups = CollectionUtils2.asList(new ViewGroup[]{container, strip});

        var act = (AdContext) requireActivity();
        var lifecycleOwner = getViewLifecycleOwner();
        StateHolder vm = getViewModel();
        var o = new SortCallback(this, (byte) 1);

        // Kept in a field, unlike the other tab screens, and cleared again in onDestroyView.
        toolsController = new BackHandlerHolder(tabBar, viewGroups, null, act, lifecycleOwner, vm, o);

        // Must run before the tab lookups and the controller below, which all read tabItems.
        tabItems = ViewUtils.loadCountryTabs(requireContext());

        // Give the "type_5" tab its own header colour
        int color1 = tabs.getContext().getColor(R.color.doksy_home_head_all);
        // The colour is stored by key in customColors and also written into tintColors at the
        // tab's index, so it applies now through updateTint and to later uses of the map.
        tabs.customColors.put("type_5", color1);
        int idx = -1;
        int i = 0;
        for (Object spec : tabs.tabs) {
            if (((TabSpec) spec).category.getKey().equals("type_5")) {
                idx = i;
                break;
            }
            i++;
        }
        // When no tab has the key "type_5", tintColors is left untouched.
        if (idx >= 0) {
            tabs.tintColors[idx] = color1;
            tabs.updateTint();
        }

        View tabsBackground = binding.tabsBackground;
        tabsBackground.setBackgroundColor(tabs.getTint());
        tabs.setOnTintChanged(new SortCallback(this, (byte) 5));
        tabs.setOnTabTapped(new SortCallback(this, (byte) 6));

        AppSettings settings = getViewModel().repository.prefsHolder;
        adContainer = DivAdUtils.createNativeAdContainer(requireContext(), AdConfigType.NATIVE_HOME_LIST);

        ViewPager2 pager = binding.pager;
        List items = tabItems;

        // Open the saved home tab only if it still exists
        String homeTabId = settings.getHomeTabId();
        boolean found = false;
        for (Object item : tabItems) {
            if (((OthersCategory) item).getKey().equals(homeTabId)) {
                found = true;
                break;
            }
        }
        // For example, a saved id "type_9" that no tab has falls back to "type_3".
        if (!found) {
            homeTabId = null;
        }
        String initialTab = homeTabId == null ? "type_3" : homeTabId;

        TabPagerController controller = new TabPagerController(pager, tabs, items, initialTab, new HomeTabListener(this, (byte) 1), R.layout.layout_doksy_empty_home,
                null, new SortCallback(this, (byte) 7), new SortCallback(this, (byte) 8), new SortCallback(this, (byte) 9),
                new PdfViewerCallback(settings, (byte) 13), adContainer, 64);
        contentController = controller;

        boolean recentlyAddedOn = false;

        try {
            var instance7 = RemoteConfig.getInstance();
            var remoteValue11 = instance7.getValue("docread_recently_added_display");

            // On when the value is unset (source 0) or true; the catch also turns it on, matching
            // refreshViews.
            if (remoteValue11.source == 0 || remoteValue11.asBoolean()) {
                recentlyAddedOn = true;
            }
        } catch (Exception e) {
            recentlyAddedOn = true;
        }
        controller.setRenderingAllowed(recentlyAddedOn);
        // Runs after the tint changes above, so the colour sent to the activity includes the
        // "type_5" colour.
        updateStatusBarColor();

        var host = getActivity();
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;

        if (mainActivity != null) {
            mainActivity.attachAdContainer();
        }
    }

    @Override
    public final Integer get() {
        final DoksyHomeBinding db = (DoksyHomeBinding) binding;
        if (db == null) return null;
        int bgColor;
        if (useDarkBackground) {
            bgColor = db.root.getContext().getColor(R.color.doksy_bg);
        } else {
            bgColor = db.tabs.getTint();
        }
        return bgColor;
    }

    public final void updateStatusBarColor() {
        Integer colorValue = get();
        if (colorValue != null) {
            int color = colorValue;
            Object ctx = getActivity();

            MainActivity mainActivity = ctx instanceof MainActivity ? (MainActivity) ctx : null;

            if (mainActivity != null) {
                mainActivity.applyNavColorForFragment(this, color);
            }
        }
    }

    public final void loadAd() {
        // Unlike the other tab screens, this checks neither isViewReady nor getView(), only the
        // two flags and the container.
        if (!adAllowed || adLoaded) return;
        FrameLayout adContainer = this.adContainer;
        if (adContainer == null) return;
        // Set before the request so that a call while it is loading does not start a second one.
        adLoaded = true;
        var lifecycleOwner = getViewLifecycleOwner();
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, lifecycleOwner, AdConfigType.NATIVE_HOME_LIST, adContainer, null, null, null, null, 248);
    }

    @Override
    public final void onDestroyView() {
        var refreshFlow = getViewModel().repository.refreshFlow;
        var value = false;
        // The shared repository flow is set to false when the view goes away.
        refreshFlow.setValue(value);
        HomeTabListener bannerListener = defaultBannerListener;
        if (bannerListener != null) {
            // The banner listener is removed from pendingActions, and prefsListener from
            // deferredActions.
            DeferredTaskRunner.pendingActions.remove(bannerListener);
        }
        defaultBannerListener = null;
        DeferredTaskRunner.deferredActions.remove(prefsListener);
        contentController = null;
        toolsController = null;
        adContainer = null;
        adAllowed = false;
        adLoaded = false;
        super.onDestroyView();
    }
}
