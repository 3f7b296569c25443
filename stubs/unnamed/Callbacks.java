package unnamed;

/** Stand-in for the cameraview GL texture drawer: the filter it draws with; release() frees nothing here. */
public class Callbacks {
    public SessionData session;

    public void clear() {
    }
}
