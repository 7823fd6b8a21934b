/*
 * Value key for an in-flight DNS query, made of the client IPv4 address and port, the requested
 * resolver address and the DNS message id, all as ints. DnsQueryCoroutine uses it in the router's
 * pendingDnsQueries map to spot repeated queries.
 */
package com.evvirel.mvp.android.proxy;

public final class DnsQueryKey {
      public final int sourceAddress;
      public final int sourcePort;
      public final int destinationAddress;
      public final int queryId;

   public DnsQueryKey(int sourceAddress, int sourcePort, int destinationAddress, int queryId) {
      this.sourceAddress = sourceAddress;
      this.sourcePort = sourcePort;
      this.destinationAddress = destinationAddress;
      this.queryId = queryId;
   }

   /**
    * Two keys match only when all four ints match, so the same id from another client port counts
    * as a different query.
    */
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DnsQueryKey)) {
         return false;
      } else {
         DnsQueryKey that = (DnsQueryKey)other;
         if (this.sourceAddress != that.sourceAddress) {
            return false;
         } else if (this.sourcePort != that.sourcePort) {
            return false;
         } else if (this.destinationAddress != that.destinationAddress) {
            return false;
         } else {
            return this.queryId == that.queryId;
         }
      }
   }

   public java.lang.String toString() {
      return "DnsQueryKey(sourceAddress=" + this.sourceAddress + ", sourcePort=" + this.sourcePort + ", destinationAddress=" + this.destinationAddress + ", queryId=" + this.queryId + ")";
   }

   /**
    * Combines the four fields with the usual 31 multiplier, consistent with equals, so equal keys
    * land in the same map bucket.
    */
   public int hashCode() {
      int var1 = Integer.hashCode(this.sourceAddress);
      var1 = var1 * 31 + Integer.hashCode(this.sourcePort);
      var1 = var1 * 31 + Integer.hashCode(this.destinationAddress);
      return var1 * 31 + Integer.hashCode(this.queryId);
   }

   // The DNS message id; the packet router (VpnPacketRouter.kt) reads it as query.id.
   public int getId() {
      return this.queryId;
   }
}
