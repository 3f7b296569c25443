// Stand-in for a session's finishing workflow (unnamed.ReactorTask kind 14): the two listeners it
// tells when it ends. Nothing runs a workflow here.
package unnamed;

public class SessionWorkflow {
    public Object resultListener;
    public Object doneListener;

    public void addListeners(Object resultListener, Object doneListener) {
        this.resultListener = resultListener;
        this.doneListener = doneListener;
    }
}
