/*
 * Shows a list of documents from RecentlyAddedLoader in rvDocs, together with empty, loading,
 * header and selection-bar views. The constructor creates two holders whose values are read
 * through getValue: the preferences and a sort-mode number. setupExtra passes the sort-mode byte
 * to the loader, and onStop passes the same byte to markRecentlyAddedSeen. setupPermissionText
 * paints the background and system bars, builds the adapter, and hands the selection bar, header,
 * adapter and preferences to a new BackHandlerHolder.
 */
package arr.pdfreader.documentreader.view.activities;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Objects;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppUtils3;
import unnamed.ActionHandler3;
import unnamed.BackHandlerHolder;
import unnamed.BitMaskUtils;
import unnamed.ByteBufferPool;
import unnamed.CoroutineLauncher2;
import unnamed.DispatchingLambda;
import unnamed.DocumentListAdapter;
import unnamed.DocumentSvgConverter;
import unnamed.ErrorReporter;
import unnamed.GradientHolderDrawable;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.OpsManagerActivity;
import unnamed.RecentlyAddedBinding;
import unnamed.RecentlyAddedCallback;
import unnamed.RecentlyAddedClickListener;
import unnamed.RecentlyAddedLoader;
import unnamed.SelectionBarBinding;
import unnamed.StateHolder;
import unnamed.SwitchTask;
import unnamed.ViewBinding;

public final class RecentlyAddedActivity extends OpsManagerActivity {
    /** Read by merged code only to make sure this class is initialised. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Read through getPreferences. The same holder goes to BackHandlerHolder and receives
     * markRecentlyAddedSeen in onStop.
     */
    public final LazyHolder preferencesLazy;
    /**
     * Its value is read as a Number and narrowed with byteValue each time it is used.
     */
    public final ByteBufferPool sortModeLazy;

    public DocumentListAdapter adapter;

