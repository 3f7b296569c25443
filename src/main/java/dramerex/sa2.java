package dramerex;

/** The network type that ad signals are generated for. */
public final class sa2 {
}
