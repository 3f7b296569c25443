/*
 * An abstract ContentHolder2 subtype that adds no members.
 */
package unnamed;

public abstract class SharedStateBase extends ContentHolder2 {}
