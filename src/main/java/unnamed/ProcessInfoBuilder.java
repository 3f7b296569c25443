/*
 * Collects process details field by field and builds a ProcessDetails from them. build expects
 * processName to be non-null and initBits to mark pid (bit 1), importance (bit 2) and
 * defaultProcess (bit 4) as set.
 */
package unnamed;

public final class ProcessInfoBuilder {
    
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte initBits;

    public final ProcessDetails build() {
        // Builds only when initBits is exactly 7 and the name is present. Otherwise it lists each
        // missing property, so initBits 5 with a name reports " importance", and then fails
        // through Logger2 and returns null.
        if (this.initBits == 0b0000111) {
            String str = this.processName;
            if (str != null) {
                return new ProcessDetails(this.pid, this.importance, str, this.defaultProcess);
            }
        }

        StringBuilder sb = new StringBuilder();
        if (this.processName == null) {
            sb.append(" processName");
        }

        if ((this.initBits & 1) == 0) {
            sb.append(" pid");
        }

        if ((this.initBits & 2) == 0) {
            sb.append(" importance");
        }

        if ((this.initBits & 4) == 0) {
            sb.append(" defaultProcess");
        }
        Logger2.fail(MessageFormatter.concat("Missing required properties:", sb));

        return null;
    }
}
