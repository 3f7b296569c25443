package unnamed;

import java.util.ArrayList;

/** One group of script commands (bitwise, comparison, control, ...; the kind says which). */
public final class CommandGroup {
    public final byte kind;
    public final ArrayList commands = new ArrayList();

    public CommandGroup(byte kind) {
        this.kind = kind;
    }
}
