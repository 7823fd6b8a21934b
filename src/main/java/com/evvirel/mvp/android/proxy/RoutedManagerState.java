/*
 * Records one routed connection manager under a key: its group, transport preference, gateway URLs
 * with weights, the ReconnectManager and its ProxyManagerSession listener. Two fields stay
 * mutable: connectDeferred, null until assigned, and lastUsedAt, which starts at 0. equals,
 * hashCode and toString cover all nine fields.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;

import com.evvirel.mvp.android.GeneralUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RoutedManagerState {
   public final ProxyManagerSession listener;
   public final ReconnectManager manager;
   public final String transportPreference;
   public final Map gatewayWeights;
   public final String key;
   /**
    * Null until assigned; equality and the hash use its current value.
    */
   public kotlinx.coroutines.CompletableDeferred connectDeferred;
   /**
    * Starts at 0; since it takes part in equals and hashCode, updating it changes the instance's
    * hash and equality.
    */
   public long lastUsedAt;
   public final List gatewayUrls;
   public final String groupId;

   /**
    * Stores the list and map by reference, so later changes to them show through this object and
    * alter its hash. No argument is checked, but hashCode calls key, gatewayWeights, manager and
    * listener directly and so needs them non-null.
    */
   public RoutedManagerState(String key, String groupId, String transportPreference, ArrayList gatewayUrls, LinkedHashMap gatewayWeights, ReconnectManager manager, ProxyManagerSession listener) {
      this.key = key;
      this.groupId = groupId;
      this.transportPreference = transportPreference;
      this.gatewayUrls = gatewayUrls;
      this.gatewayWeights = gatewayWeights;
      this.manager = manager;
      this.listener = listener;
      this.connectDeferred = null;
      this.lastUsedAt = 0L;
   }

   /**
    * Also compares the mutable connectDeferred and lastUsedAt, so two records with identical
    * configuration are unequal once either differs.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoutedManagerState)) {
         return false;
      } else {
         RoutedManagerState state = (RoutedManagerState)other;
         String otherKey = state.key;
         if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupId, state.groupId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transportPreference, state.transportPreference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gatewayUrls, state.gatewayUrls)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gatewayWeights, state.gatewayWeights)) {
            return false;
         } else if (!Intrinsics.areEqual(this.manager, state.manager)) {
            return false;
         } else if (!Intrinsics.areEqual(this.listener, state.listener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.connectDeferred, state.connectDeferred)) {
            return false;
         } else if (this.lastUsedAt != state.lastUsedAt) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from key and folds in groupId and transportPreference, then the URL list, weights,
      // manager and listener, each step multiplying by 31.
      int result = DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(this.key.hashCode() * 31, 31, this.groupId), 31, this.transportPreference);
      result = GeneralUtils.hashListWith(this.gatewayUrls, result, 31);
      result = (this.gatewayWeights.hashCode() + result) * 31;
      result = (this.manager.hashCode() + result) * 31;
      result = (this.listener.hashCode() + result) * 31;
      kotlinx.coroutines.CompletableDeferred connectDeferred = this.connectDeferred;
      result = (result + (connectDeferred == null ? 0 : connectDeferred.hashCode())) * 31;
      // Long.hashCode folds the upper and lower 32 bits together with XOR, so lastUsedAt values
      // differing only above bit 31 still hash differently.
      return Long.hashCode(this.lastUsedAt) + result;
   }

   /**
    * Lists all nine fields, including the current connectDeferred and lastUsedAt.
    */
   @Override
   public final String toString() {
      String key = this.key;
      String groupId = this.groupId;
      String transportPreference = this.transportPreference;
      List gatewayUrls = this.gatewayUrls;
      Map gatewayWeights = this.gatewayWeights;
      ReconnectManager manager = this.manager;
      ProxyManagerSession listener = this.listener;
      kotlinx.coroutines.CompletableDeferred connectDeferred = this.connectDeferred;
      long lastUsedAt = this.lastUsedAt;
      StringBuilder builder = new StringBuilder();
      builder.append("RoutedManagerState(key=");
      builder.append(key);
      builder.append(", groupId=");
      builder.append(groupId);
      builder.append(", transportPreference=");
      builder.append(transportPreference);
      builder.append(", gatewayUrls=");
      builder.append(gatewayUrls);
      builder.append(", gatewayWeights=");
      builder.append(gatewayWeights);
      builder.append(", manager=");
      builder.append(manager);
      builder.append(", listener=");
      builder.append(listener);
      builder.append(", connectDeferred=");
      builder.append(connectDeferred);
      builder.append(", lastUsedAt=");
      builder.append(lastUsedAt);
      builder.append(")");
      return builder.toString();
   }
}
