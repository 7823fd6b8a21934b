/*
 * Writes one debug log line describing the auth UI state held in the ProxyUiState given at
 * construction, and only when FeatureGate.isEnabled() is true. k calls n to get a new instance
 * holding the same state, then calls that instance's r with the unit value q2.y_2.a. r passes its
 * argument to q2.a_2.e before reading the state, and returns the unit value whether or not it
 * logged.
 */
package com.evvirel.mvp.android;

import android.util.Log;

import com.evvirel.mvp.android.proxy.ProxyUiState;

public final class AuthUiRenderLogger extends w2.i_2 implements D2.e_2 {
  public final ProxyUiState $this_with;

  public AuthUiRenderLogger(ProxyUiState state, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    $this_with = state;
  }

  @Override
  public final Object k(Object scope, Object continuation) {
    AuthUiRenderLogger logger = (AuthUiRenderLogger) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit unit = q2.y_2.a;
    logger.r(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
    return new AuthUiRenderLogger($this_with, completion);
  }

  @Override
  public final Object r(Object result) {
    q2.a_2.e(result);

      if (FeatureGate.isEnabled()) {
          ProxyUiState state = this.$this_with;
          // name() gives each enum constant's declared identifier, so the log shows constant names
          // and not display text.
          final String authModeName = state.authMode.name();
          final String deviceStateName = state.deviceAuthState.name();
          boolean registrationBlocked = state.registrationBlocked;
          boolean hasSession = state.hasSession;
          final String reason = state.authUiRenderReason;

          // Example output: "auth ui render mode=X deviceState=Y registrationBlocked=false
          // hasSession=true reason=Z", with the two booleans appended as true or false.
          Log.d("SmartInternetVpn",
                  A.M_2.q(
                          "auth ui render mode=", authModeName, " deviceState=", deviceStateName, " registrationBlocked="
                  ).append(registrationBlocked).append(" hasSession=").append(hasSession).append(" reason=").append(reason)
                          .toString());
      }
    return q2.y_2.a;
  }
}
