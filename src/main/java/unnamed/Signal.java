/*
 * Value object for a named code at a long address. It is compared and hashed by all three fields.
 */
package unnamed;

public final class Signal extends AddressSource {
    public final String name;
    public final String code;
    public final long address;

    public Signal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final String toString() {
        return "Signal{name=" + name + ", code=" + code + ", address=" + address + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddressSource)) {
            return false;
        }
        Signal signal = (Signal) ((AddressSource) o);
        // name and code are dereferenced directly, so they must be non-null for equals and
        // hashCode to work.
        return name.equals(signal.name) && code.equals(signal.code) && address == signal.address;
    }

    @Override
    public final int hashCode() {
        long j = address;
        // The long address is folded into an int by XORing its high and low halves. For an address
        // of 1L << 32, that gives 1.
        return ((((name.hashCode() ^ 1000003) * 1000003) ^ code.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }
}
