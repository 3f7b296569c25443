package unnamed;

/** The service type ServiceLoaderAction loads providers of; no provider is declared here. */
public interface LoadableService {
}
