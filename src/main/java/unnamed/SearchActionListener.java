/*
 * Handles the keyboard action key for several text fields, picking behaviour by a byte tag fixed
 * at construction and casting the two context objects to the types that tag expects. Tag 0 sends
 * "done" on a passcode field either to the password field or to the confirm button. Tag 1 searches
 * whichever document viewer the activity holds (word, presentation, spreadsheet or background text
 * extraction), stores results on the activity's state objects and asks it to refresh. Tag 2 turns
 * hits in extracted PDF page text into page-relative highlight rectangles and selects the first
 * hit at or after the current page. Any other tag hands the field's text to a callback.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.other.common.shape.IShape;
import arr.pdfreader.documentreader.other.common.shape.TextBox;
import arr.pdfreader.documentreader.other.pg.control.Presentation;
import arr.pdfreader.documentreader.other.pg.model.PGSlide;
import arr.pdfreader.documentreader.other.simpletext.control.IWord;
import arr.pdfreader.documentreader.other.simpletext.model.IDocument;
import arr.pdfreader.documentreader.other.simpletext.model.IElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;
import arr.pdfreader.documentreader.other.ss.control.ExcelView;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Cell;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet;
import arr.pdfreader.documentreader.other.ss.view.SheetView;
import arr.pdfreader.documentreader.other.system.IFind;
import arr.pdfreader.documentreader.other.system.MainControl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    /**
     * Picks the branch in onEditorAction: 0, 1 and 2 have their own handlers, and every other
     * value takes the default branch.
     */
    public final byte actionType;
    /**
     * The type depends on actionType: a BooleanRef for 0, a DocViewerBinding for 1, a
     * PdfReaderActivity for 2 and an EditTextAction otherwise.
     */
    public final Object first;
    /**
     * The type depends on actionType: a ConvertPdfSheetBinding for 0, a DocViewerBaseActivity for
     * 1, a PdfViewHolder for 2 and an EditText otherwise.
     */
    public final Object second;

    /**
     * Nothing is checked here, so a pair of objects that does not match the tag only fails with a
     * ClassCastException when the action fires.
     */
    public SearchActionListener(Object first, Object second, byte actionType) {
        this.actionType = actionType;
        this.first = first;
        this.second = second;
    }

    /**
     * Returning true tells the framework the action was consumed; returning false lets the default
     * handling run.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean booleanResult;
        switch (actionType) {
            case 0:
                // Passcode input: "done" moves to the password field or confirms.
                BooleanRef binaryFileProcessor1 = (BooleanRef) first;
                // While the shared flag is true, "done" moves focus on to the password field
                // instead of submitting. Once the flag is false, "done" clicks the confirm button,
                // so whoever changes the flag decides which step the keyboard triggers.
                ConvertPdfSheetBinding pdfPasscodeCollector = (ConvertPdfSheetBinding) second;
                // Any action other than done is left to the default handling.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    booleanResult = false;
                } else if (binaryFileProcessor1.element) {
                    pdfPasscodeCollector.passwordInputEditText.requestFocus();
                    booleanResult = true;
                } else {
                    pdfPasscodeCollector.btnDone.performClick();
                    booleanResult = true;
                }
                return booleanResult;
            case 1:
                // Document search: word, presentation, spreadsheet or extracted text.
                booleanResult = false;
                DocViewerBinding docViewerBinding = (DocViewerBinding) first;
                DocViewerBaseActivity activity = (DocViewerBaseActivity) second;
                // A hardware Enter usually arrives as IME_ACTION_UNSPECIFIED.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppCompatEditText appCompatEditText = docViewerBinding.textInputEditText;
                    // The posted task runs on the field's message queue after this handler has
                    // returned, not during it.
                    appCompatEditText.post(new ViewTask(appCompatEditText, (byte) 2));
                    // A blank query consumes the action without touching any search state, so
                    // earlier results stay as they were.
                    if (StringUtils.isBlank(appCompatEditText.getText().toString())) {
                        booleanResult = true;
                        return booleanResult;
                    }
                    // The clear control is shown only once a non-blank query is actually being
                    // searched.
                    docViewerBinding.clearView.setVisibility(View.VISIBLE);
                    MainControl mainControl = activity.mainControl;
                    if (mainControl != null) {
                        IFind find = mainControl.getFind();
                        if (find != null) {
                            // Previous find results on the main control are cleared before the new
                            // query goes out; a missing control or finder simply skips this.
                            find.resetSearchResult();
                        }
                    }
                    String lowerCase = appCompatEditText.getText().toString().toLowerCase(Locale.ROOT);
                    // The lowercased query also goes to the activity as an action event, before
                    // and in addition to the per-viewer search below.
                    activity.doActionEvent(788529152, lowerCase);
                    IWord wordView = activity.getWordView();
                    Presentation presentation = activity.getPresentation();
                    // Each viewer branch starts by setting its results to this shared empty list.
                    // A search whose setup fails therefore leaves no stale matches behind.
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Only one viewer is searched, in this priority order: word view, then
                    // presentation, then spreadsheet, and finally extracted text.
                    if (wordView != null) {
                        PageListConfig readerPageListConfig = activity.pageListConfig;
                        String wordQuery = appCompatEditText.getText().toString();
                        // Trimming and lowercasing the needle, and lowercasing each paragraph
                        // below, makes matching case-insensitive. For example, "  Foo " finds both
                        // "foo" and "FOO".
                        String wordNeedle = StringUtils.trim(wordQuery).toString().toLowerCase(Locale.ROOT);
                        readerPageListConfig.items = emptyList;
                        if (wordNeedle.length() != 0) {
                            try {
                                IDocument document = wordView.getDocument();
                                if (document != null) {
                                    // Holds the absolute document offset of each match start,
                                    // which is the paragraph's start offset plus the index within
                                    // that paragraph's text.
                                    ArrayList matchOffsets = new ArrayList();
                                    try {
                                        // Paragraphs are walked by offset: start at 0, then ask
                                        // for the paragraph at each previous paragraph's end
                                        // offset.
                                        IElement paragraph = document.getParagraph(0L);
                                        int paragraphCount = 0;
                                        // The 200000 cap bounds the walk, so a document that keeps
                                        // returning paragraphs cannot loop forever.
                                        while (paragraph != null && paragraphCount < 200000) {
                                            paragraphCount++;
                                            long startOffset = paragraph.getStartOffset();
                                            long endOffset = paragraph.getEndOffset();
                                            String text = paragraph.getText(document);
                                            if (text == null) {
                                                text = "";
                                            }
                                            String paragraphText = text.toLowerCase(Locale.ROOT);
                                            int matchIndex = StringUtils.indexOf(paragraphText, wordNeedle, 0, false, 6);
                                            while (matchIndex >= 0) {
                                                // A hit at index 5 in a paragraph that starts at
                                                // offset 120 is stored as 125.
                                                matchOffsets.add(Long.valueOf(matchIndex + startOffset));
                                                // Searching resumes after the end of the previous
                                                // hit, so overlapping hits are not counted: "aa" in
                                                // "aaaa" yields indexes 0 and 2 only.
                                                matchIndex = StringUtils.indexOf(paragraphText, wordNeedle, matchIndex + wordNeedle.length(), false, 4);
                                            }
                                            // A paragraph that does not move the offset forward
                                            // would be fetched again, so the walk stops here.
                                            if (endOffset <= startOffset) {
                                                break;
                                            }
                                            paragraph = document.getParagraph(endOffset);
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                    // This assignment follows the inner catch, so a failure
                                    // partway through still keeps the offsets found up to that
                                    // point.
                                    readerPageListConfig.items = matchOffsets;
                                    matchOffsets.size();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // The refresh runs whether or not anything was found, so the viewer picks
                        // up either the reset or the new results.
                        activity.dispatchDocumentAction();
                    } else if (presentation != null) {
                        PageListState searchState = activity.pageListState;
                        String slideQuery = appCompatEditText.getText().toString();
                        String slideNeedle = StringUtils.trim(slideQuery).toString().toLowerCase(Locale.ROOT);
                        searchState.items = emptyList;
                        if (slideNeedle.length() != 0) {
                            // Each hit records the slide index, the shape index and the character
                            // index within that shape's text.
                            ArrayList slideHits = new ArrayList();
                            // Without a renderers document the empty results stay in place.
                            slideSearch: {
                                try {
                                    IDocument renderersDoc = presentation.getRenderersDoc();
                                    if (renderersDoc == null) {
                                        break slideSearch;
                                    }
                                    // Only the count given by getRealSlideCount is scanned, and
                                    // null slides are skipped.
                                    int realSlideCount = presentation.getRealSlideCount();
                                    for (int slideIndex = 0; slideIndex < realSlideCount; slideIndex++) {
                                        PGSlide slide = presentation.getSlide(slideIndex);
                                        if (slide != null) {
                                            int shapeCountForFind = slide.getShapeCountForFind();
                                            for (int shapeIndex = 0; shapeIndex < shapeCountForFind; shapeIndex++) {
                                                IShape shapeForFind = slide.getShapeForFind(shapeIndex);
                                                // Only shapes with type code 1 that are also TextBox
                                                // instances are searched; all other shapes are
                                                // skipped.
                                                if (shapeForFind != null && shapeForFind.getType() == 1) {
                                                    TextBox textBox = shapeForFind instanceof TextBox ? (TextBox) shapeForFind : null;
                                                    if (textBox != null) {
                                                        SectionElement element = textBox.getElement();
                                                        // Elements whose end and start offsets are equal
                                                        // hold no text and are skipped before any read.
                                                        if (element != null && element.getEndOffset() - element.getStartOffset() != 0L) {
                                                            // The text is read through the renderers document,
                                                            // which is why a missing one ends the search early.
                                                            String text = element.getText(renderersDoc);
                                                            if (text == null) {
                                                                text = "";
                                                            }
                                                            String shapeText = text.toLowerCase(Locale.ROOT);
                                                            int matchIndex = StringUtils.indexOf(shapeText, slideNeedle, 0, false, 6);
                                                            while (matchIndex >= 0) {
                                                                slideHits.add(new SlideHit(slideIndex, shapeIndex, matchIndex));
                                                                matchIndex = StringUtils.indexOf(shapeText, slideNeedle, matchIndex + slideNeedle.length(), false, 4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                                // This is reached after the loops finish or after a caught
                                // failure, so partial hits are kept. Only a missing renderers
                                // document skips it.
                                searchState.items = slideHits;
                                slideHits.size();
                            }
                        }
                        activity.dispatchDocumentAction();
                    } else {
                        ExcelView excelView = activity.getExcelView();
                        if (excelView != null) {
                            PaneState sheetSearchState = activity.paneState;
                            String cellQuery = appCompatEditText.getText().toString();
                            String cellNeedle = StringUtils.trim(cellQuery).toString().toLowerCase(Locale.ROOT);
                            // Count, position and sheet are reset before searching, so a skipped
                            // or failed search shows no matches.
                            sheetSearchState.matchCount = 0;
                            sheetSearchState.currentIndex = 0;
                            sheetSearchState.currentSheet = null;
                            if (cellNeedle.length() != 0) {
                                try {
                                    SheetView sheetView = excelView.getSheetView();
                                    if (sheetView != null) {
                                        Sheet currentSheet = sheetView.getCurrentSheet();
                                        if (currentSheet != null) {
                                            // Only the current sheet is searched, over the cells
                                            // it returns for search.
                                            List<Cell> dataForSearch = currentSheet.getDataForSearch();
                                            if (dataForSearch != null) {
                                                Iterator<Cell> it = dataForSearch.iterator();
                                                int matchCount = 0;
                                                while (it.hasNext()) {
                                                    Cell cell = it.next();
                                                    if (cell != null) {
                                                        String cellContent = cell.getCellContent();
                                                        // Cells are counted, not occurrences: a cell that
                                                        // contains the needle twice adds one.
                                                        if (cellContent != null && StringUtils.contains(cellContent.toLowerCase(Locale.ROOT), cellNeedle, false)) {
                                                            matchCount++;
                                                        }
                                                    }
                                                }
                                                sheetSearchState.matchCount = matchCount;
                                                sheetSearchState.currentSheet = currentSheet;
                                                // The position is 1-based: with 3 matching cells it
                                                // starts at 1, and with none it stays 0.
                                                sheetSearchState.currentIndex = matchCount > 0 ? 1 : 0;
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                    // A failure zeroes the count and position. The sheet is
                                    // assigned only after counting succeeds, so here it keeps the
                                    // null set above.
                                    sheetSearchState.matchCount = 0;
                                    sheetSearchState.currentIndex = 0;
                                }
                            }
                            activity.dispatchDocumentAction();
                        } else {
                            // In this branch the raw query is passed on as typed, neither trimmed
                            // nor lowercased.
                            String query = appCompatEditText.getText().toString();
                            String filePath = activity.filePath;
                            DocModel docModel = activity.docModel;
                            String extension = docModel != null ? docModel.getExtension() : null;
                            ((DocViewerBinding) activity.getBinding()).loadingView.setVisibility(View.GONE);
                            // Extraction search starts only with a non-empty file path and an
                            // extension that DocumentTextExtractor accepts. Otherwise the only
                            // effect is hiding the loading view.
                            if (filePath != null && filePath.length() != 0 && extension != null && extension.length() != 0 && DocumentTextExtractor.isSupportedExtension(extension)) {
                                // The coroutine is launched in the activity's lifecycle scope, so
                                // its lifetime is bound to the activity.
                                CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new PdfTaskCoroutine((byte) 2, null, extension, query, activity, filePath), 3);
                            }
                        }
                    }
                } else {
                    // Actions other than unspecified or search are left to the default handling.
                    return booleanResult;
                }
                // Every search path consumes the action, including one that found nothing.
                booleanResult = true;
                return booleanResult;
            case 2:
                // PDF search: collect highlight rectangles per page and jump to the nearest match.
                PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) first;
                PdfViewHolder pdfViewHolder = (PdfViewHolder) second;
                // As in the document search, a hardware Enter arriving as IME_ACTION_UNSPECIFIED
                // is treated like the search key.
                if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String pdfQuery = pdfViewHolder.searchField.getText().toString();
                // The query is read from the holder passed in, while the keyboard, page number and
                // result views come from the activity's own binding.
                PdfViewHolder binding = (PdfViewHolder) pdfReaderActivity.getBinding();
                SearchController pdfSearchState = pdfReaderActivity.searchState;
                // A blank query or a missing search controller still consumes the action, but does
                // nothing else.
                if (!StringUtils.isBlank(pdfQuery) && pdfSearchState != null) {
                    AppUtils.hideKeyboard(binding.searchField);
                    // The current page is captured before searching, so the jump target is the
                    // first hit on or after the page being viewed.
                    final int currentPage = binding.pdfView.getCurrentPage();
                    String pdfNeedle = StringUtils.trim(pdfQuery).toString().toLowerCase(Locale.ROOT);
                    // Reset is called before any new highlights are built for this query.
                    pdfSearchState.reset();
                    Integer match;
                    // When there is no extracted page text, the match stays null, which leads to
                    // the no-results message below.
                    if (pdfNeedle.length() == 0 || pdfSearchState.pageTexts.isEmpty()) {
                        match = null;
                    } else {
                        // Holds one PageHighlight per hit, each with the rectangles of every chunk
                        // the hit overlaps. For example, a hit spanning two text chunks gets two
                        // rectangles.
                        ArrayList pageHighlights = new ArrayList();
                        int pageIndex = 0;
                        for (Object pageObject : pdfSearchState.pageTexts) {
                            int nextPageIndex = pageIndex + 1;
                            if (pageIndex < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            PageText pageText = (PageText) pageObject;
                            for (int matchStart = StringUtils.indexOf(pageText.text, pdfNeedle, 0, false, 6); matchStart >= 0; matchStart = StringUtils.indexOf(pageText.text, pdfNeedle, pdfNeedle.length() + matchStart, false, 4)) {
                                // The hit covers the character range from matchStart up to, but
                                // not including, matchEnd.
                                int matchEnd = pdfNeedle.length() + matchStart;
                                ArrayList rects = new ArrayList();
                                for (TextChunk textChunk : (List<TextChunk>) pageText.chunks) {
                                    int chunkStart = textChunk.start;
                                    // A chunk overlaps the hit when it starts before the hit ends
                                    // and ends after the hit starts. For a hit 10..14, a chunk
                                    // 8..12 overlaps but a chunk 14..20 does not.
                                    if (chunkStart < matchEnd) {
                                        int chunkEnd = textChunk.end;
                                        if (chunkEnd > matchStart) {
                                            int chunkLength = chunkEnd - chunkStart;
                                            if (chunkLength > 0) {
                                                // Clamps the hit to chunk-local indexes. A hit
                                                // 10..14 on chunk 8..12 gives from 2 and to 4, which
                                                // is the chunk's length.
                                                int fromChar = RangeUtils.coerceIn(matchStart - chunkStart, 0, chunkLength);
                                                int toChar = RangeUtils.coerceIn(matchEnd - textChunk.start, 0, chunkLength);
                                                if (toChar > fromChar) {
                                                    // Character positions are stored in thousandths of the chunk width.
                                                    short[] charPositions = textChunk.charPositions;
                                                    // Because toChar can equal the chunk length,
                                                    // charPositions needs one more entry than the chunk
                                                    // has characters. With positions 0, 250, 500, 750,
                                                    // 1000 for a four-character chunk, characters 1 to 3
                                                    // span 0.25 to 0.75 of its width.
                                                    float fromFraction = charPositions[fromChar] / 1000.0f;
                                                    float toFraction = charPositions[toChar] / 1000.0f;
                                                    float chunkLeft = textChunk.left;
                                                    float chunkWidth = textChunk.right - chunkLeft;
                                                    // Converts the fraction into page units: a chunk
                                                    // from left 100 to right 300 with fraction 0.25
                                                    // gives 150.
                                                    float matchLeft = fromFraction * chunkWidth + chunkLeft;
                                                    float chunkBottom = textChunk.bottom;
                                                    float matchRight = chunkWidth * toFraction + chunkLeft;
                                                    float chunkTop = textChunk.top;
                                                    float pageLeft = pageText.left;
                                                    float pageWidth = pageText.right - pageLeft;
                                                    float pageTop = pageText.top;
                                                    // Height is top minus bottom, so the top is expected
                                                    // to be the larger value, and vertical fractions
                                                    // below are measured down from the top.
                                                    float pageHeight = pageTop - pageText.bottom;
                                                    RectF rectF;
                                                    // A page with zero or negative width or height gets
                                                    // an empty rectangle instead of dividing by that
                                                    // size.
                                                    if (!(pageWidth <= 0.0f) && !(pageHeight <= 0.0f)) {
                                                        Pair2[] corners = new Pair2[4];
                                                        // Normalises to fractions of the page. On a page
                                                        // running from 0 to 600 wide, x 150 becomes 0.25.
                                                        // relTop uses the chunk's top edge and relBottom its
                                                        // bottom edge.
                                                        float relLeft = (matchLeft - pageLeft) / pageWidth;
                                                        float relRight = (matchRight - pageLeft) / pageWidth;
                                                        float relTop = (pageTop - chunkTop) / pageHeight;
                                                        float relBottom = (pageTop - chunkBottom) / pageHeight;
                                                        // Each corner fraction is mapped separately through
                                                        // pointAt, and then the bounding box of the four
                                                        // results is taken. Taking minimum and maximum keeps
                                                        // the rectangle well-formed whatever order the
                                                        // mapped corners come in.
                                                        corners[0] = pageText.pointAt(relLeft, relTop);
                                                        corners[1] = pageText.pointAt(relRight, relTop);
                                                        corners[2] = pageText.pointAt(relRight, relBottom);
                                                        corners[3] = pageText.pointAt(relLeft, relBottom);
                                                        Iterable cornerList = (Iterable) CollectionUtils2.asList(corners);
                                                        Iterator minXIterator = cornerList.iterator();
                                                        if (!minXIterator.hasNext()) {
                                                            ArrayErrorLogger.noSuchElement();
                                                            return false;
                                                        }
                                                        // Each Pair2 carries x in first and y in second.
                                                        float minX = ((Number) ((Pair2) minXIterator.next()).first).floatValue();
                                                        while (minXIterator.hasNext()) {
                                                            minX = Math.min(minX, ((Number) ((Pair2) minXIterator.next()).first).floatValue());
                                                        }
                                                        Iterator minYIterator = cornerList.iterator();
                                                        if (!minYIterator.hasNext()) {
                                                            ArrayErrorLogger.noSuchElement();
                                                            return false;
                                                        }
                                                        float minY = ((Number) ((Pair2) minYIterator.next()).second).floatValue();
                                                        while (minYIterator.hasNext()) {
                                                            minY = Math.min(minY, ((Number) ((Pair2) minYIterator.next()).second).floatValue());
                                                        }
                                                        Iterator maxXIterator = cornerList.iterator();
                                                        if (!maxXIterator.hasNext()) {
                                                            ArrayErrorLogger.noSuchElement();
                                                            return false;
                                                        }
                                                        float maxX = ((Number) ((Pair2) maxXIterator.next()).first).floatValue();
                                                        while (maxXIterator.hasNext()) {
                                                            maxX = Math.max(maxX, ((Number) ((Pair2) maxXIterator.next()).first).floatValue());
                                                        }
                                                        Iterator maxYIterator = cornerList.iterator();
                                                        if (!maxYIterator.hasNext()) {
                                                            ArrayErrorLogger.noSuchElement();
                                                            return false;
                                                        }
                                                        float maxY = ((Number) ((Pair2) maxYIterator.next()).second).floatValue();
                                                        while (maxYIterator.hasNext()) {
                                                            maxY = Math.max(maxY, ((Number) ((Pair2) maxYIterator.next()).second).floatValue());
                                                        }
                                                        rectF = new RectF(minX, minY, maxX, maxY);
                                                    } else {
                                                        // A degenerate page still adds an empty rectangle,
                                                        // so the hit gets a highlight entry.
                                                        rectF = new RectF();
                                                    }
                                                    rects.add(rectF);
                                                }
                                            }
                                        }
                                    }
                                }
                                // A hit that overlaps no chunk of nonzero length produces no
                                // highlight and is dropped.
                                if (!rects.isEmpty()) {
                                    pageHighlights.add(new PageHighlight(pageIndex, rects));
                                }
                            }
                            pageIndex = nextPageIndex;
                        }
                        pdfSearchState.highlights = pageHighlights;
                        if (!pageHighlights.isEmpty()) {
                            // Finds the first highlight whose page is at or after the current
                            // page. Highlights are in page order because pages are scanned in
                            // order.
                            Iterator highlightIterator = pdfSearchState.highlights.iterator();
                            int highlightIndex = 0;
                            while (true) {
                                if (!highlightIterator.hasNext()) {
                                    // If every hit lies before the current page, the search wraps
                                    // around to the first hit.
                                    highlightIndex = -1;
                                    break;
                                } else if (((PageHighlight) highlightIterator.next()).pageIndex >= currentPage) {
                                    break;
                                } else {
                                    highlightIndex++;
                                }
                            }
                            // A null result from selectMatch is handled below exactly like finding
                            // no hits.
                            match = pdfSearchState.selectMatch(highlightIndex < 0 ? 0 : highlightIndex);
                        } else {
                            match = null;
                        }
                    }
                    View group = binding.resultGroup;
                    // With no match, the result group and count are hidden and a short no-results
                    // toast is shown.
                    if (match == null) {
                        group.setVisibility(View.GONE);
                        binding.resultCountView.setVisibility(View.GONE);
                        Toast.makeText(pdfReaderActivity, R.string.no_results, Toast.LENGTH_SHORT).show();
                    } else {
                        group.setVisibility(View.VISIBLE);
                        pdfReaderActivity.showSearchResult(match);
                    }
                }
                // The action is consumed here even when the query was blank or nothing matched.
                return true;
            default:
                // Generic text field: pass the entered text to the callback on "done".
                EditTextAction editTextAction = (EditTextAction) first;
                EditText editText = (EditText) second;
                // Key events other than ACTION_DOWN are ignored, so a hardware key sending both
                // down and up fires the callback only once. With a null event, only the action id
                // is checked.
                if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN || actionId != EditorInfo.IME_ACTION_DONE) {
                    booleanResult = false;
                } else {
                    ((Function1) editTextAction.action).invoke(editText.getText().toString());
                    booleanResult = true;
                }
                return booleanResult;
        }
    }
}
