/*
 * JsonValueBase subclass that only holds a ContainerData2 fixed at construction.
 */
package unnamed;

public final class WrappedHandle extends JsonValueBase {
    public final ContainerData2 value;

    public WrappedHandle(ContainerData2 value) {
        this.value = value;
    }
}
