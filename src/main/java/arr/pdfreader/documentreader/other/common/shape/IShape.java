package arr.pdfreader.documentreader.other.common.shape;

/** A shape on a slide or page; getType tells its kind (1 is a text box). */
public interface IShape {
    short SHAPE_TEXT = 1;

    short getType();
}
