/*
 * Stores a word document's sections and paragraphs in the order they are appended. getParagraph
 * and getText scan the paragraphs one by one, using each paragraph's start and end offsets;
 * getText joins the clipped text of each paragraph that overlaps the range.
 */
package arr.pdfreader.documentreader.other.wp.model;

import java.util.ArrayList;
import java.util.List;

import arr.pdfreader.documentreader.other.simpletext.model.IDocument;
import arr.pdfreader.documentreader.other.simpletext.model.IElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;

/** A word-processing document: its sections and its paragraphs in offset order. */
public class WPDocument implements IDocument {
    private final List<SectionElement> sections = new ArrayList<>();
    private final List<IElement> paragraphs = new ArrayList<>();

    @Override
    public void appendSection(IElement section) {
        // A section that is not a SectionElement throws ClassCastException here.
        sections.add((SectionElement) section);
    }

    public List<SectionElement> getSections() {
        return sections;
    }

    @Override
    public void appendParagraph(IElement paragraph, long offset) {
        // The offset is not used, so the list keeps the order of the calls.
        paragraphs.add(paragraph);
    }

    public int getParagraphCount() {
        return paragraphs.size();
    }

    public IElement getParagraphAt(int index) {
        return paragraphs.get(index);
    }

    @Override
    public IElement getParagraph(long offset) {
        for (IElement paragraph : paragraphs) {
            // The start offset is inclusive and the end exclusive; the first match wins.
            if (offset >= paragraph.getStartOffset() && offset < paragraph.getEndOffset()) {
                return paragraph;
            }
        }
        return null;
    }

    @Override
    public String getText(long start, long end) {
        StringBuilder text = new StringBuilder();
        for (IElement paragraph : paragraphs) {
            if (paragraph.getEndOffset() <= start || paragraph.getStartOffset() >= end) {
                continue;
            }
            String part = paragraph.getText(this);
            // Example: a paragraph at offsets 10 to 20 with 10 chars and a range of 15 to 30 give
            // from 5 and to min(10, 20) = 10.
            int from = (int) Math.max(0, start - paragraph.getStartOffset());
            int to = (int) Math.min(part.length(), end - paragraph.getStartOffset());
            if (from < to) {
                text.append(part, from, to);
            }
        }
        return text.toString();
    }
}
