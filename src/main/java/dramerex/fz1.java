package dramerex;

/** An ad SDK value source kept by SourceHolder3. */
public final class fz1 {
}
