/*
 * Keeps a start id together with a ConstraintController, which is built from the context, the
 * dispatcher's task executor and null as its third argument.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public static final String TAG = Logger3.createTag("ConstraintsCmdHandler");

    public final ConstraintController commandController;
    public final int startId;

    public ConstraintsCommandHandler(Context context, int startId,
                                     WorkManagerHolder dispatcher) {
        this.startId = startId;
        commandController = new ConstraintController(context,
                dispatcher.taskExecutor,null);
    }

}
