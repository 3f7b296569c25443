package dramerex;

/** An ad unit configuration cached with a loaded ad. */
public class y8 {
}
