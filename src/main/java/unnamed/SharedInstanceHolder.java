/*
 * Holds a single hz1 instance, created when the class initializes, in a static field.
 */
package unnamed;

import dramerex.hz1;

public abstract class SharedInstanceHolder {
    public static final hz1 sharedInstance = new hz1();
}
