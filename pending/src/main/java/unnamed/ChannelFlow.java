package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlow extends ChannelFlowBase {
  public final ChannelSource channel;
  private volatile int consumed$volatile;

  static {
    AtomicIntegerFieldUpdater.newUpdater(ChannelFlow.class, "consumed$volatile");
  }

  public ChannelFlow(
      ChannelSource channel, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    super(context, capacity, onBufferOverflow);
    this.channel = channel;
    consumed$volatile = 0;
  }

  /**
   * Defaults use capacity -3, which collect and getChannelFor read as "use the channel directly".
   */
  public ChannelFlow(ChannelSource channel) {
    this(channel, EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND);
  }

  @Override
  public final String describe() {
    return "channel=" + channel;
  }

  @Override
  public final Object collect(Collector collector, Continuation continuation) {
    int capacity = this.capacity;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Capacity -3 emits straight from the channel instead of the base implementation.
    if (capacity == -3) {
      Object result = FlowChannels.emitAllFrom(collector, channel, false, continuation);
      // Suspension is passed up unchanged; a finished collection returns Unit.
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
  public final Object collectTo(SendScope scope, Continuation continuation) {
    // Always emits straight from the channel, whatever the capacity.
    Object result = FlowChannels.emitAllFrom(new ScopeCollector(scope), channel, false, continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final ChannelFlowBase create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    // Copies share the same channel, so they consume from one source.
    return new ChannelFlow(channel, context, capacity, onBufferOverflow);
  }

  @Override
  public final ValueFlow newFlowWithDefaults() {
    return new ChannelFlow(channel);
  }

  @Override
  public final ChannelSource getChannelFor(ScopeOwner scope) {
    // At capacity -3 the channel is handed out as is, without another buffer.
    if (capacity == -3) {
      return channel;
    }
    return super.getChannelFor(scope);
  }
}
