package arr.pdfreader.documentreader.other.system;

/** Text search inside the open document; false means no (more) match. */
public interface IFind {
    boolean find(String value);

    boolean findBackward();

    boolean findForward();

    void resetSearchResult();

    void dispose();
}
