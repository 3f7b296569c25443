package unnamed;

/**
 * The UI kit's card storage component that DivAdUtils.createDivStorage returns: the data
 * repository, the raw-JSON repository (StorageExceptionMapper) and the storage under both.
 */
public final class DivStorage {
    public final com.yandex.div.storage.a repository;
    public final StorageExceptionMapper rawJsonRepository;
    public final AdBillingListener storage;

    public DivStorage(com.yandex.div.storage.a repository, StorageExceptionMapper rawJsonRepository, AdBillingListener storage) {
        this.repository = repository;
        this.rawJsonRepository = rawJsonRepository;
        this.storage = storage;
    }
}
