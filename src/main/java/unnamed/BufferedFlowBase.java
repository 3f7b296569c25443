package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The bundled copy of kotlinx's ChannelFlow, as far as LambdaBlockContinuation (its flow builder)
 * names it: the context, buffer capacity and overflow policy it is fused with. The copy's
 * collecting logic is not in the tree; the library's own channelFlow runs the app's flows.
 */
public abstract class BufferedFlowBase {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public BufferedFlowBase(CoroutineContext context, int capacity,
            BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Sends the flow's values into scope (kotlinx's collectTo). */
    public abstract Object invokeSuspend(ProviderInterface2 scope, Continuation continuation);

    /** A copy of this flow with other buffer settings. */
    public abstract BufferedFlowBase create(CoroutineContext context, int capacity,
            BufferOverflow onBufferOverflow);
}
