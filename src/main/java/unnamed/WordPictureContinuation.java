/*
 * Keeps the state of a suspended DocViewerBaseActivity.renderWordPages call between suspension
 * points: the Word document, file, picture kit, image lists, counters, position and resume label.
 * invokeSuspend stores the resumed result and calls renderWordPages again with this object and
 * null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import arr.pdfreader.documentreader.other.common.picture.PictureKit;
import arr.pdfreader.documentreader.other.wp.control.Word;

import java.io.File;
import java.util.ArrayList;

public final class WordPictureContinuation extends ContinuationImpl {
    public ArrayList images;
    public Word word;
    public File file;
    public PictureKit pictureKit;
    public ArrayList pictures;
    public boolean flag;
    public int position;
    public Object result;
    public int label;
    public int total;
    public int counter;
    public final DocViewerBaseActivity host;

    public WordPictureContinuation(DocViewerBaseActivity host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label before re-entering and leaves the lower bits that hold the
        // step unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.renderWordPages(null, null, this);
    }
}
