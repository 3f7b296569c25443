/*
 * Hands eligible WorkManager work specs to the given schedulers. Inside one database transaction
 * it reads two lists. The first holds work eligible within the configuration's maximum scheduler
 * limit, and it is marked scheduled at the current time. The second holds all eligible work up to
 * the greedy limit. After the transaction ends, schedulers with limited slots receive the first
 * list and all other schedulers receive the second.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulingUtils {

    public static final String TAG;

    static {
        String tagName = "Schedulers";
        TAG = Logger3.createTag(tagName);
    }

    public static void notifySchedulers(Configuration workSpec, WorkDatabase workDatabase, List schedulers) {
        // With no schedulers, the method returns before the database is touched.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkSpecDao dao = workDatabase.workSpecDao();
        // Both reads and the marking of the first list commit together. If any step throws,
        // endTransaction runs without setTransactionSuccessful and the changes are rolled back.
        workDatabase.beginTransaction();

        List allEligibleWorkSpecsForScheduling;
        List allReadyWorkSpecs;
        try {
            allEligibleWorkSpecsForScheduling = dao.getEligibleWorkForScheduling(workSpec.getMaxSchedulerLimit());
            allReadyWorkSpecs = dao.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
            if (allEligibleWorkSpecsForScheduling.size() > 0) {
                // Every spec in the first list gets the same timestamp.
                long now = System.currentTimeMillis();
                Iterator itr = allEligibleWorkSpecsForScheduling.iterator();
                while (itr.hasNext()) {
                    Object spec = itr.next();
                    dao.markWorkSpecScheduled(((WorkSpec) spec).id, now);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        WorkSpec[] eligibleWorkArray;
        if (allEligibleWorkSpecsForScheduling.size() > 0) {
            // The array is built only when the list is non-empty, and it is passed only to
            // schedulers with limited slots.
            eligibleWorkArray = (WorkSpec[]) allEligibleWorkSpecsForScheduling.toArray(new WorkSpec[allEligibleWorkSpecsForScheduling.size()]);
            Iterator iterator1 = schedulers.iterator();
            while (iterator1.hasNext()) {
                Scheduler scheduler = (Scheduler) iterator1.next();
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
        if (allReadyWorkSpecs.size() > 0) {
            // The second list is not marked scheduled above. It goes only to schedulers without
            // limited slots, so no scheduler receives both arrays.
            eligibleWorkArray = (WorkSpec[]) allReadyWorkSpecs.toArray(new WorkSpec[allReadyWorkSpecs.size()]);
            Iterator iterator2 = schedulers.iterator();
            while (iterator2.hasNext()) {
                Scheduler scheduler = (Scheduler) iterator2.next();
                if (!scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
    }

}
