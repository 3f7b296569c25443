package unnamed;

import java.util.HashMap;

/** The macros (name to value) that apply to one parsed component. */
public final class MacroEnvelope {
    public HashMap macros;
}
