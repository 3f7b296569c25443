package dramerex;

/**
 * One of the four default components of the bundled ad SDK copy that AppUtils2.createDefaultComponents
 * puts into a z43; no ad is ever loaded here, so it has no behaviour of its own.
 */
public class u6 {
}
