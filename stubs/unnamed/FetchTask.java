// Stand-in for the Play services Task that remote config chains (R8 members: e continueWithTask,
// j onSuccessTask). It only carries a failure; chained steps are not run, as a failed task skips them.
package unnamed;

public final class FetchTask {
    public final Exception exception;

    public FetchTask(Exception exception) {
        this.exception = exception;
    }

    public FetchTask e(Object executor, Object continuation) {
        return this;
    }

    public FetchTask j(Object executor, Object successContinuation) {
        return this;
    }
}
