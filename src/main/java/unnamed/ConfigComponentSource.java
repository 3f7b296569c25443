package unnamed;

/** Gives the remote-config component once it exists. */
public interface ConfigComponentSource {
}
