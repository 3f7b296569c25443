/*
 * A CopyableBase2 subclass with no state of its own. Both copyInstance and clone just return a new
 * empty instance, because there is nothing to copy.
 */
package unnamed;

public class CopyableState5
        extends CopyableBase2
{
    public CopyableState5()
    {
    }

    @Override
    public final CopyableBase2 copyInstance()
    {
        return new CopyableState5();
    }

    @Override
    public final Object clone()
    {
        return new CopyableState5();
    }
}
