/*
 * Declares one callback, onChange, which receives a Listener3 as its argument.
 */
package unnamed;

public interface Listener3 {
    void onChange(Listener3 listener3);
}
