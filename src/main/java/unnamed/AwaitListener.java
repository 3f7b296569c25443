/*
 * Implements all three Play services task-end listeners on one shared latch, so a thread waiting
 * on doneLatch resumes whether the task succeeds, fails or is cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

/** Releases a waiting thread when the task ends, whichever way. */
public final class AwaitListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * The count is 1, so the first callback releases waiters and later countDown calls change
     * nothing.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        this.doneLatch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        this.doneLatch.countDown();
    }

    @Override
    public void onCanceled() {
        this.doneLatch.countDown();
    }
}
