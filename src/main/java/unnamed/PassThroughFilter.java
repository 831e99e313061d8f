/*
 * A gRPC picker that never selects a subchannel; every instance compares equal to every other.
 */
package unnamed;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancer.PickSubchannelArgs;
import io.grpc.LoadBalancer.PickResult;

public final class PassThroughFilter extends LoadBalancer.SubchannelPicker {
    @Override
    public final PickResult pickSubchannel(PickSubchannelArgs pickArgs) {
        // With a no-result pick, gRPC keeps the call waiting for a later picker instead of failing
        // it.
        return PickResult.withNoResult();
    }

    public final boolean equals(Object obj) {
        return obj instanceof PassThroughFilter;
    }

    public final int hashCode() {
        // Hashing the class object keeps all instances on one hash, in line with equals.
        return PassThroughFilter.class.hashCode();
    }
}
