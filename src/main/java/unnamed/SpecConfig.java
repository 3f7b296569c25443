package unnamed;

/** The config that StateBundle2 serves as its spec; it carries the descriptor. */
public abstract class SpecConfig extends DataSource2 {
    public Flaggable descriptor;
}
