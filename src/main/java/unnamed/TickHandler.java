package unnamed;

/** What ClosureAction calls on each tick it is handed (a timer's per-tick callback). */
public interface TickHandler {
    void onTick();
}
