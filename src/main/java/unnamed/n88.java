/*
 * Empty final class that only declares it implements be8.
 */
package unnamed;

public final class n88 implements be8 {}
