package arr.pdfreader.documentreader.other.wp.model;

import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;

/** A table cell: a span of paragraphs with the cell's width, borders, merge and alignment attributes. */
public class CellElement extends SectionElement {
}
