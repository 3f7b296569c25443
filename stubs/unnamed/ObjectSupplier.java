// Stand-in for the Google Mobile Ads (next-gen) SDK's object provider interface, which
// unnamed.ObjectProvider implements: get() makes or returns one SDK component.
package unnamed;

public interface ObjectSupplier {
    Object get();
}
