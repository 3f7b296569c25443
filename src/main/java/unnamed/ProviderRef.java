package unnamed;

/** Hands out the instance it provides (a dependency provider of the event transport copy). */
public interface ProviderRef {
    Object get();
}
