package dramerex;

/** An ad SDK object shared through SharedInstanceHolder; it carries no state the app reads. */
public final class hz1 {
}
