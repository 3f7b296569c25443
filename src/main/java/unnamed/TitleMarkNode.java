package unnamed;

/**
 * A title mark (hp:titleMark) inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class TitleMarkNode extends BaseDelegate {

    @Override
    public TitleMarkNode copyInstance() {
        return new TitleMarkNode();
    }
}
