/*
 * Bundles five ValueMap instances and an AppComponentHolder built with the byte 9, and supports
 * copying the whole group at once.
 */
package unnamed;

public final class MapHolder
{
    public final ValueMap primaryMap;
    public final ValueMap secondaryMap;
    public final ValueMap tertiaryMap;
    public final ValueMap quaternaryMap;
    public final ValueMap quinaryMap;
    public final AppComponentHolder stateHolder;
    
    public MapHolder() {
        this.primaryMap = new ValueMap();
        this.secondaryMap = new ValueMap();
        this.tertiaryMap = new ValueMap();
        this.quaternaryMap = new ValueMap();
        this.quinaryMap = new ValueMap();
        this.stateHolder = new AppComponentHolder((byte)9);
    }
    
    @Override
    public final Object clone() {
        final MapHolder mapHolder = new MapHolder();
        mapHolder.primaryMap.copyFrom(this.primaryMap);
        mapHolder.secondaryMap.copyFrom(this.secondaryMap);
        mapHolder.tertiaryMap.copyFrom(this.tertiaryMap);
        mapHolder.quaternaryMap.copyFrom(this.quaternaryMap);
        mapHolder.quinaryMap.copyFrom(this.quinaryMap);
        mapHolder.stateHolder.copyFrom(this.stateHolder);
        return mapHolder;
    }
}
