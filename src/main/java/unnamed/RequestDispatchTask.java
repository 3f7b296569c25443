package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the single consumer of a message actor (AppComponentHolder.submitRequest): hands each
 * queued message to the actor's suspend consumer in order, until the pending count drops to 0.
 * The actor keeps the scope in primary, the consumer in secondary, the MessageChannel in
 * tertiary and the pending count in quaternary.
 */
public final class RequestDispatchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppComponentHolder actor;
    public final byte kind;
    public int label;

    public RequestDispatchTask(AppComponentHolder actor, Continuation continuation, byte kind) {
        super(2, continuation);
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RequestDispatchTask(this.actor, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestDispatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AtomicInteger remaining = (AtomicInteger) this.actor.quaternary;
        if (this.label == 1) {
            // Resumed after a consumer call suspended: that message is done.
            if (remaining.decrementAndGet() == 0) {
                return Unit.INSTANCE;
            }
        }
        Function2 consumer = (Function2) this.actor.secondary;
        MessageChannel channel = (MessageChannel) this.actor.tertiary;
        do {
            this.label = 1;
            Object state = consumer.invoke(channel.poll(), this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        } while (remaining.decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
