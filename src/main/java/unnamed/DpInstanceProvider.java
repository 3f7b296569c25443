/*
 * Builds an AutoScrollHolder from the AppModule's application, a socket client and a storage
 * client taken from two scoped providers, and the IO coroutine dispatcher. A second constructor
 * instead stores four uploader parts and a kind byte.
 */
package unnamed;

import android.app.Application;

public final class DpInstanceProvider implements ValueSupplier, StorageTarget {
    public final AppModule appContainer;
    public final LazyScopedProvider socketProvider;
    public final LazyScopedProvider storageProvider;

    public DpInstanceProvider(AppModule appContainer, LazyScopedProvider socketProvider, LazyScopedProvider storageProvider) {
        this.appContainer = appContainer;
        this.socketProvider = socketProvider;
        this.storageProvider = storageProvider;
    }

    /** The event uploader's parts (AppComponentHolder.get), kept as given; kind tells the role. */
    public Object executor;
    public Object clock;
    public Object eventRepository;
    public Object uptimeClock;
    public byte kind;

    public DpInstanceProvider(java.util.concurrent.Executor executor, TimeSource clock, EventRepository eventRepository, TimeSource uptimeClock, byte kind) {
        // Chains to the first constructor with nulls, so appContainer and both providers stay null
        // for objects built this way.
        this(null, null, null);
        this.executor = executor;
        this.clock = clock;
        this.eventRepository = eventRepository;
        this.uptimeClock = uptimeClock;
        this.kind = kind;
    }

    @Override
    public final AutoScrollHolder get2() {
        Application app = (Application) appContainer.application;
        // Each call asks both providers again, so what get2 receives depends on those providers'
        // own scoping.
        SocketClient socket = (SocketClient) socketProvider.get2();
        StorageClient storage = (StorageClient) storageProvider.get2();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Checks that the dispatcher is not null before it is passed on.
        PendingMarker.ensureNotNull(dispatcher);
        return new AutoScrollHolder(app, socket, storage, dispatcher, (byte) 24);
    }
}
