/*
 * Immutable snapshot of everything the proxy browser screen shows: authentication and recovery
 * state, proxy status, browser tabs and navigation, entitlement, payment and referral. The 31
 * constructor values define the value; equals, hashCode and toString use exactly those. Further
 * final fields are aliases copied from the same arguments, so they always match their source.
 * Three mutable fields carry screen-only state outside the value and are set only through
 * withScreenState.
 */
package com.evvirel.mvp.android.proxy;

import app.browser.DataClassUtil;

import com.evvirel.mvp.android.GeneralUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only accountUsername, accountPassword, message, navigationUrl and pageError may be null; every
 * other reference argument is checked.
 */
public final class ProxyUiState {
   public final AuthAction authMode;
   public final boolean busy;
   public final String currentUrl;
   public final ProxyPaymentUiState payment;
   public final boolean consentAccepted;
   /**
    * Part of equality, so raising the id makes a new state unequal even when navigationUrl
    * repeats; the same holds for permissionRequestId.
    */
   public final long navigationRequestId;
   public final ProxyStatus status;
   public final boolean demoModeEnabled;
   public final DeviceAuthState deviceAuthState;
   public final ProxyReferralUiState referral;
   public final String addressInput;
   public final String accountPassword;
   public final boolean subscriptionIntroVisible;
   public final String password;
   public final String navigationUrl;
   public final String username;
   public final String languageTag;
   public final String accountUsername;
   public final boolean hasSession;
   public final String message;
   public final boolean pageLoading;
   public final long permissionRequestId;
   public final String activeTabId;
   public final String pageError;
   public final String themeKey;
   public final List browserTabs;
   public final ProxyState entitlement;
   public final boolean registrationBlocked;
   public final String authUiRenderReason;
   public final RecoveryState recoveryState;
   public final UiAuthState uiAuthState;
   // The names the screens read (AuthScreenLambda, ProxyButtonContent, ModalSheetContent, B.m_2
   // ...): each one is a field above.
   public final UiAuthState accountState;
   public final AuthAction action;
   public final boolean isBusy;
   /**
    * Both isBusy and loading copy busy, so they can never differ from it or from each other.
    */
   public final boolean loading;
   public final String statusMessage;
   public final String theme;
   public final String language;
   public final ProxyStatus connection;
   /**
    * Copies accountUsername, so it is null whenever that is.
    */
   public final String infoText;
   public final ProxyReferralUiState extraSection;
   /**
    * Copies subscriptionIntroVisible and is unrelated to noticeState below.
    */
   public final boolean showNotice;
   // What the screen adds from the view model (ProxyScreen sets them on its copy through
   // withScreenState). They are not part of the value: equals, hashCode and toString leave them out.
   public NoticeState noticeState = new NoticeState(false);
   /**
    * Starts hidden and only withScreenState replaces it on a new copy.
    */
   public QuotaWarningState quotaWarning = new QuotaWarningState(false);
   public DataSaverToggle toggle = new DataSaverToggle(false);

