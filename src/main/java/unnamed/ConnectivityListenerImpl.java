package unnamed;

/** Tells the holder's connectivity listeners (its extra set) that the network came back. */
public final class ConnectivityListenerImpl implements ConnectivityListener {
    public final AdLoaderHolder holder;

    public ConnectivityListenerImpl(AdLoaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNetworkAvailable() {
        Object[] listeners;
        synchronized (this.holder) {
            listeners = ((java.util.Set) this.holder.extra).toArray();
        }
        for (Object listener : listeners) {
            ((ConnectivityListener) listener).onNetworkAvailable();
        }
    }
}
