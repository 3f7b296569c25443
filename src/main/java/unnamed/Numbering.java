package unnamed;

/**
 * An HWP numbering: ten levels (1 to 10) of paragraph heads.
 */
public final class Numbering {
    public final ParaHeadInfo[] levels = new ParaHeadInfo[10];

    public Numbering() {
        for (int i = 0; i < levels.length; i++) {
            levels[i] = new ParaHeadInfo();
        }
    }

    public ParaHeadInfo getLevel(int level) {
        return this.levels[level - 1];
    }
}
