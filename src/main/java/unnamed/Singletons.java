/*
 * Exposes one shared RoundedShapePathBuilder, created when the class loads.
 */
package unnamed;

public abstract class Singletons {
    public static final RoundedShapePathBuilder INSTANCE = new RoundedShapePathBuilder();
}
