package unnamed;

/** A key of the Tink copy (Tink's Key), as KeyParams overrides it: it tells its parameters. */
public abstract class CipherKey {
    public abstract Flaggable getParameters();
}
