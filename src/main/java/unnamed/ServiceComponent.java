package unnamed;

/** A service component some holders are built for (kept as given). */
public final class ServiceComponent {
}
