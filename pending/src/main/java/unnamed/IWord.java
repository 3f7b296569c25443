package unnamed;

/** The word-processor view of the office engine, as the viewer screens reach it. */
public interface IWord {
    IDocument getDocument();

    PrintWord getPrintWord();

    IHighlight getHighlight();
}
