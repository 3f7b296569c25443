package unnamed;

/** A pager's page transformation: SlideTransition or OverlapTransition ("type" slide/overlap). */
public abstract class PageTransition {
}
