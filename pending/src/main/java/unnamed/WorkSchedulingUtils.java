package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulingUtils {

    public static final String TAG;

    static {
        String tagName = "Schedulers";
        TAG = Logger3.createTag(tagName);
    }

    public static void notifySchedulers(LogTag workSpec, WorkDatabase workDatabase, List schedulers) {
        // Does nothing when the scheduler list is null or empty.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkSpecStore dao = workDatabase.x();
        // Both reads and the markScheduled calls run between c() and q(). n() is in finally, so it
        // runs even if a read throws.
        workDatabase.c();

        List allEligibleWorkSpecsForScheduling;
        List allReadyWorkSpecs;
        try {
            allEligibleWorkSpecsForScheduling = dao.getEligibleForScheduling(workSpec.scheduleKey);
            allReadyWorkSpecs = dao.getAllReady();
            if (allEligibleWorkSpecsForScheduling.size() > 0) {
                // All eligible specs get the same timestamp, taken once before the loop.
                long now = System.currentTimeMillis();
                Iterator itr = allEligibleWorkSpecsForScheduling.iterator();
                while (itr.hasNext()) {
                    Object spec = itr.next();
                    dao.markScheduled(now, ((ConnectionInfo) spec).id);
                }
            }
            workDatabase.q();
        } finally {
            workDatabase.n();
        }
        ConnectionInfo[] eligibleWorkArray;
        // Limited schedulers receive only the eligible specs. Unlimited ones, handled below,
        // receive all ready specs.
        if (allEligibleWorkSpecsForScheduling.size() > 0) {
            eligibleWorkArray = (ConnectionInfo[]) allEligibleWorkSpecsForScheduling.toArray(new ConnectionInfo[allEligibleWorkSpecsForScheduling.size()]);
            Iterator iterator1 = schedulers.iterator();
            while (iterator1.hasNext()) {
                LogSink scheduler = (LogSink) iterator1.next();
                if (scheduler.isLimited()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
        if (allReadyWorkSpecs.size() > 0) {
            eligibleWorkArray = (ConnectionInfo[]) allReadyWorkSpecs.toArray(new ConnectionInfo[allReadyWorkSpecs.size()]);
            Iterator iterator2 = schedulers.iterator();
            while (iterator2.hasNext()) {
                LogSink scheduler = (LogSink) iterator2.next();
                if (!scheduler.isLimited()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
    }

}
