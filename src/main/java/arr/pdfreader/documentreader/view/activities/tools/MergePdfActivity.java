/*
 * Lets the user build an ordered list of PDFs and merge them. The chosen DocModels live in
 * selectedDocs, which the list adapter shows, the ItemTouchHelper on the list acts on and
 * updateMergeButton counts. On setup with nothing chosen, startMerge opens the file picker through
 * pickerLauncher. It seeds the picker with the paths already chosen, or else with the caller's
 * "extra_preselected" list, and the picked result goes to the callback registered in the
 * constructor. showProgress toggles the shared progress overlay.
 */
package arr.pdfreader.documentreader.view.activities.tools;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ProtectionType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.OpsManagerActivity;
import unnamed.CompositeHelper;
import unnamed.DivAdUtils;
import unnamed.DelegatingSupplier;
import unnamed.DoksyListAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.FileUtils;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.MergeActivityBinding;
import unnamed.MergeClickListener;
import unnamed.MergeItemCallback;
import unnamed.MergePdfDragCallback;
import unnamed.PageBinding;
import unnamed.PermissionRequestContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ResumeRunnable;
import unnamed.SessionListener;
import unnamed.ViewBinding;
import unnamed.AppUtils3;
import unnamed.CollectionSizes;

public final class MergePdfActivity extends OpsManagerActivity {
    public static final int STABLE = 0;

