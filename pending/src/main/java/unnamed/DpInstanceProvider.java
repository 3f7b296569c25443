package unnamed;

import android.app.Application;

public final class DpInstanceProvider implements ValueSupplier {
    public final AppModule appContainer;
    public final LazyScopedProvider socketProvider;
    public final LazyScopedProvider storageProvider;

    public DpInstanceProvider(AppModule appContainer, LazyScopedProvider socketProvider, LazyScopedProvider storageProvider) {
        this.appContainer = appContainer;
        this.socketProvider = socketProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final AutoScrollHolder get() {
        Application app = (Application) appContainer.application;
        SocketClient socket = (SocketClient) socketProvider.get();
        StorageClient storage = (StorageClient) storageProvider.get();
        TaskDispatcher dispatcher = DispatcherRegistry.io;
        // The io dispatcher is checked before it goes into the constructor.
        PendingMarker.ensureNotNull(dispatcher);
        return new AutoScrollHolder(app, socket, storage, dispatcher, (byte) 24);
    }
}
