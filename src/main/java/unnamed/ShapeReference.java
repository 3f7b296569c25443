package unnamed;

/**
 * An HWPX shape component: a shape object drawn from components (pictures, containers, drawing
 * objects), as opposed to tables and equations.
 */
public abstract class ShapeReference extends BaseFilter {
}
