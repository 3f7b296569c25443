package unnamed;

import java.util.ArrayList;

/** A body section as PageLabelResolver reads it: its paragraphs, each with its controls. */
public final class SectionTree {
    public final ArrayList<Page> pages = new ArrayList<>();

    /** A paragraph: its controls in text order. */
    public static final class Page {
        public final ArrayList<ContentOperator> operators = new ArrayList<>();
    }
}
