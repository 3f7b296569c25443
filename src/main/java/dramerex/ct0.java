package dramerex;

/** The ad SDK's event sink that JS/click handlers report to; the app only passes it along. */
public class ct0 {
}