   /**
    * Each non-null reference argument is checked and a null one throws before any field is set.
    * The alias fields at the end are assigned from the same arguments as their sources, and since
    * all are final they stay in step for the object's life.
    */
   public ProxyUiState(AuthAction authMode, DeviceAuthState deviceAuthState, UiAuthState uiAuthState, RecoveryState recoveryState, boolean registrationBlocked, String authUiRenderReason, String username, String password, boolean hasSession, String accountUsername, String accountPassword, ProxyStatus status, boolean busy, String message, String themeKey, String languageTag, long permissionRequestId, String addressInput, String currentUrl, String navigationUrl, long navigationRequestId, boolean pageLoading, String pageError, List browserTabs, String activeTabId, boolean consentAccepted, boolean subscriptionIntroVisible, boolean demoModeEnabled, ProxyState entitlement, ProxyPaymentUiState payment, ProxyReferralUiState referral) {
      Intrinsics.checkNotNullParameter(authMode, "authMode");
      Intrinsics.checkNotNullParameter(deviceAuthState, "deviceAuthState");
      Intrinsics.checkNotNullParameter(uiAuthState, "uiAuthState");
      Intrinsics.checkNotNullParameter(recoveryState, "recoveryState");
      Intrinsics.checkNotNullParameter(authUiRenderReason, "authUiRenderReason");
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(themeKey, "themeKey");
      Intrinsics.checkNotNullParameter(languageTag, "languageTag");
      Intrinsics.checkNotNullParameter(addressInput, "addressInput");
      Intrinsics.checkNotNullParameter(currentUrl, "currentUrl");
      Intrinsics.checkNotNullParameter(browserTabs, "browserTabs");
      Intrinsics.checkNotNullParameter(activeTabId, "activeTabId");
      Intrinsics.checkNotNullParameter(entitlement, "entitlement");
      Intrinsics.checkNotNullParameter(payment, "payment");
      Intrinsics.checkNotNullParameter(referral, "referral");
      this.authMode = authMode;
      this.deviceAuthState = deviceAuthState;
      this.uiAuthState = uiAuthState;
      this.recoveryState = recoveryState;
      this.registrationBlocked = registrationBlocked;
      this.authUiRenderReason = authUiRenderReason;
      this.username = username;
      this.password = password;
      this.hasSession = hasSession;
      this.accountUsername = accountUsername;
      this.accountPassword = accountPassword;
      this.status = status;
      this.busy = busy;
      this.message = message;
      this.themeKey = themeKey;
      this.languageTag = languageTag;
      this.permissionRequestId = permissionRequestId;
      this.addressInput = addressInput;
      this.currentUrl = currentUrl;
      this.navigationUrl = navigationUrl;
      this.navigationRequestId = navigationRequestId;
      this.pageLoading = pageLoading;
      this.pageError = pageError;
      this.browserTabs = browserTabs;
      this.activeTabId = activeTabId;
      this.consentAccepted = consentAccepted;
      this.subscriptionIntroVisible = subscriptionIntroVisible;
      this.demoModeEnabled = demoModeEnabled;
      this.entitlement = entitlement;
      this.payment = payment;
      this.referral = referral;
      this.accountState = uiAuthState;
      this.action = authMode;
      this.isBusy = busy;
      this.loading = busy;
      this.statusMessage = message;
      this.theme = themeKey;
      this.language = languageTag;
      this.connection = status;
      this.infoText = accountUsername;
      this.extraSection = referral;
      this.showNotice = subscriptionIntroVisible;
   }

   /** A copy with the screen's own state from the view model: the quota warning and the data saver. */
   public final ProxyUiState withScreenState(boolean quotaWarningVisible, boolean dataSaverEnabled) {
      // Rebuilds the value from all 31 constructor fields, which also recomputes the aliases;
      // browserTabs and the other objects are the same references, not copies.
      ProxyUiState copy = new ProxyUiState(this.authMode, this.deviceAuthState, this.uiAuthState, this.recoveryState, this.registrationBlocked, this.authUiRenderReason, this.username, this.password, this.hasSession, this.accountUsername, this.accountPassword, this.status, this.busy, this.message, this.themeKey, this.languageTag, this.permissionRequestId, this.addressInput, this.currentUrl, this.navigationUrl, this.navigationRequestId, this.pageLoading, this.pageError, this.browserTabs, this.activeTabId, this.consentAccepted, this.subscriptionIntroVisible, this.demoModeEnabled, this.entitlement, this.payment, this.referral);
      // noticeState is carried over unchanged, while the other two screen fields are replaced by
      // fresh objects from the arguments.
      copy.noticeState = this.noticeState;
      copy.quotaWarning = new QuotaWarningState(quotaWarningVisible);
      copy.toggle = new DataSaverToggle(dataSaverEnabled);
      return copy;
   }

