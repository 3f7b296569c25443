package arr.pdfreader.documentreader.other.simpletext.control;

/** The highlighted (selected) span of a text view, as document offsets. */
public interface IHighlight {
    long getSelectStart();

    long getSelectEnd();
}
