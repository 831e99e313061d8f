/*
 * Value object pairing a ClientType with an AndroidClientInfo, with field-wise equality, hashing
 * and a readable toString.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase {
    public final ClientType clientType;

    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ClientInfoBase) {
                ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
                ClientType clientType = this.clientType;
                // clientType may be null, and null matches only null; androidClientInfo is
                // dereferenced directly, so it has to be non-null here and in hashCode.
                if ((clientType == null ? ((ClientInfo) clientInfoBase).clientType == null : clientType.equals(((ClientInfo) clientInfoBase).clientType)) && this.androidClientInfo.equals(((ClientInfo) clientInfoBase).androidClientInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ClientType clientType = this.clientType;
        // With a null clientType the left side is (0 ^ 1000003) * 1000003, which wraps in int
        // arithmetic to -721379959; that value is then XORed with the hash of androidClientInfo.
        return (((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        AndroidClientInfo androidClientInfo = this.androidClientInfo;
        return "ClientInfo{clientType=" + String.valueOf(this.clientType) + ", androidClientInfo=" + String.valueOf(androidClientInfo) + "}";
    }
}
