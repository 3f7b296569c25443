/*
 * Suspension state for ScanIdCardActivity.applyFilter. invokeSuspend stores the resumed result,
 * sets the sign bit of flags as the resume marker, and calls applyFilter again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity;

public final class ScanIdCardContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ScanIdCardActivity activity;

    public ScanIdCardContinuation(ScanIdCardActivity activity, ContinuationImpl wrapper) {
        super(wrapper);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.flags |= 0x80000000; // Integer.MIN_VALUE

        // applyFilter is re-entered with null for its three other parameters and this continuation
        // as the last one.
        int[] values = ScanIdCardActivity.VALUES;

        // call the activity's handler for suspend continuation processing
        return activity.applyFilter(null, null, null, this);
    }
}
