/*
 * Dialog callback contract: perform action by id with results, expose control, dispose.
 */
package arr.pdfreader.documentreader.other.system;

import java.util.Vector;

public interface IDialogAction
{
    public void doAction(int id, Vector<Object> ret);

    public IControl getControl();

    public void dispose();
}
