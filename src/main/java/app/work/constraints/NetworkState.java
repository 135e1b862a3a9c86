package app.work.constraints;

/**
 * An object to represent the current state of network connectivity.
 *
 **/
public final class NetworkState {

    // Whether there is an active Internet connection
    public final boolean connected;

    // Whether the Internet connection has been validated.
    public final boolean validated;

    // Whether the active network is metered.
    public final boolean metered;

    // Whether the network is not roaming
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    /**
     * Two states are equal only when all four flags match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState state = (NetworkState) other;
            if (this.connected != state.connected) {
                return false;
            } else if (this.validated != state.validated) {
                return false;
            } else if (this.metered != state.metered) {
                return false;
            } else {
                return this.notRoaming == state.notRoaming;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1 and is folded in with multiplier 31. With all four true this
        // gives ((1*31+1)*31+1)*31+1 = 30784.
        int result = (this.connected ? 1 : 0) * 31;
        result = (result + (this.validated ? 1 : 0)) * 31;
        result = (result + (this.metered ? 1 : 0)) * 31;
        return result + (this.notRoaming ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels use the isX names, not the field names.
        return "NetworkState(isConnected=" + this.connected + ", isValidated=" + this.validated + ", isMetered=" + this.metered + ", isNotRoaming=" + this.notRoaming + ")";
    }
}
