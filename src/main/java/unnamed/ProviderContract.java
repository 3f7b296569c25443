package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Adds no members of its own, only the SendChannel contract.
 */
public interface ProviderContract extends SendChannel {
}
