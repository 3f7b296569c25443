package unnamed;

/** Stand-in for an analytics SDK's session holder: the last session handed out. */
public class Callbacks {
    public SessionData session;
}