    /**
     * Built on first read with LazyThreadSafetyMode.NONE, which takes no lock, so it must be read
     * from one thread only.
     */
    public final LazyHolder binding2 = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(this, (byte) 24));
    public DoksyListAdapter adapter;
    /**
     * startMerge sets this, and setupPrimary checks it so that a repeated setup with a still-empty
     * list does not reopen the picker.
     */
    public boolean started;
    public boolean processing;

    public final ArrayList selectedDocs = new ArrayList();
    public final ActivityResultLauncher pickerLauncher;
    public final ItemTouchHelper touchHelper;

    /**
     * The launcher is registered at construction because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED; the same
     * launcher is reused for every picker launch.
     */
    public MergePdfActivity() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new PermissionRequestContract((byte) 2), new SessionListener(this, (byte) 29));
        this.pickerLauncher = registerForActivityResult;
        this.touchHelper = new ItemTouchHelper(new MergePdfDragCallback(this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_doksy_merge, null, false);
        // Each required child is looked up in turn, and id is updated before every lookup so a
        // failure names exactly the missing view; the header is only checked for presence and is
        // not kept in the binding.
        int id = R.id.bottomBar;
        LinearLayout bottomBar = (LinearLayout) AppUtils3.findViewInChildren(R.id.bottomBar, view);
        if (bottomBar != null) {
            id = R.id.btnAdd;
            TextView btnAdd = (TextView) AppUtils3.findViewInChildren(R.id.btnAdd, view);
            if (btnAdd != null) {
                id = R.id.btnMerge;
                TextView btnMerge = (TextView) AppUtils3.findViewInChildren(R.id.btnMerge, view);
                if (btnMerge != null) {
                    id = R.id.header;
                    if ((LinearLayout) AppUtils3.findViewInChildren(R.id.header, view) != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) AppUtils3.findViewInChildren(R.id.ivBack, view);
                        if (ivBack != null) {
                            id = R.id.progress;
                            View progressView = AppUtils3.findViewInChildren(R.id.progress, view);
                            if (progressView != null) {
                                PageBinding progress = PageBinding.bind(progressView);
                                id = R.id.rvFiles;
                                RecyclerView rvFiles = (RecyclerView) AppUtils3.findViewInChildren(R.id.rvFiles, view);
                                if (rvFiles != null) {
                                    id = R.id.tvHint;
                                    TextView tvHint = (TextView) AppUtils3.findViewInChildren(R.id.tvHint, view);
                                    if (tvHint != null) {
                                        return new MergeActivityBinding((FrameLayout) view, bottomBar, btnAdd, btnMerge, ivBack, progress, rvFiles, tvHint);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's ID, which
        // getResourceName turns into a readable name, and the method then returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        MergeActivityBinding e = (MergeActivityBinding) binding;
        // The picker opens automatically only when nothing is selected yet and it has not been
        // opened before; coming back with documents already picked leaves the list as it is.
        if (this.selectedDocs.isEmpty() && !this.started) {
            startMerge();
        }
    }

    @Override
    public final void setupBackPressed(ViewBinding binding) {
        MergeActivityBinding e = (MergeActivityBinding) binding;
        e.ivBack.setOnClickListener(new MergeClickListener(this, (byte) 0));
        e.btnAdd.setOnClickListener(new MergeClickListener(this, (byte) 1));
        e.btnMerge.setOnClickListener(new MergeClickListener(this, (byte) 2));
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        MergeActivityBinding e = (MergeActivityBinding) binding;
        DivAdUtils.loadInterToolsAd();
        // The adapter is built over selectedDocs with two item callbacks from this activity, told
        // apart by codes 0 and 1.
        DoksyListAdapter doksyListAdapter = new DoksyListAdapter(this.selectedDocs, new MergeItemCallback(this, (byte) 0), new MergeItemCallback(this, (byte) 1));
        this.adapter = doksyListAdapter;
        RecyclerView g = e.rvFiles;
        g.setLayoutManager(new LinearLayoutManager(this));
        g.setAdapter(doksyListAdapter);
        this.touchHelper.attachToRecyclerView(g);
        // Runs last so that the button's label and enabled state match the list as it stands at
        // startup.
        updateMergeButton();
    }

    public final void startMerge() {
        Object obj;
        this.started = true;
        ArrayList arrayList = this.selectedDocs;
        // Collects each selected document's path, in list order, for the picker to show as already
        // chosen; the size argument only sets the starting capacity.
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((DocModel) it.next()).getPath());
        }
        // With nothing selected yet, the picker starts from the paths handed in by the caller.
        if (arrayList2.isEmpty()) {
            Object stringArrayListExtra = getIntent().getStringArrayListExtra("extra_preselected");
            if (stringArrayListExtra == null) {
                stringArrayListExtra = EmptyList.INSTANCE;
            }
            obj = stringArrayListExtra;
        } else {
            obj = arrayList2;
        }
        // Launching through pickerLauncher rather than startActivity routes the picker's result to
        // the callback registered in the constructor.
        Intent createPickerIntent = CompositeHelper.createPickerIntent(this, true, (List) obj, (byte) 0, null, 24);
        this.pickerLauncher.launch(createPickerIntent, null);
    }

    /**
     * The model of a picked file (loadMergeDocuments), or null when the file is gone: picked files
     * are PDFs (doc type 3); their protection is checked when merging.
     */
    public final DocModel readDocModel(String path) {
        // A missing file yields null instead of a model. lastModified is in milliseconds and is
        // divided into whole seconds with truncation, so 5,999 ms becomes 5, and the remaining
        // numeric fields start at zero.
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        return new DocModel(path, FileUtils.fileNameOf(file), FileUtils.cleanNameOf(file), file.length(),
                file.lastModified() / 1000L, 0, 0L, 0, 0L, (byte) 3, ProtectionType.CHECKING.getValue());
    }

    public final void updateMergeButton() {
        MergeActivityBinding e = (MergeActivityBinding) getBinding();
        TextView d = e.btnMerge;
        ArrayList arrayList = this.selectedDocs;
        // The label shows the current count. For example, with one document the test below is
        // false, so the button is disabled and drawn at half opacity, while three documents enable
        // it at full opacity.
        d.setText(getString(R.string.doksy_merge_n, new Object[]{arrayList.size()}));
        // Merging needs at least two documents.
        boolean z = arrayList.size() >= 2;
        d.setEnabled(z);
        d.setAlpha(z ? 1.0f : 0.5f);
        // Posting to the root view runs the ResumeRunnable on the UI thread after the current work
        // finishes, not inside this update.
        e.rootView.post(new ResumeRunnable(this, (byte) 0));
    }

    public final void showProgress(String message) {
        PageBinding f = ((MergeActivityBinding) getBinding()).progress;
        ((FrameLayout) f.overlay).setVisibility(message != null ? 0 : 8);
        if (message != null) {
            ((TextView) f.message).setText(message);
        }
    }
}
