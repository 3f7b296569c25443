package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;

/**
 * Coroutine bodies launched by several screens, chosen by kind (the release build merged them).
 * Kind 0: ArchiveActivity extracts and opens a tapped entry.
 * Kind 1: a list's favourite toggle is stored; kind 17 the same from a search result. Kind 8: MainActivity keeps the continue-reading card on the most recently opened document.
 * Kind 15: runs a Room transaction block (DivAdUtils.runInTransaction).
 * Kind 16: ScanCameraActivity shows its newest page in the thumbnail.
 * Kind 7: DocumentScanEngine.init loads the scanner's model.
 */
public final class SuspendTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public int label;

    public SuspendTaskJob(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SuspendTaskJob(Object first, Continuation continuation, byte kind) {
        this(first, null, continuation, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendTaskJob(first, second, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTaskJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // ArchiveActivity: a file entry was tapped. It is extracted (IO) into the archive's
                // cache folder, routed by its name and content like a shared file (AsyncTaskCoroutine
                // kind 3), and opened in its viewer; a failure is told by a toast.
                ArchiveActivity activity = (ArchiveActivity) first;
                ArchiveEntry entry = (ArchiveEntry) second;
                Object outcome;
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    outcome = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            (Function2<Object, Object, Object>) (scope, continuation) -> {
                                try {
                                    java.io.File file = ReaderHelper.extractRarEntry(new java.io.File(activity.getFilePath()),
                                            entry, activity.getCacheFile());
                                    return ((Function2) new AsyncTaskCoroutine(file.getName(), file, null, (byte) 3))
                                            .invoke(scope, continuation);
                                } catch (Exception e) {
                                    return e;
                                }
                            }, this);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                    outcome = result;
                }
                AppUtils.runIfNotDestroyedActivity(activity, new ActivityTask(false, activity, (byte) 0));
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                if (outcome instanceof Pair2) {
                    Pair2 route = (Pair2) outcome;
                    AppHelpers.openFile(activity, (ShareRouteImpl) route.first, (String) route.second, false);
                } else {
                    android.widget.Toast.makeText(activity, outcome instanceof arr.pdfreader.documentreader.data.format.ProtectedEntryException
                            ? pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_archive_protected
                            : pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_archive_unreadable, android.widget.Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    MainActivity activity = (MainActivity) first;
                    DoksyContinueReadingCard card = (DoksyContinueReadingCard) second;
                    StateFlow documents = activity.getSharedViewModel().repository._allItems;
                    // A StateFlow never completes: the card follows the list while the activity lives.
                    Object state = documents.collect(new FlowCollector() {
                        @Override
                        public Object emit(Object value, Continuation continuation) {
                            card.document = latestOpened((List) value);
                            card.refresh();
                            return Unit.INSTANCE;
                        }
                    }, this);
                    if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return state;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // ScanCameraActivity: after recreation the thumbnail shows the newest page taken.
                kotlin.ResultKt.throwOnFailure(result);
                ScanBinding binding = (ScanBinding) first;
                ScanPage page = (ScanPage) second;
                com.bumptech.glide.Glide.with(binding.ivThumb).load(new java.io.File(page.original)).into(binding.ivThumb);
                return Unit.INSTANCE;
            }
            case 1:
            case 17: {
                // A document's favourite toggled (Favorite, Home or Recently added list, or search): the repository adds or
                // removes its favourite entry and the toast tells which.
                kotlin.ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    StateHolder viewModel = first instanceof BookmarksTabFragment
                            ? ((BookmarksTabFragment) first).getViewModel()
                            : first instanceof HomeTabFragment
                            ? ((HomeTabFragment) first).getViewModel()
                            : first instanceof arr.pdfreader.documentreader.view.activities.SearchActivity
                            ? ((arr.pdfreader.documentreader.view.activities.SearchActivity) first).getViewModel()
                            : ((RecentlyAddedActivity) first).getPreferences();
                    DocModel doc = (DocModel) second;
                    Object state = viewModel.repository.executeWithTimeout(doc.getPath(), added -> {
                        android.content.Context context = first instanceof androidx.fragment.app.Fragment
                                ? ((androidx.fragment.app.Fragment) first).getContext() : (android.content.Context) first;
                        if (context != null) {
                            ToastType type = added ? ToastType.FAVORITE : ToastType.UN_FAVORITE;
                            ViewUtils.runOnMainThread(context, new ShareErrorEvent((byte) 1, type, false));
                        }
                        return Unit.INSTANCE;
                    }, this);
                    if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return state;
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // DivAdUtils.runInTransaction: first is the TransactionBlock, run in this coroutine.
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    return ((Function2) first).invoke(null, this);
                }
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
            case 7:
                // DocumentScanEngine.init: the new scanner's model load, run in this coroutine (its
                // body is DocumentTaskContinuation kind 19: first the scanner, second the context).
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    return new DocumentTaskContinuation(first, second, this, (byte) 19).invokeSuspend(Unit.INSTANCE);
                }
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("SuspendTaskJob kind " + kind + " is not written yet");
        }
    }

    /** The document opened last (largest recentAt), or null when none was ever opened. */
    static DocModel latestOpened(List documents) {
        DocModel latest = null;
        for (Object item : documents) {
            DocModel doc = (DocModel) item;
            if (doc.getRecentAt() > 0 && (latest == null || doc.getRecentAt() > latest.getRecentAt())) {
                latest = doc;
            }
        }
        return latest;
    }
}