   /**
    * Compares the 31 constructor fields in order and returns at the first difference. authMode,
    * deviceAuthState and uiAuthState are compared by reference and the rest with null-tolerant
    * equals. Aliases and the three screen fields are skipped, so two copies that differ only in
    * quotaWarning or toggle are equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProxyUiState)) {
         return false;
      } else {
         ProxyUiState state = (ProxyUiState)other;
         if (this.authMode != state.authMode) {
            return false;
         } else if (this.deviceAuthState != state.deviceAuthState) {
            return false;
         } else if (this.uiAuthState != state.uiAuthState) {
            return false;
         } else if (!Intrinsics.areEqual(this.recoveryState, state.recoveryState)) {
            return false;
         } else if (this.registrationBlocked != state.registrationBlocked) {
            return false;
         } else if (!Intrinsics.areEqual(this.authUiRenderReason, state.authUiRenderReason)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, state.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, state.password)) {
            return false;
         } else if (this.hasSession != state.hasSession) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountUsername, state.accountUsername)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountPassword, state.accountPassword)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, state.status)) {
            return false;
         } else if (this.busy != state.busy) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, state.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.themeKey, state.themeKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.languageTag, state.languageTag)) {
            return false;
         } else if (this.permissionRequestId != state.permissionRequestId) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressInput, state.addressInput)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentUrl, state.currentUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.navigationUrl, state.navigationUrl)) {
            return false;
         } else if (this.navigationRequestId != state.navigationRequestId) {
            return false;
         } else if (this.pageLoading != state.pageLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageError, state.pageError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.browserTabs, state.browserTabs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activeTabId, state.activeTabId)) {
            return false;
         } else if (this.consentAccepted != state.consentAccepted) {
            return false;
         } else if (this.subscriptionIntroVisible != state.subscriptionIntroVisible) {
            return false;
         } else if (this.demoModeEnabled != state.demoModeEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.entitlement, state.entitlement)) {
            return false;
         } else if (!Intrinsics.areEqual(this.payment, state.payment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referral, state.referral)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the same 31 fields as equals, in the same order, into a running value multiplied by 31
    * at each step. The nullable strings add 0 when null, so equal states always hash alike.
    */
   @Override
   public final int hashCode() {
      int result = this.authMode.hashCode() * 31;
      result = (this.deviceAuthState.hashCode() + result) * 31;
      result = (this.uiAuthState.hashCode() + result) * 31;
      result = GeneralUtils.hashBooleanWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(GeneralUtils.hashBooleanWith((this.recoveryState.hashCode() + result) * 31, 31, this.registrationBlocked), 31, this.authUiRenderReason), 31, this.username), 31, this.password), 31, this.hasSession);
      String accountUsername = this.accountUsername;
      result = (result + (accountUsername == null ? 0 : accountUsername.hashCode())) * 31;
      String accountPassword = this.accountPassword;
      result = (result + (accountPassword == null ? 0 : accountPassword.hashCode())) * 31;
      result = GeneralUtils.hashBooleanWith((this.status.hashCode() + result) * 31, 31, this.busy);
      String message = this.message;
      result = DataClassUtil.hashStringWith(DataClassUtil.hashStringWith(GeneralUtils.hashLongWith(DataClassUtil.hashStringWith(DataClassUtil.hashStringWith((result + (message == null ? 0 : message.hashCode())) * 31, 31, this.themeKey), 31, this.languageTag), 31, this.permissionRequestId), 31, this.addressInput), 31, this.currentUrl);
      String navigationUrl = this.navigationUrl;
      result = GeneralUtils.hashBooleanWith(GeneralUtils.hashLongWith((result + (navigationUrl == null ? 0 : navigationUrl.hashCode())) * 31, 31, this.navigationRequestId), 31, this.pageLoading);
      String pageError = this.pageError;
      result = (result + (pageError != null ? pageError.hashCode() : 0)) * 31;
      result = GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(GeneralUtils.hashBooleanWith(DataClassUtil.hashStringWith(GeneralUtils.hashListWith(this.browserTabs, result, 31), 31, this.activeTabId), 31, this.consentAccepted), 31, this.subscriptionIntroVisible), 31, this.demoModeEnabled);
      result = (this.entitlement.hashCode() + result) * 31;
      result = (this.payment.hashCode() + result) * 31;
      return this.referral.hashCode() + result;
   }

   /**
    * Lists the 31 constructor fields in constructor order and leaves out the aliases and the
    * screen fields.
    */
   @Override
   public final String toString() {
      AuthAction authMode = this.authMode;
      DeviceAuthState deviceAuthState = this.deviceAuthState;
      UiAuthState uiAuthState = this.uiAuthState;
      RecoveryState recoveryState = this.recoveryState;
      boolean registrationBlocked = this.registrationBlocked;
      String authUiRenderReason = this.authUiRenderReason;
      String username = this.username;
      String password = this.password;
      boolean hasSession = this.hasSession;
      String accountUsername = this.accountUsername;
      String accountPassword = this.accountPassword;
      ProxyStatus status = this.status;
      boolean busy = this.busy;
      String message = this.message;
      String themeKey = this.themeKey;
      String languageTag = this.languageTag;
      long permissionRequestId = this.permissionRequestId;
      String addressInput = this.addressInput;
      String currentUrl = this.currentUrl;
      String navigationUrl = this.navigationUrl;
      long navigationRequestId = this.navigationRequestId;
      boolean pageLoading = this.pageLoading;
      String pageError = this.pageError;
      List browserTabs = this.browserTabs;
      String activeTabId = this.activeTabId;
      boolean consentAccepted = this.consentAccepted;
      boolean subscriptionIntroVisible = this.subscriptionIntroVisible;
      boolean demoModeEnabled = this.demoModeEnabled;
      ProxyState entitlement = this.entitlement;
      ProxyPaymentUiState payment = this.payment;
      ProxyReferralUiState referral = this.referral;
      StringBuilder builder = new StringBuilder();
      builder.append("ProxyUiState(authMode=");
      builder.append(authMode);
      builder.append(", deviceAuthState=");
      builder.append(deviceAuthState);
      builder.append(", uiAuthState=");
      builder.append(uiAuthState);
      builder.append(", recoveryState=");
      builder.append(recoveryState);
      builder.append(", registrationBlocked=");
      builder.append(registrationBlocked);
      builder.append(", authUiRenderReason=");
      builder.append(authUiRenderReason);
      builder.append(", username=");
      builder.append(username);
      builder.append(", password=");
      builder.append(password);
      builder.append(", hasSession=");
      builder.append(hasSession);
      builder.append(", accountUsername=");
      builder.append(accountUsername);
      builder.append(", accountPassword=");
      builder.append(accountPassword);
      builder.append(", status=");
      builder.append(status);
      builder.append(", busy=");
      builder.append(busy);
      builder.append(", message=");
      builder.append(message);
      builder.append(", themeKey=");
      builder.append(themeKey);
      builder.append(", languageTag=");
      builder.append(languageTag);
      builder.append(", permissionRequestId=");
      builder.append(permissionRequestId);
      builder.append(", addressInput=");
      builder.append(addressInput);
      builder.append(", currentUrl=");
      builder.append(currentUrl);
      builder.append(", navigationUrl=");
      builder.append(navigationUrl);
      builder.append(", navigationRequestId=");
      builder.append(navigationRequestId);
      builder.append(", pageLoading=");
      builder.append(pageLoading);
      builder.append(", pageError=");
      builder.append(pageError);
      builder.append(", browserTabs=");
      builder.append(browserTabs);
      builder.append(", activeTabId=");
      builder.append(activeTabId);
      builder.append(", consentAccepted=");
      builder.append(consentAccepted);
      builder.append(", subscriptionIntroVisible=");
      builder.append(subscriptionIntroVisible);
      builder.append(", demoModeEnabled=");
      builder.append(demoModeEnabled);
      builder.append(", entitlement=");
      builder.append(entitlement);
      builder.append(", payment=");
      builder.append(payment);
      builder.append(", referral=");
      builder.append(referral);
      builder.append(")");
      return builder.toString();
   }
}
