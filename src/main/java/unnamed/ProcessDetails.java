/*
 * Immutable value describing one process: its name, pid, importance, and whether it is the default
 * process. Equality covers all four fields, and hashCode uses the 1000003 XOR-multiply chain.
 */
package unnamed;

public final class ProcessDetails extends ProcessDetailsBase {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    /**
     * Arguments come in the order pid, importance, name, flag, which is not the field order used
     * by equals, hashCode and toString.
     */
    public ProcessDetails(int pid, int importance, String processName, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessDetailsBase)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // processName must be non-null, because it is dereferenced without a check. The numeric
        // and boolean fields are compared with ==.
        if (this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.defaultProcess == processDetails.defaultProcess) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails{processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", defaultProcess=");
        return MessageFormats.appendBoolean(sb, this.defaultProcess, "}");
    }
}
