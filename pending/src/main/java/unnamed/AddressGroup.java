/*
 * Pairs an unmodifiable list of socket addresses with an attributes value. The hash code is
 * computed once, from the addresses alone, and stays consistent with equals because equal objects
 * always have equal lists; objects that differ only in attributes share a hash yet compare
 * unequal.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroup {
    public static final S4 authorityOverrideKey = new S4("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List<SocketAddress> addresses;
    public final T4 attributes;
    public final int cachedHashCode;

    public AddressGroup(SocketAddress socketAddress) {
        T4 attrs = T4.b;
        List<SocketAddress> singletonList = Collections.singletonList(socketAddress);
        xJ.k("addrs is empty", !singletonList.isEmpty());
        // Copying into a new list behind an unmodifiable wrapper means the stored list cannot
        // change, so the hash taken from it below stays valid.
        List<SocketAddress> unmodifiableList = Collections.unmodifiableList(new ArrayList<>(singletonList));
        this.addresses = unmodifiableList;
        xJ.n(attrs, "attrs");
        this.attributes = attrs;
        this.cachedHashCode = unmodifiableList.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressGroup)) {
            return false;
        }
        AddressGroup addressGroup = (AddressGroup) obj;
        if (this.addresses.size() != addressGroup.addresses.size()) {
            return false;
        }
        // Addresses are compared position by position, so [a, b] and [b, a] are unequal.
        for (int i = 0; i < this.addresses.size(); i++) {
            if (!this.addresses.get(i).equals(addressGroup.addresses.get(i))) {
                return false;
            }
        }
        if (!this.attributes.equals(addressGroup.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }
}
