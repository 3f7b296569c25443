package dramerex;

/** Load options handed to an ad loader; the app passes them through without reading them. */
public final class q8 {
}
