/*
 * Immutable value object for application-level session data: an execution record, attribute and
 * key lists, a background flag, current and other process details, and a UI orientation. equals,
 * hashCode and toString all cover the same seven fields, so instances compare by value. Every
 * reference field except execution may be null, and null is treated as equal only to null.
 */
package unnamed;

import java.util.List;

public final class ApplicationData extends SessionApplication {
    /**
     * Must be non-null, because equals and hashCode both dereference it without a check.
     */
    public final ApplicationExecution execution;
    public final List customAttributes;
    public final List internalKeys;
    /**
     * Boxed, so it can be null as well as true or false; each of the three values is distinct
     * under equals.
     */
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    /**
     * Compared with == and folded into the hash as a plain int.
     */
    public final int uiOrientation;

    public ApplicationData(ApplicationExecution execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    /**
     * Compares fields in declaration order and stops at the first difference. For each nullable
     * field, two nulls count as equal, and a null on one side only counts as unequal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionApplication) {
            ApplicationData applicationData = (ApplicationData) ((SessionApplication) obj);
            return this.execution.equals(applicationData.execution) && (this.customAttributes != null ? this.customAttributes.equals(applicationData.customAttributes) : applicationData.customAttributes == null) && (this.internalKeys != null ? this.internalKeys.equals(applicationData.internalKeys) : applicationData.internalKeys == null) && (this.background != null ? this.background.equals(applicationData.background) : applicationData.background == null) && (this.currentProcessDetails != null ? this.currentProcessDetails.equals(applicationData.currentProcessDetails) : applicationData.currentProcessDetails == null) && (this.appProcessDetails != null ? this.appProcessDetails.equals(applicationData.appProcessDetails) : applicationData.appProcessDetails == null) && this.uiOrientation == applicationData.uiOrientation;
        }
        return false;
    }

    /**
     * Starts from execution's hash and, for each field in turn, xors in its hash (0 for null) and
     * multiplies by 1000003; uiOrientation is xored in last with no multiply. If execution hashes
     * to 0, the first step is 1000003 * 1000003, which wraps in int arithmetic to -721379959.
     * Equal objects under equals always produce the same result.
     */
    public final int hashCode() {
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        List list = this.customAttributes;
        int hashCode2 = (hashCode ^ (list == null ? 0 : list.hashCode())) * 1000003;
        List list2 = this.internalKeys;
        int hashCode3 = (hashCode2 ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
        Boolean bool = this.background;
        int hashCode4 = (hashCode3 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
        ProcessDetails processDetails = this.currentProcessDetails;
        int hashCode5 = (hashCode4 ^ (processDetails == null ? 0 : processDetails.hashCode())) * 1000003;
        List list3 = this.appProcessDetails;
        return ((hashCode5 ^ (list3 != null ? list3.hashCode() : 0)) * 1000003) ^ this.uiOrientation;
    }

    /**
     * Builds text such as Application{execution=..., background=null, ...}; null fields print as
     * "null" through StringBuilder.append. TextHelpers.appendTail receives the orientation and the
     * closing brace to finish the string.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{execution=");
        sb.append(this.execution);
        sb.append(", customAttributes=");
        sb.append(this.customAttributes);
        sb.append(", internalKeys=");
        sb.append(this.internalKeys);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", currentProcessDetails=");
        sb.append(this.currentProcessDetails);
        sb.append(", appProcessDetails=");
        sb.append(this.appProcessDetails);
        sb.append(", uiOrientation=");
        return TextHelpers.appendTail(sb, this.uiOrientation, "}");
    }
}