    public RecentlyAddedActivity()
    {
        // The preference holder uses LazyThreadSafetyMode.NONE, so its first read should come from
        // one thread.
        this.preferencesLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.NONE,
            new DispatchingLambda(this, (byte) 7));
        this.sortModeLazy = new ByteBufferPool(
            new SwitchTask(this, (byte) 15));
    }

    public final StateHolder getPreferences()
    {
        return (StateHolder) this.preferencesLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.activity_doksy_recently_added, null, false);
        int badId;

        ImageView btnBack;
        ImageView btnToolbarSelectAll;
        LinearLayout emptyState;
        LinearLayout header;
        CircularProgressIndicator loadingView;
        RecyclerView rvDocs;
        SelectionBarBinding selectionBar;

        // badId is set before each lookup so the failure message names the first missing view.
        badId = R.id.btnBack;
        btnBack = (ImageView) BitMaskUtils.findChildViewById(R.id.btnBack, view);
        if (btnBack != null) {
            badId = R.id.btnToolbarSelectAll;
            btnToolbarSelectAll = (ImageView) BitMaskUtils.findChildViewById(R.id.btnToolbarSelectAll, view);
            if (btnToolbarSelectAll != null) {
                badId = R.id.emptyState;
                emptyState = (LinearLayout) BitMaskUtils.findChildViewById(R.id.emptyState, view);
                if (emptyState != null) {
                    badId = R.id.header;
                    header = (LinearLayout) BitMaskUtils.findChildViewById(R.id.header, view);
                    if (header != null) {
                        badId = R.id.loadingView;
                        loadingView = (CircularProgressIndicator) BitMaskUtils.findChildViewById(R.id.loadingView, view);
                        if (loadingView != null) {
                            badId = R.id.rvDocs;
                            rvDocs = (RecyclerView) BitMaskUtils.findChildViewById(R.id.rvDocs, view);
                            if (rvDocs != null) {
                                badId = R.id.selectionBar;
                                // The selection bar is a nested layout, so it is found as a plain
                                // View and wrapped by SelectionBarBinding.bind instead of being
                                // cast.
                                View selectionBarView = BitMaskUtils.findChildViewById(R.id.selectionBar, view);
                                if (selectionBarView != null) {
                                    selectionBar = SelectionBarBinding.bind(selectionBarView);
                                    return new RecentlyAddedBinding(
                                        (LinearLayout) view,
                                        btnBack,
                                        btnToolbarSelectAll,
                                        emptyState,
                                        header,
                                        loadingView,
                                        rvDocs,
                                        selectionBar
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(badId)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding)
    {
        RecentlyAddedBinding bodyBinding = (RecentlyAddedBinding) binding;
    }

    @Override
    public final void setupBackPressed(ViewBinding binding)
    {
        RecentlyAddedBinding bodyBinding = (RecentlyAddedBinding) binding;

        // Back and select-all share RecentlyAddedClickListener, told apart by the mode byte, 0 and
        // 1. Both use plain setOnClickListener rather than AppUtils.setSafeClickListener.
        bodyBinding.btnBack.setOnClickListener(new RecentlyAddedClickListener(
                this, (byte) 0));
        bodyBinding.btnToolbarSelectAll.setOnClickListener(new RecentlyAddedClickListener(
                this, (byte) 1));
    }

    @Override
    public final void setupExtra(ViewBinding binding)
    {
        RecentlyAddedBinding bodyBinding = (RecentlyAddedBinding) binding;

        // The same type value is passed to the loader and later to markRecentlyAddedSeen, so the
        // type marked as seen is the one that was shown.
        byte recentSortMode = ((Number) this.sortModeLazy.getValue()).byteValue();
        // Launched in the activity's lifecycle scope, so the load is cancelled when the activity
        // is destroyed.
        CoroutineLauncher2.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                new RecentlyAddedLoader(this, recentSortMode, null, (byte) 1),
                3);
    }

    @Override
    public final void onStop()
    {
        // super.onStop runs first. The seen mark is then written on every stop, not only when the
        // activity finishes.
        super.onStop();
        this.getPreferences().repository.markRecentlyAddedSeen(((Number) this.sortModeLazy.getValue()).byteValue());
    }

    @Override
    public final void setupPermissionText(ViewBinding binding)
    {
        RecentlyAddedBinding bodyBinding = (RecentlyAddedBinding) binding;

        View activityRoot;

        activityRoot = bodyBinding.root;
        // The root gets a GradientHolderDrawable over the doksy_bg colour, and the system bars
        // take the doksy_nav_bg colour.
        activityRoot.setBackground(new GradientHolderDrawable(
                Objects.requireNonNull(activityRoot),
                this.getColor(R.color.doksy_bg)));
        AppUtils3.applySystemBarColors(this,
                activityRoot,
                this.getColor(R.color.doksy_nav_bg));

        // Built with true and three RecentlyAddedCallback instances told apart by mode bytes 0, 1
        // and 2. It must exist before the recycler and BackHandlerHolder receive it below.
        this.adapter = new DocumentListAdapter(
                true,
                new RecentlyAddedCallback(this, (byte) 0),
                new RecentlyAddedCallback(this, (byte) 1),
                new RecentlyAddedCallback(this, (byte) 2));
        DocumentListAdapter adapter = this.adapter;

        bodyBinding.rvDocs.setLayoutManager(new LinearLayoutManager(this));
        bodyBinding.rvDocs.setAdapter(adapter);

        // The new instance is not stored in a field. At construction it receives the selection
        // bar, the header as a one-item list, the adapter, this activity in two argument
        // positions, the preferences and an ActionHandler3 in mode 16.
        new BackHandlerHolder(
                bodyBinding.selectionBar,
                ListFactory.listOf(bodyBinding.header),
                adapter,
                this,
                this,
                getPreferences(),
                new ActionHandler3(this, bodyBinding, (byte) 16));
    }
}
