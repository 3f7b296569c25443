/*
 * Value type wrapping Android client details under the constant client type ANDROID_FIREBASE;
 * equality, hashing and the text form depend on the wrapped details plus that constant.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            ClientType clientType;
            if (object instanceof ClientInfoBase) {
                ClientInfoBase other = (ClientInfoBase) object;
                clientType = ClientType.ANDROID_FIREBASE;
                if (clientType.equals(clientType)) {
                    ClientInfo otherInfo = (ClientInfo) other;
                    if (this.androidClientInfo.equals(otherInfo.androidClientInfo)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hash follows the value-class pattern (typeHash ^ 1000003) * 1000003, then XOR with the
        // details' hash, so two instances with equal details get equal hashes.
        int hash = (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
        return hash ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The printed type is always the constant, followed by the details' own toString.
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
