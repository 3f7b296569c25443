package unnamed;

public final class NewlineSplitterIterator extends SeparatorIterator {
    public final ComponentStore2 strategy;

    public NewlineSplitterIterator(ComponentStore2 componentStore, SplitterStrategy splitterStrategy, CharSequence charSequence) {
        super(splitterStrategy, charSequence);
        this.strategy = componentStore;
    }

    // Index of the next line break at or after the given position, or -1 when there is none.
    @Override
    public final int findSeparator(int i) {
        Object content = this.strategy.content;
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        DivAdUtils.checkIndex(i, length);
        while (i < length) {
            if ((charSequence.charAt(i) == '\n' ? 1 : 0) != 0) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
