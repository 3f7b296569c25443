package unnamed;

/** The pager indicator's default item placement (SpaceBetweenCentersConverter): the space between item centres. */
public final class SpaceBetweenCentersConfig {
    public final UnitValue spaceBetweenCenters;

    public SpaceBetweenCentersConfig(UnitValue spaceBetweenCenters) {
        this.spaceBetweenCenters = spaceBetweenCenters;
    }
}
