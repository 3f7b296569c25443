// Stand-in for a scheduled timeout (unnamed.ReactorTask kind 13): when it was scheduled (0 when not)
// and what it does when the time is up (nothing here).
package unnamed;

public class ScheduledTask {
    public long scheduledAt;

    public void onTimeout() {
    }
}
