/*
 * Immutable value object for a log request: two timestamps, client info, an optional numeric or
 * named log source, and the list of events. equals, hashCode and toString cover the same six
 * fields and add the fixed LogSourceDefaults.DEFAULT tier, so the three stay consistent.
 * clientInfo and logEvents are dereferenced directly and must not be null, while logSource and
 * logSourceName may be null.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogEventBase {
    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final ClientInfo clientInfo;

    public final Integer logSource;

    public final String logSourceName;

    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEventBase) {
            LogEventBase other = (LogEventBase)o;
            LogRequest autoValueLogRequest = (LogRequest) other;
            // Nullable fields count as equal when both are null or equals agrees; any differing
            // field returns false at once.
            if (requestTimeMs != autoValueLogRequest.requestTimeMs
                    || requestUptimeMs != autoValueLogRequest.requestUptimeMs
                    || !clientInfo.equals(autoValueLogRequest.clientInfo)
                    || !(logSource == null ? autoValueLogRequest.logSource == null : logSource.equals(autoValueLogRequest.logSource))
                    || !(logSourceName == null ? autoValueLogRequest.logSourceName == null : logSourceName.equals(autoValueLogRequest.logSourceName))
                    || !logEvents.equals(autoValueLogRequest.logEvents)) {
                return false;
            }
            LogSourceDefaults qosTier = LogSourceDefaults.DEFAULT;
            if (qosTier.equals(qosTier)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by xoring its high and low halves, so 0x100000002 gives
        // 1 ^ 2 = 3. The hash starts from 1000003 and mixes each field in declaration order as h =
        // (h * 1000003) ^ fieldHash, with null nullable fields counting as 0. It ends with an xor
        // of the default tier's hash.
        long j = requestTimeMs;
        int i = (int) ((j >>> 32) ^ j);
        long j2 = requestUptimeMs;
        int i2 = (int) ((j2 >>> 32) ^ j2);
        int hashCode = clientInfo.hashCode();
        Integer num = this.logSource;
        int hashCode2 = num == null ? 0 : num.hashCode();
        String str = this.logSourceName;
        int hashCode3 = str != null ? str.hashCode() : 0;
        int hashCode4 = logEvents.hashCode();
        return ((hashCode4 ^ ((((hashCode2 ^ ((((((i ^ 1000003) * 1000003) ^ i2) * 1000003) ^ hashCode) * 1000003)) * 1000003) ^ hashCode3) * 1000003)) * 1000003) ^ LogSourceDefaults.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + LogSourceDefaults.DEFAULT + "}";
    }
}
