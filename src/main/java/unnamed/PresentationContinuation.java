package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import arr.pdfreader.documentreader.other.pg.control.Presentation;

import java.io.File;
import java.util.ArrayList;

/**
 * Continuation object for the owner's renderSlidesToImages. Its fields hold the state that call
 * needs between suspensions: page lists, the output file, the presentation, timing, the page index
 * and the page count.
 */
public final class PresentationContinuation extends ContinuationImpl {
    public ArrayList pageFiles;
    public Object result;
    public File outputFile;
    public final DocViewerBaseActivity owner;
    public Presentation presentation;
    public int label;
    public long startTime;
    public int pageIndex;
    public int pageCount;
    public ArrayList pendingPages;

    public PresentationContinuation(DocViewerBaseActivity docViewerBaseActivity, ContinuationImpl coroutineImpl) {
        super(coroutineImpl);
        this.owner = docViewerBaseActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label while keeping its lower bits. It
        // then calls the owner's method again with this continuation, passing null for the other
        // two arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.renderSlidesToImages(null, null, this);
    }
}
