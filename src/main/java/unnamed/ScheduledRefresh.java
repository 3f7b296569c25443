/*
 * Runnable that, when run, posts a ConfigUpdate to the config holder of the owner's AppController,
 * with itself as the callback; the two millisecond values are only stored here.
 */
package unnamed;

public final class ScheduledRefresh implements Runnable {
    public final MultiTypeHolder owner;
    public final long startMillis;
    public final long endMillis;

    public ScheduledRefresh(MultiTypeHolder owner,long startMillis,long endMillis) {
        this.owner = owner;
        this.startMillis=startMillis;
        this.endMillis=endMillis;
    }

    @Override
    public final void run() {
        ConfigHolder2 configHolder=((AppController)this.owner.secondary).getConfig();ConfigUpdate update= new ConfigUpdate((byte) 26);update.callback = this;
        configHolder.post(update);
    }
}
