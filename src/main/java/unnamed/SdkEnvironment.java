/*
 * Gson-mapped pair of environment flags with value-based equals, hashCode and toString. The
 * instant_app flag is a boxed Boolean, so it can also be null when unset.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SdkEnvironment {

  @SerializedName("instant_app")
  public Boolean isInstantApp = null;

  @SerializedName("is_privileged_process")
  public boolean isPrivilegedProcess = false;

  public SdkEnvironment(int i) {
  }

  public SdkEnvironment() {
    this(0);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SdkEnvironment)) return false;

    SdkEnvironment that = (SdkEnvironment) o;

    if (!ArgChecks.areEqual(isInstantApp, that.isInstantApp)) return false;
    return isPrivilegedProcess == that.isPrivilegedProcess;
  }

  @Override public int hashCode() {
    // A null isInstantApp hashes as 0. For example, a null instant flag with a true privileged
    // flag gives 31 * 0 + 1 = 1.
    int result = isInstantApp == null ? 0 : isInstantApp.hashCode();
    result = 31 * result + (isPrivilegedProcess ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "SdkEnvironment(isInstantApp=" + isInstantApp + ", isPrivilegedProcess=" + isPrivilegedProcess + ")";
  }
}
