/*
 * Dispatches on $$arity to one of ten two-argument callbacks, each casting target to its own
 * receiver type. Code 0 stores a PDF background index, then redraws the Word pages or reopens the
 * document. Code 1 shows merge progress, and code 2 stores the background index in the PDF reader.
 * Code 3 checks one coroutine context element for a flow collector. Codes 4 and 5 start
 * scan-to-PDF conversion, code 6 sets a slide thumbnail, and code 7 renames a split group. Code 8
 * and the default both find the first delimiter in text. A target of the wrong type for the code
 * fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.other.simpletext.control.IWord;
import arr.pdfreader.documentreader.other.system.MainControl;
import arr.pdfreader.documentreader.other.wp.control.PrintWord;
import arr.pdfreader.documentreader.other.wp.control.Word;
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ThumbnailCallback implements BinaryOperation {
    // Selects which of the two-argument callbacks below this instance runs.
    public final byte $$arity;
    /**
     * Receiver cast inside each case: an activity, view holder, SafeCollector, char array or list
     * of strings, depending on $$arity.
     */
    public final Object target;

    public ThumbnailCallback(Object receiver, byte arity) {
        this.$$arity = arity;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$arity) {
            case 0: {
                DocViewerBaseActivity docViewerBaseActivity = (DocViewerBaseActivity) this.target;
                // obj is the new background index; obj2 is not used here.
                int intValue = (Integer) obj;
                // This opens the default shared preferences file (package name plus
                // "_preferences") in MODE_PRIVATE. Case 2 stores the same key
                // through its own wrapper.
                SharedPreferences sharedPreferences = docViewerBaseActivity.getSharedPreferences(docViewerBaseActivity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                // apply() writes to disk in the background, but the new value is visible at once
                // in memory, so updatePaperColor reads it.
                sharedPreferences.edit().putInt("doksy_pdf_bg_index", intValue).apply();
                docViewerBaseActivity.updatePaperColor();
                DocModel docModel = docViewerBaseActivity.docModel;
                // With a type 0 document shown in a Word view, every child of the print list view
                // is invalidated so the pages redraw, and the file is not reopened; otherwise the
                // document is reopened through a new MainControl.
                if (docModel != null && docModel.getDocType() == 0 && docViewerBaseActivity.getWordView() instanceof Word) {
                    IWord wordView = docViewerBaseActivity.getWordView();
                    Word word = wordView instanceof Word ? (Word) wordView : null;
                    if (word != null) {
                        PrintWord printWord = word.getPrintWord();
                        if (printWord != null) {
                            ViewGroup listView = printWord.getListView();
                            if (listView != null) {
                                int childCount = listView.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    listView.getChildAt(i).invalidate();
                                }
                            }
                        }
                    }
                } else {
                    try {
                        DocModel currentDoc = docViewerBaseActivity.docModel;
                        if (currentDoc != null && currentDoc.getDocType() == 0) {
                            // For type 0 documents the saved page is restored before the file is
                            // reopened.
                            docViewerBaseActivity.restoreSavedPage();
                        }
                        MainControl createMainControl = docViewerBaseActivity.createMainControl();
                        DocModel docToOpen = docViewerBaseActivity.docModel;
                        // The path is null when no document is set.
                        createMainControl.openFile(docToOpen != null ? docToOpen.getPath() : null);
                    } catch (Exception e) {
                        DebugLog.logError(docViewerBaseActivity, e.getLocalizedMessage());
                    } catch (Error e) {
                        DebugLog.logError(docViewerBaseActivity, e.getLocalizedMessage());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MergePdfActivity mergePdfActivity = (MergePdfActivity) this.target;
                int checked = (Integer) obj;
                int total = (Integer) obj2;
                // obj is the count checked so far and obj2 the total, both passed to the format
                // string.
                mergePdfActivity.showProgress(mergePdfActivity.getString(R.string.doksy_checking_files, Integer.valueOf(checked), Integer.valueOf(total)));
                return Unit.INSTANCE;
            }
            case 2: {
                PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) this.target;
                int intValue = (Integer) obj;
                // Same key as code 0, but written through the reader's own preferences wrapper,
                // then the background is applied and the PDF view is refreshed.
                pdfReaderActivity.getPreferences().putInt("doksy_pdf_bg_index", intValue);
                pdfReaderActivity.applyBackground();
                ((PdfViewHolder) pdfReaderActivity.getBinding()).pdfView.o();
                return Unit.INSTANCE;
            }
            case 3: {
                // obj is a running count and obj2 one element of the emitting context, which is
                // compared with the element under the same key in collectContext.
                kotlinx.coroutines.flow.internal.SafeCollector contextHolder = (kotlinx.coroutines.flow.internal.SafeCollector) this.target;
                int intValue = (Integer) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = contextElement.getKey();
                CoroutineContext.Element contextElement2 = contextHolder.collectContext.get(key);
                // For the Job key, the emitting job must descend from the collector's job, and the
                // count rises only when the collector has a job.
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job cancellableJob = (kotlinx.coroutines.Job) contextElement2;
                    kotlinx.coroutines.Job cancellableJob2 = (kotlinx.coroutines.Job) contextElement;
                    kotlinx.coroutines.Job found = null;
                    // Walk up the parent chain until the expected job or a non-node job is reached.
                    while (cancellableJob2 != null) {
                        // The walk stops at the expected job or at the first job that is not a
                        // ScopeCoroutine; otherwise it reads the parent handle through a volatile
                        // Unsafe read of JobRef.parentField, and a null handle ends the walk with
                        // found null.
                        if (cancellableJob2 == cancellableJob || !(cancellableJob2 instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            found = cancellableJob2;
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine coroutineNode = (kotlinx.coroutines.internal.ScopeCoroutine) cancellableJob2;
                        kotlinx.coroutines.ChildHandle childNode = (kotlinx.coroutines.ChildHandle) UnsafeHolder.unsafe.getObjectVolatile(coroutineNode, JobRef.parentField);
                        if (childNode != null) {
                            cancellableJob2 = childNode.getParent();
                            continue;
                        }
                        cancellableJob2 = null;
                    }
                    // Emitting from a launched child coroutine stops the walk at that child, which
                    // differs from the expected job, so this throws; when both jobs are null the
                    // check passes.
                    if (found != cancellableJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + found + ", expected child of " + cancellableJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (cancellableJob != null) {
                        intValue++;
                    }
                } else if (contextElement != contextElement2) {
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
            case 4: {
                ScanIdCardActivity scanIdCardActivity = (ScanIdCardActivity) this.target;
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                // The converting flag blocks a second conversion while one is running; it is set
                // here and not cleared in this callback.
                if (!scanIdCardActivity.converting) {
                    scanIdCardActivity.converting = true;
                    Pair2 create = AppHelpers.createLoadingDialog(scanIdCardActivity);
                    androidx.appcompat.app.AlertDialog loadingProgressBar = (androidx.appcompat.app.AlertDialog) create.first;
                    ScanProgressBinding scanProgressBinding = (ScanProgressBinding) create.second;
                    scanProgressBinding.title.setText(R.string.doksy_converting);
                    // Progress starts at 5 percent on both the label and the bar.
                    scanProgressBinding.percentText.setText(scanIdCardActivity.getString(R.string.doksy_scan_percent, Integer.valueOf(5)));
                    scanProgressBinding.progressBar.setProgress(5);
                    loadingProgressBar.show();
                    ScanSession scanSession = scanIdCardActivity.cards;
                    if (scanSession == null) {
                        // A missing cards session is reported through requireField and this branch
                        // does not continue.
                        ArgChecks.requireField("cards");
                        throw null;
                    }
                    List pageList = ListUtils.toMutableList(scanSession.pages);
                    NightModeRepository merge = ((StateHolder) scanIdCardActivity.stateLazy.getValue()).repository;
                    // Launched in the activity's lifecycle scope, so the task is cancelled when
                    // the activity is destroyed; it receives the dialog, binding, page list, both
                    // string arguments and the repository.
                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(scanIdCardActivity), null, new PdfCompressionTask(scanProgressBinding, scanIdCardActivity, loadingProgressBar, pageList, firstArg, secondArg, merge, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScanPagesActivity scanPagesActivity = (ScanPagesActivity) this.target;
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                if (!scanPagesActivity.converting) {
                    scanPagesActivity.converting = true;
                    Pair2 create = AppHelpers.createLoadingDialog(scanPagesActivity);
                    androidx.appcompat.app.AlertDialog loadingProgressBar = (androidx.appcompat.app.AlertDialog) create.first;
                    ScanProgressBinding scanProgressBinding = (ScanProgressBinding) create.second;
                    scanProgressBinding.title.setText(R.string.doksy_converting);
                    scanProgressBinding.percentText.setText(scanPagesActivity.getString(R.string.doksy_scan_percent, Integer.valueOf(5)));
                    scanProgressBinding.progressBar.setProgress(5);
                    loadingProgressBar.show();
                    // Same start-up as code 4, but the task gets the activity, dialog, binding and
                    // both strings, without a page list or repository.
                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(scanPagesActivity), null, new ScanPagesCoroutine(scanPagesActivity, loadingProgressBar, scanProgressBinding, firstArg, secondArg, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SlideThumbViewHolder slideThumbViewHolder = (SlideThumbViewHolder) this.target;
                int position = (Integer) obj;
                Bitmap bitmap = (Bitmap) obj2;
                // The bitmap is applied only if the holder still shows the position it was
                // requested for: a late result for position 4, after the holder moved to 9, is
                // ignored.
                if (slideThumbViewHolder.position == position) {
                    ((ImageView) slideThumbViewHolder.binding.image).setImageBitmap(bitmap);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SplitPdfActivity splitPdfActivity = (SplitPdfActivity) this.target;
                int groupIndex = (Integer) obj;
                String newName = (String) obj2;
                ArrayList list = splitPdfActivity.groups;
                String sanitizeName = DocTextFormatter.sanitizeName(newName);
                // The name is sanitized first, and a blank result is rejected with false.
                if (kotlin.text.StringsKt.isBlank(sanitizeName)) {
                    return Boolean.FALSE;
                }
                // Groups are walked with their indices; any other group whose name equals the new
                // name ignoring case rejects it with a toast. Renaming group 2 to "Part A" when
                // group 0 is "part a" fails, while keeping group 2's own name passes.
                TypedIterable indexingIterable = new TypedIterable(new SwitchTask(list, (byte) 2), (byte) 0);
                if (!((Object) indexingIterable instanceof Collection) || !((Collection) (Object) indexingIterable).isEmpty()) {
                    Iterator it = indexingIterable.iterator();
                    while (true) {
                        SkipIterator indexingIterator = (SkipIterator) it;
                        if (!indexingIterator.delegate.hasNext()) {
                            break;
                        }
                        IndexedItem indexedValue = (IndexedItem) indexingIterator.next();
                        int index = indexedValue.index;
                        SplitGroup value = (SplitGroup) indexedValue.value;
                        if (index != groupIndex && StringHelper.equalsIgnoreCase(value.name, sanitizeName, true)) {
                            Toast.makeText(splitPdfActivity, R.string.doksy_name_in_use, Toast.LENGTH_SHORT).show();
                            return Boolean.FALSE;
                        }
                    }
                }
                // Reached only after the checks pass; the sanitized name is stored, not the raw
                // input.
                SplitGroup splitGroup = (SplitGroup) list.get(groupIndex);
                splitGroup.name = sanitizeName;
                return Boolean.TRUE;
            }
            case 8: {
                char[] chars = (char[]) this.target;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                // Finds the first index at or after startIndex holding any of the characters,
                // case-sensitively, and returns it with length 1: chars {',', ';'} on "a;b,c" from
                // 0 gives (1, 1). No match returns null.
                int index = kotlin.text.StringsKt.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    return new Pair2(Integer.valueOf(index), Integer.valueOf(1));
                }
                return null;
            }
            default: {
                // Finds the earliest position at or after startIndex where any delimiter matches
                // and returns that index with the match's length. When several delimiters match at
                // the same index the earlier one in the list wins: ["ab", "a"] on "xab" gives (1,
                // 2), ["a", "ab"] gives (1, 1). An empty list finds nothing and returns null.
                List delimiters = (List) this.target;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Pair2 pair2 = null;
                // With exactly one delimiter the search is a single indexOf from startIndex.
                if (delimiters.size() == 1) {
                    Iterable iterable = delimiters;
                    Object single;
                    if (iterable instanceof List) {
                        List singleList = (List) iterable;
                        int size = singleList.size();
                        if (size == 0) {
                            Errors.noSuchElement("List is empty.");
                            return null;
                        }
                        if (size != 1) {
                            Errors.illegalArgument("List has more than one element.");
                            return null;
                        }
                        single = singleList.get(0);
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (!iterator.hasNext()) {
                            Errors.noSuchElement("Collection is empty.");
                            return null;
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            Errors.illegalArgument("Collection has more than one element.");
                            return null;
                        }
                    }
                    String delimiter = (String) single;
                    int index = kotlin.text.StringsKt.indexOf(sequence, delimiter, startIndex, false);
                    if (index >= 0) {
                        pair2 = new Pair2(Integer.valueOf(index), delimiter);
                    }
                } else {
                    // A negative start is clamped to 0 for the scan over several delimiters.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    IndexProgression range = new IndexProgression(startIndex, sequence.length(), 1);
                    int step = range.step;
                    int last = range.last;
                    // Strings are compared with String.regionMatches and other CharSequences with
                    // regionMatchesImpl; both comparisons are case-sensitive.
                    if (sequence instanceof String) {
                        if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                String match = null;
                                Iterator iterator = delimiters.iterator();
                                while (iterator.hasNext()) {
                                    String next = (String) iterator.next();
                                    if (next.regionMatches(0, (String) sequence, startIndex, next.length())) {
                                        match = next;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    pair2 = new Pair2(Integer.valueOf(startIndex), match);
                                    break;
                                }
                                // The scan ends after the last position has been tested.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            String match = null;
                            Iterator iterator = delimiters.iterator();
                            while (iterator.hasNext()) {
                                String next = (String) iterator.next();
                                if (kotlin.text.StringsKt.regionMatchesImpl(next, 0, sequence, startIndex, next.length(), false)) {
                                    match = next;
                                    break;
                                }
                            }
                            if (match != null) {
                                pair2 = new Pair2(Integer.valueOf(startIndex), match);
                                break;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                    }
                }
                Pair2 result = null;
                if (pair2 != null) {
                    // The matched delimiter is replaced by its length, so both search codes return
                    // (index, length).
                    result = new Pair2(pair2.first, Integer.valueOf(((String) pair2.second).length()));
                }
                return result;
            }
        }
    }
}
