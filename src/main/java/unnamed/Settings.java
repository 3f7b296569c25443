package unnamed;

/** What BaseSettings implements; no caller reads a member of it. */
public interface Settings {
}
