package unnamed;

public interface ProviderInterface2 extends HandlerProvider, ProviderBase {}
