/*
 * Stateless singleton token whose text form is the two characters "!:".
 */
package unnamed;

public final class BangColonToken implements Token {

    public static final BangColonToken INSTANCE = new BangColonToken();

    @Override
    public final String toString() {
        return "!:";
    }
}
