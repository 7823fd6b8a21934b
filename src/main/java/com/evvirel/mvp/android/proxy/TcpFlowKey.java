/*
 * Immutable value identifying a TCP flow by source and destination address and port. It can serve
 * as a hash map key because equals and hashCode both use all four fields.
 */
package com.evvirel.mvp.android.proxy;

public final class TcpFlowKey {
    public final int sourceAddress;
    public final int sourcePort;
    public final int destinationAddress;
    public final int destinationPort;

    public TcpFlowKey(int sourceAddress, int sourcePort, int destinationAddress, int destinationPort) {
        this.sourceAddress = sourceAddress;
        this.sourcePort = sourcePort;
        this.destinationAddress = destinationAddress;
        this.destinationPort = destinationPort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TcpFlowKey)) {
            return false;
        }
        TcpFlowKey tcpFlowKey = (TcpFlowKey) obj;
        if (this.sourceAddress != tcpFlowKey.sourceAddress) {
            return false;
        }
        if (this.sourcePort != tcpFlowKey.sourcePort) {
            return false;
        }
        if (this.destinationAddress != tcpFlowKey.destinationAddress) {
            return false;
        }
        return this.destinationPort == tcpFlowKey.destinationPort;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. Example (1, 2, 3, 4): 1*31 = 31, (31+2)*31 =
        // 1023, (1023+3)*31 = 31806, then 4 + 31806 = 31810. Reversing the direction to (4, 3, 2,
        // 1) gives 122110.
        int result = Integer.hashCode(this.sourceAddress) * 31;
        result = (result + Integer.hashCode(this.sourcePort)) * 31;
        result = (result + Integer.hashCode(this.destinationAddress)) * 31;
        return Integer.hashCode(this.destinationPort) + result;
    }

    @Override
    public final String toString() {
        // Prints the raw int fields as stored, with no address formatting.
        return "TcpFlowKey(sourceAddress=" + this.sourceAddress + ", sourcePort=" + this.sourcePort
                + ", destinationAddress=" + this.destinationAddress + ", destinationPort=" + this.destinationPort + ")";
    }
}
