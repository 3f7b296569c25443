package unnamed;

public interface Transform2 extends  SubTypeMarker {

    /**
     * An untyped function from one Object to another.
     */
    Object invoke (Object aVal);

}
