/*
 * Pairs a name with the ScriptGroup array it is given, kept as passed.
 */
package unnamed;

public final class ItemGroup {

    public final ScriptGroup[] items;
    public final String name;

    public ItemGroup(String name, ScriptGroup ... items) {
        this.name = name;
        this.items = items;
    }

}
