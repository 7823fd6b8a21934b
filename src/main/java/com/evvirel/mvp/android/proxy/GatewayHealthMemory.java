/*
 * Mutable health record for one gateway: five event counters, the time of the last event and the
 * last failure reason, all public so callers update them in place. Every counter starts at zero,
 * the timestamp at 0 and the reason as an empty string, and nothing here ever increments them.
 * equals, hashCode and toString all use the same eight fields, so two records holding identical
 * values compare equal even while either is still being changed.
 */
package com.evvirel.mvp.android.proxy;

import com.evvirel.mvp.android.GeneralUtils;

import common.DataClassUtil;
import kotlin.jvm.internal.Intrinsics;

public final class GatewayHealthMemory {
   /**
    * This is the only final field. The counters can change while the URL stays fixed, so a record
    * whose counts change also gets a different hashCode, which matters if it is kept as a map key
    * or set member.
    */
   public final String gatewayUrl;
   public int successCount;
   public int failureCount;
   public int degradationCount;
   public int cooldownCount;
   public int recoverySuccessCount;
   public long lastEventAt;
   public String lastFailureReason;

   public GatewayHealthMemory(String gatewayUrl) {
      this.gatewayUrl = gatewayUrl;
      this.successCount = 0;
      this.failureCount = 0;
      this.degradationCount = 0;
      this.cooldownCount = 0;
      this.recoverySuccessCount = 0;
      this.lastEventAt = 0L;
      this.lastFailureReason = "";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GatewayHealthMemory)) {
         return false;
      } else {
         GatewayHealthMemory that = (GatewayHealthMemory)other;
         if (!Intrinsics.areEqual(this.gatewayUrl, that.gatewayUrl)) {
            return false;
         } else if (this.successCount != that.successCount) {
            return false;
         } else if (this.failureCount != that.failureCount) {
            return false;
         } else if (this.degradationCount != that.degradationCount) {
            return false;
         } else if (this.cooldownCount != that.cooldownCount) {
            return false;
         } else if (this.recoverySuccessCount != that.recoverySuccessCount) {
            return false;
         } else if (this.lastEventAt != that.lastEventAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lastFailureReason, that.lastFailureReason);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the URL hash and each counter in declaration order with multiplier 31, then folds
      // in lastEventAt, and adds the reason's hash last without multiplying it.
      return this.lastFailureReason.hashCode()
         + GeneralUtils.hashLongWith(
            DataClassUtil.hashIntWith(
               this.recoverySuccessCount,
               DataClassUtil.hashIntWith(
                  this.cooldownCount,
                  DataClassUtil.hashIntWith(
                     this.degradationCount,
                     DataClassUtil.hashIntWith(
                        this.failureCount,
                        DataClassUtil.hashIntWith(this.successCount, this.gatewayUrl.hashCode() * 31, 31),
                        31
                     ),
                     31
                  ),
                  31
               ),
               31
            ),
            31,
            this.lastEventAt
         );
   }

   @Override
   public final String toString() {
      return "GatewayHealthMemory(gatewayUrl="
         + this.gatewayUrl
         + ", successCount="
         + this.successCount
         + ", failureCount="
         + this.failureCount
         + ", degradationCount="
         + this.degradationCount
         + ", cooldownCount="
         + this.cooldownCount
         + ", recoverySuccessCount="
         + this.recoverySuccessCount
         + ", lastEventAt="
         + this.lastEventAt
         + ", lastFailureReason="
         + this.lastFailureReason
         + ")";
   }
}
