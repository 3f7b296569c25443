package unnamed;

/**
 * How a UI-kit pager moves its pages while scrolling (its "page_transformation": slide or
 * overlap), as ContainerComponentParser reads it; its parser is not in this build.
 */
public abstract class PageTransform {
}
