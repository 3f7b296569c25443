/*
 * A BaseItem that carries an ItemDelegate.
 */
package unnamed;

public final class ItemHolder extends BaseItem
{
    public final ItemDelegate delegate;
    
    public ItemHolder(final ItemDelegate delegate) {
        this.delegate = delegate;
    }
}
