package unnamed;

/**
 * A hyphen (hp:hyphen) inside HWPX text: a marker among the text pieces; it carries no data.
 */
public class HyphenNode extends BaseDelegate {

    @Override
    public HyphenNode copyInstance() {
        return new HyphenNode();
    }
}
