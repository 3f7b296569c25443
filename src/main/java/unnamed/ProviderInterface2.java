/*
 * Joins CoroutineScope and SendChannel into one type without adding members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface ProviderInterface2 extends CoroutineScope, SendChannel {}
