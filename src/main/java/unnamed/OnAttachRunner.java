/*
 * Runs a callback at most once: immediately in the constructor if the view is already attached to
 * a window, otherwise when runAndClear() is called later.
 */
package unnamed;

public final class OnAttachRunner
{
    public ResultProvider2 callback;


    public OnAttachRunner(AttachableView view, ResultProvider2 callback)
    {
        this.callback = callback;
        if (view.isAttachedToWindow())
        {
            runAndClear();
        }
    }


    public final void runAndClear()
    {
        ResultProvider2 callback = this.callback;
        if (callback != null)
        {
            callback.invoke();
        }
        // Clearing after invoke makes later calls no-ops; if invoke throws, the callback stays
        // set.
        this.callback = null;
    }
}
