/*
 * Adapts a ReceiveChannel into a flow built on the coroutine library's ChannelFlow base, so its
 * items can be collected, fused with buffer settings or produced as a channel. Both collection and
 * production check the capacity. With -3 the source channel is used as is; otherwise the base
 * class runs its own producer, which calls collectTo to forward every received item into the
 * producer scope. create and dropChannelOperators wrap the same channel in a new instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public final class ChannelFlow extends kotlinx.coroutines.flow.internal.ChannelFlow {
  public final ReceiveChannel channel;
  private volatile int consumed$volatile;

  static {
    AtomicIntegerFieldUpdater.newUpdater(ChannelFlow.class, "consumed$volatile");
  }

  public ChannelFlow(
      ReceiveChannel channel, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    super(context, capacity, onBufferOverflow);
    this.channel = channel;
    consumed$volatile = 0;
  }

  /**
   * Defaults use capacity -3, which collect and produceImpl read as "use the channel directly".
   */
  public ChannelFlow(ReceiveChannel channel) {
    this(channel, EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND);
  }

  @Override
  public final String additionalToStringProps() {
    return "channel=" + channel;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    int capacity = this.capacity;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Capacity -3 emits straight from the channel instead of the base implementation.
    if (capacity == -3) {
      // A COROUTINE_SUSPENDED result is passed straight up so the caller is resumed later; any
      // other result means emitting finished, which maps to Unit.
      Object result = FlowChannels.emitAllFrom(collector, channel, false, continuation);
      if (result == suspended) {
        return result;
      }
    } else {
      Object result = super.collect(collector, continuation);
      if (result == suspended) {
        return result;
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object collectTo(ProducerScope scope, Continuation continuation) {
    // Wrapping the producer scope in a SendingCollector sends each channel item into the
    // producer's channel; suspension is passed up as in collect.
    Object result = FlowChannels.emitAllFrom(new SendingCollector(scope), channel, false, continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final kotlinx.coroutines.flow.internal.ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    // Fusing with a new context, capacity or overflow setting keeps the same source channel, so
    // both flows read from one channel.
    return new ChannelFlow(channel, context, capacity, onBufferOverflow);
  }

  @Override
  public final Flow dropChannelOperators() {
    // Goes back to the one-argument constructor's defaults.
    return new ChannelFlow(channel);
  }

  @Override
  public final ReceiveChannel produceImpl(CoroutineScope scope) {
    if (capacity == -3) {
      // No extra producer coroutine or buffer is started; callers receive from the source channel
      // itself.
      return channel;
    }
    return super.produceImpl(scope);
  }
}
