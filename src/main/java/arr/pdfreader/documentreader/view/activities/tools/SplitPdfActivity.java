/*
 * Lets the user split one PDF into groups of pages. setupPermissionText reads "extra_path" and
 * builds the adapter over groups. setupPrimary, guarded by loadStarted so it runs once, either
 * falls back to the split picker when there is no path, or starts a lifecycle-scoped task for the
 * document and opens PageGridActivity in "split" mode through pickerLauncher. The page grid's
 * result returns to the callback registered in the constructor, and updateSplitButton and
 * showProgress reflect the group count and any progress message.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;

import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.DocumentSvgConverter;
import unnamed.DivAdUtils;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.ErrorReporter;
import unnamed.TaggedDispatcher;
import unnamed.DispatchingLambda;
import unnamed.PermissionRequestContract;
import unnamed.DocumentTaskContinuation2;
import unnamed.DocTextFormatter;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.CompositeHelper;
import unnamed.SplitBinding;
import unnamed.SplitGroupAdapter;
import unnamed.GroupActionListener;
import unnamed.SplitClickListener;
import unnamed.ThumbnailCallback;
import unnamed.SwitchTask;
import unnamed.PdfToolType;
import unnamed.CoroutineLauncher2;
import unnamed.PageBinding;
import kotlin.LazyThreadSafetyMode;
import unnamed.ViewBinding;
import unnamed.AppUtils3;
import unnamed.OpsManagerActivity;

public final class SplitPdfActivity extends OpsManagerActivity {
    public static final int STABLE = 0;
    /**
     * Built lazily without locking (LazyThreadSafetyMode.NONE), so it must be read from one thread
     * only.
     */
    public final LazyHolder binding4 = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DispatchingLambda(this, (byte) 19));
    public String pdfPath;
    public DocModel document;
    public boolean loadStarted;
    public boolean processing;
    /**
     * The groups the adapter shows; updateSplitButton counts them for its label and enabled state.
     */
    public final ArrayList groups = new ArrayList();
    public final String defaultName = DocTextFormatter.format("Split");
    public SplitGroupAdapter adapter;
    /**
     * Registered in the constructor, before the activity starts as AndroidX requires, and used to
     * open the page grid for a result.
     */
    public final ActivityResultLauncher pickerLauncher;

    public SplitPdfActivity() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new PermissionRequestContract((byte) 2), new TaggedDispatcher(this, (byte) 11));
        this.pickerLauncher = registerForActivityResult;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_doksy_split, null, false);
        // id tracks the view being looked up, so the failure below names the missing one.
        int id = R.id.btnAdd;
        TextView btnAdd = (TextView) AppUtils3.findViewInChildren(R.id.btnAdd, view);
        if (btnAdd != null) {
            id = R.id.btnSplit;
            TextView btnSplit = (TextView) AppUtils3.findViewInChildren(R.id.btnSplit, view);
            if (btnSplit != null) {
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) AppUtils3.findViewInChildren(R.id.ivBack, view);
                if (ivBack != null) {
                    id = R.id.progress;
                    View progressView = AppUtils3.findViewInChildren(R.id.progress, view);
                    if (progressView != null) {
                        PageBinding progress = PageBinding.bind(progressView);
                        id = R.id.rvGroups;
                        RecyclerView rvGroups = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvGroups, view);
                        if (rvGroups != null) {
                            return new SplitBinding((FrameLayout) view, btnAdd, btnSplit, ivBack, progress, rvGroups);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the method returns null after the report.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        SplitBinding j = (SplitBinding) binding;
        // loadStarted makes this body run once per instance; later setup calls return at once.
        if (this.loadStarted) {
            return;
        }
        this.loadStarted = true;
        String str = this.pdfPath;
        // Without a path there is nothing to split, so the picker for the SPLIT tool opens instead
        // and this screen finishes.
        if (str == null) {
            startActivity(CompositeHelper.createPickerIntent(this, false, null, (byte) 0, PdfToolType.SPLIT, 12));
            finish();
        } else {
            // The task runs in the lifecycle scope, which is cancelled when the activity is
            // destroyed; openPageGrid is called right after the launch call without waiting on it.
            CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DocumentTaskContinuation2(this, str, null, (byte) 23), 3);
            openPageGrid();
        }
    }

    @Override
    public final void setupBackPressed(ViewBinding binding) {
        SplitBinding j = (SplitBinding) binding;
        j.ivBack.setOnClickListener(new SplitClickListener(this, (byte) 0));
        j.btnAdd.setOnClickListener(new SplitClickListener(this, (byte) 1));
        j.btnSplit.setOnClickListener(new SplitClickListener(this, (byte) 2));
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        SplitBinding j = (SplitBinding) binding;
        DivAdUtils.loadInterToolsAd();
        this.pdfPath = getIntent().getStringExtra("extra_path");
        // The adapter is built over groups with three callbacks from this activity: an item task,
        // a thumbnail callback and a group action listener.
        SplitGroupAdapter splitGroupAdapter = new SplitGroupAdapter(this.groups, new SwitchTask(this, (byte) 24), new ThumbnailCallback(this, (byte) 7), new GroupActionListener(this, (byte) 0));
        this.adapter = splitGroupAdapter;
        RecyclerView f = j.rvGroups;
        f.setLayoutManager(new LinearLayoutManager(this));
        f.setAdapter(splitGroupAdapter);
        // Sets the button's label and enabled state from the group count at startup.
        updateSplitButton();
    }

    public final void openPageGrid() {
        String str = this.pdfPath;
        if (str == null) {
            return;
        }
        // The grid gets the same path and the "split" mode; launching through pickerLauncher
        // delivers its result to the constructor's callback.
        Intent putExtra = new Intent(this, PageGridActivity.class).putExtra("extra_path", str).putExtra("extra_mode", "split");
        this.pickerLauncher.launch(putExtra, null);
    }

    public final void updateSplitButton() {
        TextView textView = ((SplitBinding) getBinding()).btnSplit;
        ArrayList arrayList = this.groups;
        textView.setText(getString(R.string.doksy_split_n, new Object[]{arrayList.size()}));
        // Unlike merging, one group is enough: with 0 groups the button is disabled at half
        // opacity, and 1 or more enable it.
        boolean z = !arrayList.isEmpty();
        textView.setEnabled(z);
        textView.setAlpha(z ? 1.0f : 0.5f);
    }

    public final void showProgress(String message) {
        PageBinding e = ((SplitBinding) getBinding()).progress;
        ((FrameLayout) e.overlay).setVisibility(message != null ? 0 : 8);
        if (message != null) {
            ((TextView) e.message).setText(message);
        }
    }
}
