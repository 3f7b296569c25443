/*
 * Coroutine body that renders chosen PDF pages to JPEG files through a native renderer, then saves
 * each rendered image under a prefixed name and returns the list of saved results. It converts the
 * page indices to 1-based numbers, checks the inputs, and empties or creates the output directory.
 * The native call writes one file per page from a printf pattern, while a PdfRenderCallback fills
 * in shared refs. The expected files are then checked, and if any is missing a sorted listing of
 * what was actually written is used instead. Every file in the directory is deleted afterwards,
 * and any validation or render failure returns null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lib.zj.pdfeditor.ReaderPDFCore;

public final class RenderPdfPagesTask extends SuspendLambda implements BinaryOperation {
    /**
     * The CoroutineScope passed to create; invokeSuspend reads it into a local, but the rest of
     * the body does not use that local.
     */
    public Object scope;
    public final String pdfPath;
    public final File outputDir;
    public final List pageNumbers;
    public final int dpi;
    public final String password;
    public final MultiActionLambda progressCallback;
    public final boolean shouldIndex;
    public final Context context;
    public final String fileNamePrefix;

    /**
     * Arity 2 matches invoke(scope, continuation).
     */
    public RenderPdfPagesTask(String pdfPath, File outputDir, List pageNumbers,
                       int dpi, String password, MultiActionLambda progressCallback,
                       boolean shouldIndex, Context context, String fileNamePrefix,
                       Continuation continuation) {
        super(2, continuation);
        this.pdfPath = pdfPath;
        this.outputDir = outputDir;
        this.pageNumbers = pageNumbers;
        this.dpi = dpi;
        this.password = password;
        this.progressCallback = progressCallback;
        this.shouldIndex = shouldIndex;
        this.context = context;
        this.fileNamePrefix = fileNamePrefix;
    }

    /**
     * Each launch gets a fresh copy carrying the same parameters, so the scope set here is never
     * shared between runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenderPdfPagesTask renderPdfPagesTask = new RenderPdfPagesTask(this.pdfPath, this.outputDir,
                this.pageNumbers, this.dpi, this.password, this.progressCallback, this.shouldIndex,
                this.context, this.fileNamePrefix, continuation);
        renderPdfPagesTask.scope = obj;
        return renderPdfPagesTask;
    }

    /**
     * Starts the body immediately with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderPdfPagesTask) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineScope handlerProvider = (CoroutineScope) this.scope;
        // Rethrows if the resume value is a failure. The body has no suspension points, so it runs
        // straight through on the calling dispatcher.
        ResultUtils.throwOnFailure(obj);
        // the native renderer expects 1-based page numbers
        Iterable pageIterable = (Iterable) this.pageNumbers;
        // Example: pageNumbers [0, 2] becomes pages [1, 3]; the presize falls back to 10 when the
        // input is not a Collection.
        ArrayList pages = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pageIterable, 10));
        for (Number number : (Iterable<Number>) pageIterable) {
            pages.add(Integer.valueOf(number.intValue() + 1));
        }
        // An empty request is logged and yields null before any file is touched.
        if (pages.isEmpty()) {
            ErrorReporter.rtLogger("need at least one page");
            return null;
        }
        int i = this.dpi;
        // For example, a dpi of 9 is rejected; 10 and above proceed.
        if (i < 10) {
            ErrorReporter.rtLogger("dpi below 10 is not useful");
            return null;
        }
        final File outputDirectory = this.outputDir;
        // Leftover files are deleted first so that the fallback directory listing below cannot
        // pick up pages from an earlier run.
        if (outputDirectory.exists()) {
            File[] existingFiles = outputDirectory.listFiles();
            if (existingFiles != null) {
                for (File file : existingFiles) {
                    file.delete();
                }
            }
        } else {
            outputDirectory.mkdirs();
        }
        // Catches both a failed mkdirs and a path that exists but is an ordinary file.
        if (!outputDirectory.isDirectory()) {
            FileErrorReporter.report(outputDirectory, "could not prepare ");
            return null;
        }

        Object nativeAvailable;
        // Any Throwable from the availability probe, including linkage errors, is wrapped as a
        // Failure and treated as false, which leads to the final error path.
        try {
            nativeAvailable = ReaderPDFCore.isNativeAvailable();
        } catch (Throwable th) {
            nativeAvailable = new Failure(th);
        }
        if ((Boolean) (nativeAvailable instanceof Failure ? Boolean.FALSE : nativeAvailable)) {
            // Absolute printf pattern such as page_%d.jpg inside the output directory; the
            // renderer substitutes each 1-based page number.
            String outPrintfPattern = new File(outputDirectory, "page_%d.jpg").getAbsolutePath();
            // The callback writes into these refs during drawPdf; an error message appears in
            // objectRef.element and is checked after the call returns.
            BooleanRef booleanRef = new BooleanRef();
            ObjectRef objectRef = new ObjectRef();
            MultiActionLambda progressCallback = this.progressCallback;
            PdfRenderCallback pdfRenderCallback = new PdfRenderCallback(booleanRef, objectRef,
                    progressCallback);
            int nativeRendered;
            try {
                int[] iArr = CollectionsKt.toIntArray(pages);
                String str = this.password;
                // A null password is passed to the renderer as an empty string.
                if (str == null) {
                    str = "";
                }
                // The returned count is used only in the mismatch message below; success is judged
                // by the files on disk.
                nativeRendered = ReaderPDFCore.drawPdf(outPrintfPattern, this.pdfPath, iArr, str, i, pdfRenderCallback,
                        null);
            } catch (UnsatisfiedLinkError e) {
                // Only UnsatisfiedLinkError is caught here; any other Throwable from drawPdf
                // propagates out of the coroutine.
                FailureReporter.report(MessageFormats.concat("libzjpdf.so entry point missing: ", e.getMessage()), e);
                return null;
            }
            // A non-null message from the callback aborts the run, and the rendered files stay in
            // the directory.
            String str2 = (String) objectRef.element;
            if (str2 != null) {
                ErrorReporter.reportError("native render: ".concat(str2));
                return null;
            }
            ArrayList expectedFiles = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pages, 10));
            List collectFiles = expectedFiles;
            // Rebuilds each path from the same pattern, so page 3 maps to page_3.jpg.
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            for (Object page : pages) {
                int intValue = ((Number) page).intValue();
                Locale locale = Locale.ENGLISH;
                expectedFiles.add(new File(String.format(locale, outPrintfPattern, Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1))));
            }
            // If every expected file exists and is non-empty, collectFiles stays the expected list
            // in request order. At the first missing or empty file, the loop replaces it with the
            // sorted listing and either breaks, when the counts match, or reports the mismatch and
            // returns null.
            if (!expectedFiles.isEmpty()) {
                for (Object entry : expectedFiles) {
                    File file3 = (File) entry;
                    if (file3.isFile() && file3.length() > 0L) {
                        continue;
                    }
                    // some expected pages are missing: fall back to whatever the renderer wrote
                    File[] listFiles2 = outputDirectory.listFiles();
                    if (listFiles2 != null) {
                        ArrayList collectFiles1 = new ArrayList<>();
                        for (File file4 : listFiles2) {
                            if (file4.isFile() && file4.length() > 0L) {
                                collectFiles1.add(file4);
                            }
                        }
                        // compareBy applies the two selectors in order, and the second breaks ties
                        // left by the first.
                        collectFiles = CollectionsKt.sortedWith(collectFiles1, kotlin.comparisons.ComparisonsKt.compareBy(new ValueFormatter((byte) 9), new ValueFormatter((byte) 10)));
                    } else {
                        collectFiles = null;
                    }
                    // A failed listing becomes an empty list. Because pages is never empty here,
                    // this always ends in the count-mismatch error.
                    if (collectFiles == null) {
                        collectFiles = EmptyList.INSTANCE;
                    }
                    if (collectFiles.size() == pages.size()) {
                        break;
                    }
                    // The message combines the renderer's returned count, the number of usable
                    // files found and the number of pages requested.
                    ErrorReporter.reportError(MessageFormats.appendEnd(MessageFormats.startBuilder("native render returned ", "; wrote ", "", nativeRendered, collectFiles.size()), pages.size(), " images"));
                    return null;
                }
            }
            // Decoded bitmaps are mutable, so preprocess and saveBitmap receive a bitmap that can
            // be written to.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            ArrayList arrayList2 = new ArrayList<>(collectFiles.size());
            try {
                boolean shouldIndex = this.shouldIndex;
                Context context = this.context;
                String str = this.fileNamePrefix;
                Iterator iterator = collectFiles.iterator();
                int i3 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = i3 + 1;
                    // i3 becomes negative only after int overflow; this is the standard guard for
                    // indexed iteration.
                    if (i3 < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    Bitmap decodeFile = BitmapFactory.decodeFile(((File) next).getAbsolutePath(), options);
                    // Files that fail to decode are skipped without an error, but the index still
                    // advances, so later labels stay aligned with their pages.
                    if (decodeFile != null) {
                        try {
                            if (shouldIndex) {
                                DocTextFormatter docTextFormatter = DocTextFormatter.INSTANCE;
                                DocTextFormatter.preprocess(context, decodeFile);
                            }
                            // Labels use the caller's 0-based index plus one: pageNumbers [4]
                            // gives prefix_5. If the index is past the list, the 1-based position
                            // nextIndex is used instead.
                            Integer num = (Integer) CollectionsKt.getOrNull(i3, this.pageNumbers);
                            int pageLabel = num != null ? num.intValue() + 1 : nextIndex;
                            DocTextFormatter docTextFormatter = DocTextFormatter.INSTANCE;
                            // JPEG-style quality 92 is passed to saveBitmap along with the
                            // prefixed name.
                            arrayList2.add(DocTextFormatter.saveBitmap(context, decodeFile, str + "_" + pageLabel, 92));
                        } finally {
                            // Recycling in finally frees the pixel memory even if preprocessing or
                            // saving throws.
                            decodeFile.recycle();
                        }
                    }
                    i3 = nextIndex;
                }
            } finally {
                // Runs whether saving succeeded or threw, so the rendered temporary files never
                // outlive this call; the directory itself is kept.
                File[] listFiles5 = outputDirectory.listFiles();
                if (listFiles5 != null) {
                    for (File obj5 : listFiles5) {
                        try {
                            obj5.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            // Reports completion as total out of total once all pages are processed.
            progressCallback.invoke(Integer.valueOf(this.pageNumbers.size()), Integer.valueOf(this.pageNumbers.size()));
            // The result can be shorter than the number of pages requested when some files failed
            // to decode.
            return arrayList2;
        }
        // Reached only when the native renderer reported itself unavailable or its probe threw.
        ErrorReporter.reportError("");
        return null;
    }
}
