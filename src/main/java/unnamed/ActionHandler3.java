/*
 * Adapts many different callbacks to the single Transform2 interface, so one class can be handed
 * wherever a one-argument function is expected. Each instance fixes a kind byte and two captured
 * objects when it is built, and invoke switches on that byte to cast first, second and the
 * argument to the types that branch expects. Branches cover ad, merge, split, reader, update and
 * settings UI reactions, EPUB link rewriting, and two SQLite statement runners. Most branches
 * return Unit. Branch 2 returns the rewritten attribute text, branch 15 returns a row list, and
 * branch 14 (and branch 10 on an unknown ordinal) returns null.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.view.activities.LanguageActivity;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.SettingsActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;
import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ActionHandler3 implements Transform2 {
    /**
     * Selects the branch of invoke. Values 0 to 17 have their own cases, and any other value falls
     * through to the split-PDF default.
     */
    public final byte kind;
    /**
     * The meaning of first and second depends on kind, and a wrong pairing surfaces as a
     * ClassCastException inside invoke, not here.
     */
    public final Object first;
    public final Object second;

    /**
     * The runner is not stored. This form always builds kind 15, with the SQL text as first and
     * the raw query supplying the bind function as second.
     */
    public ActionHandler3(DocsDao runner, String sql, androidx.room.RoomRawQuery args) {
        this.kind = 15;
        this.first = sql;
        this.second = args;
    }

    /**
     * General form: the caller must pass objects whose types match the casts of the chosen kind's
     * branch.
     */
    public ActionHandler3(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) this.first;
                SwitchTask switchTask = (SwitchTask) this.second;
                String reason = (String) obj;
                // Null check: a null reason throws NullPointerException before logging, and
                // switchTask then continues the flow after the ad failure.
                reason.getClass();
                DebugLog.log(languageActivity, "NATIVE_LANGUAGE : onAdFailed ".concat(reason));
                switchTask.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                DocumentListAdapter documentListAdapter = (DocumentListAdapter) this.first;
                BackHandlerHolder backHandlerHolder = (BackHandlerHolder) this.second;
                List documents = (List) obj;
                documents.getClass();
                // The adapter's selection is cleared first, so the list no longer shows the
                // documents as selected while they are handed on.
                documentListAdapter.clearSelection();
                ProjectUtilKt.runForDocuments((AdContext) backHandlerHolder.adContext, documents, (StateHolder) backHandlerHolder.stateHolder, null);
                return kotlin.Unit.INSTANCE;
            case 2:
                String basePath = (String) this.first;
                Map anchors = (Map) this.second;
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
                match.getClass();
                // Group 3 holds the link target, while groups 1 and 2 are reassembled around it on
                // the return line, with group 2 used on both sides as the quote.
                String href = (String) match.getGroupValues().get(3);
                // Resolve relative links; fragments, absolute URLs, data: and mailto: links stay as they are.
                if (href.length() != 0 && !kotlin.text.StringsKt.startsWith(href, "#", false) && !kotlin.text.StringsKt.contains((CharSequence) href, (CharSequence) "://", false)
                        && !kotlin.text.StringsKt.startsWith(href, "data:", false) && !kotlin.text.StringsKt.startsWith(href, "mailto:", false)) {
                    // Example: href "ch2.xhtml#sec" resolves only "ch2.xhtml" against basePath,
                    // and the fragment becomes "sec".
                    String resolved = EpubParser.resolvePath(basePath, kotlin.text.StringsKt.substringBefore(href, '#', href));
                    int fragmentIndex = href.indexOf('#');
                    String fragment = fragmentIndex == -1 ? "" : href.substring(fragmentIndex + 1, href.length());
                    String anchor = (String) anchors.get(resolved);
                    // If anchors maps the resolved path and a fragment exists, the result is
                    // "#sec". If an anchor exists but there is no fragment, it is "#" plus the
                    // anchor. With no anchor, it is the resolved path plus "#fragment" when a
                    // fragment is present.
                    if (anchor == null || fragment.length() <= 0) {
                        href = anchor != null ? "#".concat(anchor) : resolved.concat(fragment.length() > 0 ? "#".concat(fragment) : "");
                    } else {
                        href = "#".concat(fragment);
                    }
                }
                // Double quotes are escaped so the target cannot close the quote character written
                // around it.
                String escaped = kotlin.text.StringsKt.replace(href, "\"", "&quot;", false);
                return "" + match.getGroupValues().get(1) + match.getGroupValues().get(2) + escaped + match.getGroupValues().get(2);
            case 3:
                // Group 1 of the match is passed together with the captured IntRef, which the
                // parser can update across matches.
                return Fb2Parser.toDataUri((Fb2Parser) this.first, (kotlin.jvm.internal.Ref.IntRef) this.second, (String) ((kotlin.text.MatchResult) obj).getGroupValues().get(1));
            case 4:
                kotlinx.coroutines.android.HandlerContext dispatcherType = (kotlinx.coroutines.android.HandlerContext) this.first;
                Runnable task = (Runnable) this.second;
                // Removes the pending runnable from the handler tied to this dispatcher, so a task
                // that has not yet run is cancelled.
                LibraryInternals.handler(dispatcherType).removeCallbacks(task);
                return kotlin.Unit.INSTANCE;
            case 5:
                String updateMode = (String) this.first;
                ActivityResultLauncher resultLauncher = (ActivityResultLauncher) this.second;
                pl updateInfo = (pl) obj;
                // Acts only when updateInfo.b equals 3; any other value returns Unit with no
                // action.
                if (updateInfo.b == 3) {
                    Log.e("InAppUpdateUtil", "Resuming update");
                    try {
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        Integer updateType = null;
                        // Mode mapping: "force" or "immediate" gives 1, and "flexible" or any
                        // string other than "normal" gives 0. "normal" leaves updateType null, so
                        // no flow starts.
                        if (updateMode.equals("force") || updateMode.equals("immediate")) {
                            updateType = 1;
                        } else if (updateMode.equals("flexible") || !updateMode.equals("normal")) {
                            updateType = 0;
                        }
                        if (updateType != null) {
                            int typeValue = updateType.intValue();
                            // No flow starts while InAppUpdateRegistry.updateManager is unset.
                            if (InAppUpdateRegistry.updateManager != null) {
                                ej9 options = jj9.a(typeValue);
                                options.b = true;
                                options.c |= 2;
                                UpdateFlowLauncher.startUpdateFlow(updateInfo, resultLauncher, options.a());
                            }
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        Log.e("InAppUpdateUtil", "Error resuming update flow: " + e.getMessage());
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                MainBinding mainBinding = (MainBinding) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                Boolean hideAds = (Boolean) obj;
                // Only a true value acts: the frame is hidden (8 is View.GONE) through both the
                // captured binding and the activity's own binding, and any ad views are removed.
                // False changes nothing.
                if (hideAds.booleanValue()) {
                    mainBinding.adFrame.setVisibility(8);
                    ViewGroup adContainer = mainActivity.adContainer;
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                    ((MainBinding) mainActivity.getBinding()).adFrame.setVisibility(8);
                    ((MainBinding) mainActivity.getBinding()).adFrame.removeAllViews();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                MergePdfActivity mergePdfActivity = (MergePdfActivity) this.first;
                ArrayList paths = (ArrayList) this.second;
                Map selections = (Map) obj;
                selections.getClass();
                // The processing flag is set before launching, so repeated taps while a merge runs
                // are ignored. The progress text starts at 0 of paths.size().
                if (!mergePdfActivity.processing) {
                    mergePdfActivity.processing = true;
                    mergePdfActivity.showProgress(mergePdfActivity.getString(R.string.doksy_merging_files, 0, Integer.valueOf(paths.size())));
                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(mergePdfActivity), null, new MergeRun(mergePdfActivity, paths, selections), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                PDFView pdfView = (PDFView) this.first;
                ScrollHandleHolder scrollHandleHolder = (ScrollHandleHolder) this.second;
                boolean fastSeek = ((Boolean) obj).booleanValue();
                // True cancels the view's running animation, turns on fast seek and shows a
                // 1-based page label (index 4 of 10 shows 5/10). False turns fast seek off and
                // invalidates to redraw. The listener, if set, is told in both cases.
                if (fastSeek) {
                    pdfView.l.cancelAnimation();
                    pdfView.setFastSeek(true);
                    scrollHandleHolder.pageScroller.updatePageLabels(pdfView.getCurrentPage() + 1, pdfView.getPageCount());
                } else {
                    pdfView.setFastSeek(false);
                    pdfView.invalidate();
                }
                PdfSettingUpdater fastSeekListener = scrollHandleHolder.onFastSeekChanged;
                if (fastSeekListener != null) {
                    fastSeekListener.invoke(Boolean.valueOf(fastSeek));
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                PageGridActivity pageGridActivity = (PageGridActivity) this.first;
                String gridPath = (String) this.second;
                // The received value is stored on the activity and then passed to the new
                // renderer.
                pageGridActivity.unusedPath = (String) obj;
                PdfPageRenderer previousRenderer = pageGridActivity.job;
                // The previous renderer is closed before it is replaced, so this path keeps at
                // most one renderer open.
                if (previousRenderer != null) {
                    previousRenderer.close();
                }
                PdfPageRenderer renderer = new PdfPageRenderer(pageGridActivity, gridPath, pageGridActivity.unusedPath);
                pageGridActivity.job = renderer;
                pageGridActivity.showProgress(pageGridActivity.getString(R.string.doksy_opening));
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(pageGridActivity), null, new DocumentTaskContinuation2(renderer, pageGridActivity, gridPath, null, (byte) 11), 3);
                return kotlin.Unit.INSTANCE;
            case 10:
                PdfReaderActivity readerActivity = (PdfReaderActivity) this.first;
                String readerPath = (String) this.second;
                ReaderTool tool = (ReaderTool) obj;
                tool.getClass();
                // Ordinals 0 to 4 open the grid, the input dialog, a reload, merge and split. Any
                // other ordinal calls Unreachable.c() and returns null.
                int ordinal = tool.ordinal();
                if (ordinal == 0) {
                    Intent gridIntent = new Intent(readerActivity, (Class<?>) PageGridActivity.class).putExtra("extra_path", readerPath).putExtra("extra_mode", "image");
                    gridIntent.getClass();
                    readerActivity.startActivity(gridIntent);
                    return kotlin.Unit.INSTANCE;
                }
                if (ordinal == 1) {
                    // Only acts once a document is loaded. The nested kind-11 handler carries that
                    // document, so the text entered later reaches branch 11.
                    DocModel docModel = readerActivity.document;
                    if (docModel != null) {
                        PasswordSheet.launchDocumentOperation(readerActivity, readerPath, readerActivity.getReaderSettings(), null, new ActionHandler3(readerActivity, docModel, (byte) 11), 12);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                if (ordinal == 2) {
                    readerActivity.loadDocument();
                    return kotlin.Unit.INSTANCE;
                }
                if (ordinal == 3) {
                    // Opens the merge screen with the current file as the single preselected path.
                    List preselected = kotlin.collections.CollectionsKt.listOf(readerPath);
                    Intent mergeIntent = new Intent(readerActivity, (Class<?>) MergePdfActivity.class).putStringArrayListExtra("extra_preselected", new ArrayList<>((Collection) preselected));
                    mergeIntent.getClass();
                    readerActivity.startActivity(mergeIntent);
                    return kotlin.Unit.INSTANCE;
                }
                if (ordinal != 4) {
                    Unreachable.c();
                    return null;
                }
                Intent splitIntent = new Intent(readerActivity, (Class<?>) SplitPdfActivity.class).putExtra("extra_path", readerPath);
                splitIntent.getClass();
                readerActivity.startActivity(splitIntent);
                return kotlin.Unit.INSTANCE;
            case 11:
                PdfReaderActivity inputActivity = (PdfReaderActivity) this.first;
                DocModel inputDocument = (DocModel) this.second;
                String input = (String) obj;
                // Forwards the entered text with the document captured at ordinal 1; the two
                // trailing arguments are null.
                DateFormatHolder.onInputEntered(inputActivity, inputDocument, input, null, null);
                return kotlin.Unit.INSTANCE;
            case 12:
                EditTool2 editTool = (EditTool2) this.first;
                kotlin.jvm.functions.Function1 nextAction = (kotlin.jvm.functions.Function1) this.second;
                PdfAnnotationController controller = (PdfAnnotationController) obj;
                controller.getClass();
                // The mode is entered before nextAction runs, so the follow-up sees the controller
                // already in the tool's mode.
                controller.enterMode(editTool, true);
                nextAction.invoke(controller);
                return kotlin.Unit.INSTANCE;
            case 13:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                ObjectRef ref = (ObjectRef) this.second;
                ((Context) obj).getClass();
                // The Context is only null-checked. The callback receives ref.element as it is at
                // invoke time, not as it was at construction.
                callback.invoke(ref.element);
                return kotlin.Unit.INSTANCE;
            case 14:
                String sql = (String) this.first;
                List binds = (List) this.second;
                androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare(sql);
                try {
                    // SQLite parameters are 1-based. For binds ["a", null], index 1 is bound as
                    // text "a" and index 2 as NULL.
                    int index = 1;
                    for (String bind : (List<String>) binds) {
                        if (bind == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindText(index, bind);
                        }
                        index++;
                    }
                    // A single step runs the statement and no rows are read. The finally block
                    // closes the statement even when binding or stepping throws.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            case 15:
                String query = (String) this.first;
                androidx.room.RoomRawQuery args = (androidx.room.RoomRawQuery) this.second;
                androidx.sqlite.SQLiteStatement queryStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare(query);
                try {
                    ((kotlin.jvm.functions.Function1) args.getBindingFunction()).invoke(queryStatement);
                    ArrayList rows = new ArrayList();
                    // Each successful step adds one row read by DocsDao.readRow, so an empty
                    // result gives an empty list.
                    while (queryStatement.step()) {
                        rows.add(DocsDao.readRow(queryStatement));
                    }
                    return rows;
                } finally {
                    queryStatement.close();
                }
            case 16:
                RecentlyAddedActivity recentlyAddedActivity = (RecentlyAddedActivity) this.first;
                RecentlyAddedBinding recentBinding = (RecentlyAddedBinding) this.second;
                boolean useBackground = ((Boolean) obj).booleanValue();
                LinearLayout root = recentBinding.root;
                root.getClass();
                // True picks the doksy_bg colour and false picks doksy_nav_bg for the status bar
                // behind the root layout.
                AppUtils3.applyStatusBarColor(recentlyAddedActivity, root, recentlyAddedActivity.getColor(useBackground ? R.color.doksy_bg : R.color.doksy_nav_bg));
                return kotlin.Unit.INSTANCE;
            case 17:
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                SettingsBinding settingsBinding = (SettingsBinding) this.second;
                Boolean premium = (Boolean) obj;
                premium.getClass();
                // The premium banner is hidden for either value of premium, after the value is
                // stored.
                AdHelper.setPremium(settingsActivity, premium);
                settingsBinding.premiumBanner.setVisibility(8);
                return kotlin.Unit.INSTANCE;
            default:
                SplitPdfActivity splitPdfActivity = (SplitPdfActivity) this.first;
                String splitPath = (String) this.second;
                // The password the PDF opened with (null when it has none).
                String ranges = (String) obj;
                // Does nothing while a split is running or when no page groups are defined.
                if (splitPdfActivity.processing || splitPdfActivity.groups.isEmpty()) {
                    return kotlin.Unit.INSTANCE;
                }
                // Set before launching so a second request is dropped until the job clears it.
                splitPdfActivity.processing = true;
                splitPdfActivity.showProgress(splitPdfActivity.getString(R.string.doksy_splitting));
                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(splitPdfActivity), null, new SplitRun(splitPdfActivity, splitPath, ranges), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
