package unnamed;

/** Stand-in for a cameraview GL preview filter (the preview draws with none). */
public class SessionData {
}
