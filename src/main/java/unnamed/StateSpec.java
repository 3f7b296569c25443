package unnamed;

/** Something described by a spec (a DataSource2) and a descriptor (StateBundle2 takes both from its config). */
public abstract class StateSpec {
    public abstract DataSource2 getSpec();

    public abstract Flaggable getDescriptor();
}
