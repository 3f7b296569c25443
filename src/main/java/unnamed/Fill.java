package unnamed;

/** The sealed base of the UI kit's text gradient (FillSerializer): linear (DelegatingHolder) or radial (ListenerWrapper). */
public abstract class Fill {
}
