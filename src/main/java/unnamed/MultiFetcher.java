/*
 * Fetcher that tries a non-empty list of fetchers one at a time and acts as the callback for the
 * one currently running. Data that is not null goes straight to the parent callback. Null data or
 * a failure moves currentIndex on and restarts through c. Once the last fetcher gives up, the
 * parent receives a GlideException built from the exceptions list. The priority and parent
 * callback saved by c are reused for each restart, and cancelled stops further attempts.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements p31, FetchCallback
{
    public final DivComponent listPool;
    public final ArrayList fetchers;
    public int currentIndex;
    public Priority dataCallback;
    public FetchCallback parentCallback;
    /**
     * Taken from listPool in c and returned to it in b.
     */
    public List exceptions;
    public boolean cancelled;
    
    @Override
    public final void onDataReady(final Object o) {
        if (o != null) {
            this.parentCallback.onDataReady(o);
        }
        else {
            this.startNextOrFail();
        }
    }
    
    public MultiFetcher(final ArrayList fetchers, final DivComponent listPool) {
        this.listPool = listPool;
        if (fetchers.isEmpty()) {
            ErrorUtils.illegalArgument("Must not be empty.");
            throw null;
        }
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }
    
    @Override
    public final Class a() {
        return ((p31)this.fetchers.get(0)).a();
    }
    
    @Override
    public final void b() {
        final List exceptions = this.exceptions;
        if (exceptions != null) {
            // Returns the list to the pool, and the field is cleared so the same list is not
            // released twice.
            this.listPool.release(exceptions);
        }
        this.exceptions = null;
        final int size = this.fetchers.size();
        int i = 0;
        while (i < size) {
            final Object fetcher = this.fetchers.get(i);
            i++;
            ((p31)fetcher).b();
        }
    }
    
    @Override
    public final void cancel() {
        // Set before cancelling so that startNextOrFail stops restarting and c can cancel a
        // fetcher started afterwards.
        this.cancelled = true;
        final int size = this.fetchers.size();
        int i = 0;
        while (i < size) {
            final Object fetcher = this.fetchers.get(i);
            i++;
            ((p31)fetcher).cancel();
        }
    }
    
    // Moves on to the next fetcher, or reports all collected failures when none is left
    public final void startNextOrFail() {
        if (this.cancelled) {
            return;
        }
        // Example: with 3 fetchers, giving up at index 0 or 1 moves on to the next index, while
        // giving up at index 2 reports the failure.
        if (this.currentIndex < this.fetchers.size() - 1) {
            ++this.currentIndex;
            this.c(this.dataCallback, this.parentCallback);
        }
        else {
            ErrorReporter2.checkNotNull(this.exceptions);
            // Copied so the exception does not share the pooled list that b hands back.
            this.parentCallback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
        }
    }
    
    @Override
    public final void c(final Priority dataCallback, final FetchCallback parentCallback) {
        this.dataCallback = dataCallback;
        this.parentCallback = parentCallback;
        // A list is taken from the pool on every start, including restarts.
        this.exceptions = (List)this.listPool.acquire();
        ((p31)this.fetchers.get(this.currentIndex)).c(dataCallback, this);
        // A cancel that arrived while the fetcher was starting is passed on to it.
        if (this.cancelled) {
            this.cancel();
        }
    }
    
    @Override
    public final int e() {
        return ((p31)this.fetchers.get(0)).e();
    }
    
    @Override
    public final void onLoadFailed(final Exception ex) {
        final List exceptions = this.exceptions;
        // A failure that arrives after b has cleared the list fails this check.
        ErrorReporter2.checkNotNull(exceptions, "Argument must not be null");
        exceptions.add(ex);
        this.startNextOrFail();
    }
}
