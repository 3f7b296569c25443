package unnamed;

import arr.pdfreader.documentreader.util.enums.ProtectionType;

/** A document's protection status, filled in by a check and handed to the code that shows it. */
public final class ProtectionStatusHolder {
    public ProtectionType status;
}
