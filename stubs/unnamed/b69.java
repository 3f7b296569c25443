package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for the consent SDK's ConsentInformation: d guards f (an update was requested), e.f keeps the
// request times, b is the requester that runs updates.
public final class b69 {
    public final Object d = new Object();
    public boolean f;
    public final RequestLog e = new RequestLog();
    public final cp8 b;

    b69(cp8 requester) {
        this.b = requester;
    }

    /** Times of consent info requests. */
    public static final class RequestLog {
        public final AtomicReference<Queue> f = new AtomicReference<>(new ArrayDeque());
    }
}
