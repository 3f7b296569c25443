/*
 * Registers a select clause for receiving on the ScanJob argument. If ScanJob reports closed,
 * CLOSED is stored in the select's f field; otherwise each pass claims the next cell from the
 * shared head counter, finds that cell's segment and calls tryResume. A SUSPEND outcome stores the
 * segment and cell index in the select's d and e fields. FAILED ends in a logged warning and a
 * null return, and every other exit returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectForReceiveReference extends ReflectiveCall implements Function3 {
   /**
    * Shared instance describing a three-argument reference to ScanJob.registerSelectForReceive.
    */
   public static final RegisterSelectForReceiveReference INSTANCE = new RegisterSelectForReceiveReference(3, ScanJob.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object channelArg, Object selectArg, Object ignored) {
        ScanJob channel = (ScanJob)channelArg;
        mn6 select = (mn6)selectArg;
        AtomicLongFieldUpdater headUpdater = ScanJob.headUpdater;
        // Read once with volatile semantics; later passes keep reusing it and replace it only when
        // a claimed counter falls in a different segment id.
        ChannelSegment segment = (ChannelSegment)UnsafeHolder.unsafe.getObjectVolatile(channel, ScanJob.segmentOffset);

         while (true) {
            if (channel.isClosed()) {
               select.f = ChannelConstants.CLOSED;
            } else {
               // Every pass, including a retry, claims a new counter, so a cell that was given up
               // is never tried again.
               long counter = headUpdater.getAndIncrement(channel);
               long segmentId = counter / ChannelConstants.SEGMENT_SIZE;
               int index = (int)(counter % ChannelConstants.SEGMENT_SIZE);
               ChannelSegment found;
               if (segment.id != segmentId) {
                  found = channel.findSegment(segmentId, segment);
                  ChannelSegment next = found;
                  // A null lookup restarts the loop, which checks closure again and claims a new
                  // counter.
                  if (found == null) {
                     continue;
                  }

                  segment = next;
               }

               Object outcome = channel.tryResume(segment, index, counter, select);
               if (outcome != ChannelConstants.SUSPEND) {
                  // RESUMED gives up this cell and loops to claim another one; segment.a() runs
                  // first only when the counter is still below the senders counter.
                  if (outcome == ChannelConstants.RESUMED) {
                     if (counter < channel.getSendersCounter()) {
                        segment.a();
                     }
                     continue;
                  }

                  if (outcome == ChannelConstants.FAILED) {
                     break;
                  }

                  segment.a();
                  select.f = outcome;
               } else {
                  if (select == null) {
                     select = null;
                  }

                  // Remember where the select waits so it can be cleaned up later
                  if (select != null) {
                     select.d = segment;
                     select.e = index;
                  }
               }
            }

            return Unit.INSTANCE;
         }

         Logger2.warn("unexpected");
         return null;
    }

   public RegisterSelectForReceiveReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
