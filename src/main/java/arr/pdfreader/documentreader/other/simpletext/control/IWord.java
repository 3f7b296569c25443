package arr.pdfreader.documentreader.other.simpletext.control;

import arr.pdfreader.documentreader.other.simpletext.model.IDocument;
import arr.pdfreader.documentreader.other.wp.control.PrintWord;

/** A view that shows a text document (word pages or a text box). */
public interface IWord {
    IDocument getDocument();

    PrintWord getPrintWord();

    IHighlight getHighlight();
}
