package unnamed;

/** The sealed base of the pager page-transformation templates (slide: EasedRef, overlap: PageRef). */
public abstract class ResultRef implements JsonConvertible {
}
