package unnamed;

/** Hears when remote-config rollouts change (crash reports carry the active ones). */
public interface RolloutsSubscriber {
    void onRolloutsStateChanged(Object state);
}
