/*
 * Immutable holder for one ad source's response details; equals, hashCode and toString each cover
 * the same eight fields in declaration order.
 */
package unnamed;

import android.os.Bundle;

public final class AdSourceResponseInfo {
   public final String adapterClassName;
   public final long latencyMillis;
   public final MediationAdError adError;
   public final Bundle credentials;
   public final String name;
   public final String id;
   public final String instanceName;
   public final String instanceId;

   public AdSourceResponseInfo(String adapterClassName, long latencyMillis, MediationAdError adError, Bundle credentials, String name, String id, String instanceName, String instanceId) {
      this.adapterClassName = adapterClassName;
      this.latencyMillis = latencyMillis;
      this.adError = adError;
      this.credentials = credentials;
      this.name = name;
      this.id = id;
      this.instanceName = instanceName;
      this.instanceId = instanceId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdSourceResponseInfo)) {
         return false;
      } else {
         AdSourceResponseInfo that = (AdSourceResponseInfo)other;
         // latencyMillis is compared by value and the other seven fields go through
         // ArgChecks.equal; the instanceof check rejects null and every other class.
         return ArgChecks.equal(this.adapterClassName, that.adapterClassName)
            && this.latencyMillis == that.latencyMillis
            && ArgChecks.equal(this.adError, that.adError)
            && ArgChecks.equal(this.credentials, that.credentials)
            && ArgChecks.equal(this.name, that.name)
            && ArgChecks.equal(this.id, that.id)
            && ArgChecks.equal(this.instanceName, that.instanceName)
            && ArgChecks.equal(this.instanceId, that.instanceId);
      }
   }

   @Override
   public int hashCode() {
      // adapterClassName is dereferenced directly, so hashing needs it non-null; its hash times 31
      // is then folded with latencyMillis by MessageFormats.combineLong.
      int result = MessageFormats.combineLong(this.adapterClassName.hashCode() * 31, 31, this.latencyMillis);
      MediationAdError adError = this.adError;
      // adError is the only field that hashCode checks for null; it adds 0 when absent, and the
      // running value is then multiplied by 31.
      result = (result + (adError == null ? 0 : adError.hashCode())) * 31;
      // credentials here, and instanceId at the end, are dereferenced with no null check, so both
      // must be non-null for hashing.
      result = (this.credentials.hashCode() + result) * 31;
      result = AppUtils3.combineHash(this.name, result);
      result = AppUtils3.combineHash(this.id, result);
      result = AppUtils3.combineHash(this.instanceName, result);
      return this.instanceId.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AdSourceResponseInfo(adapterClassName=");
      builder.append(this.adapterClassName);
      builder.append(", latencyMillis=");
      builder.append(this.latencyMillis);
      builder.append(", adError=");
      builder.append(this.adError);
      builder.append(", credentials=");
      builder.append(this.credentials);
      // The last four fields are appended as label and value pairs, two pairs per call, in
      // declaration order.
      MessageFormats.appendPairs(builder, ", name=", this.name, ", id=", this.id);
      MessageFormats.appendPairs(builder, ", instanceName=", this.instanceName, ", instanceId=", this.instanceId);
      builder.append(")");
      return builder.toString();
   }
}
