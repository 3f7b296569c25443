package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ProviderInterface2 extends CoroutineScope, ProviderBase {}
