package dramerex;

/**
 * The bundled ad SDK copy's owner of the SDK components (handed to wd1). No ad is ever loaded
 * here, so it has no behaviour of its own.
 */
public class bm2 {
}
