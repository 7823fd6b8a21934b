/*
 * Immutable close event for a tunnel stream, holding a required reason, a numeric status code and
 * an optional current mode. TcpFlowConnection.setListener logs its status code and reason when it
 * decides how to close the flow.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class StreamError {
   public final String reason;
   public final int statusCode;
   public final String currentMode;

   public StreamError(int statusCode, String reason, String currentMode) {
      // reason must be non-null; currentMode may be null.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
      this.statusCode = statusCode;
      this.currentMode = currentMode;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamError)) {
         return false;
      } else {
         StreamError that = (StreamError)other;
         if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else if (this.statusCode != that.statusCode) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.currentMode, that.currentMode)) {
               return false;
            }
            return true;
         }
      }
   }

   public String toString() {
      return "ProxyTcpStreamCloseEvent(reason=" + this.reason + ", statusCode=" + this.statusCode + ", currentMode=" + this.currentMode + ")";
   }

   public int hashCode() {
      int var1 = this.reason.hashCode();
      var1 = var1 * 31 + Integer.hashCode(this.statusCode);
      // A null currentMode contributes 0, which matches equals treating two nulls as equal.
      return var1 * 31 + (this.currentMode == null ? 0 : this.currentMode.hashCode());
   }
}
