/*
 * Writes debug log lines that describe the current authentication screen state. A coroutine body
 * captures one ProxyUiState. invoke makes a fresh copy bound to the given continuation and runs
 * invokeSuspend, which reads the auth mode, device and UI auth states, recovery state and session
 * flags and logs them under the tag ProxyClientLog. Each run writes a render trace and a
 * final-state trace. It may add one more recovery line, chosen by backend availability and auth
 * mode. The body never suspends, so a single call finishes it.
 */
package com.evvirel.mvp.android;

import android.util.Log;

import com.evvirel.mvp.android.proxy.AuthAction;
import com.evvirel.mvp.android.proxy.BackendAvailability;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.ProxyAuthUtils;
import com.evvirel.mvp.android.proxy.RecoveryState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AuthScreenTraceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Snapshot that every log line reads; create passes it on, so each new instance logs this same
     * state object.
     */
    public final ProxyUiState state;

    /**
     * Arity 2 matches the two-argument invoke, which takes a scope and a continuation.
     */
    public AuthScreenTraceTask(ProxyUiState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call runs on a new instance rather than on this one, so the captured state is kept
      // while each run gets its own continuation.
      AuthScreenTraceTask task = (AuthScreenTraceTask)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body never suspends and always ends with Unit, so its return value is dropped and Unit
      // is returned directly.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The first argument is ignored; only the captured state and the completion carry over to
      // the new instance.
      return new AuthScreenTraceTask(this.state, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value holds a failure, before any state is read.
      ResultKt.throwOnFailure(result);
      ProxyUiState current = this.state;
      // Enum constant names go into the log as they are, e.g. LOGIN for AuthAction.LOGIN.
      String authMode = current.authMode.name();
      String deviceState = current.deviceAuthState.name();
      String uiAuthState = current.uiAuthState.name();
      String recoveryUiState = current.recoveryState.kind.name();
      boolean recoveryVisible = current.recoveryState.isVisible();
      String backendError = current.recoveryState.backendError;
      String recoveryBackendError;
      // A null backend error is logged as an empty value, so the line shows recoveryBackendError=
      // with the next key straight after it.
      if (backendError == null) {
         recoveryBackendError = "";
      } else {
         recoveryBackendError = backendError;
      }

      // Visibility is whatever ProxyAuthUtils.isLoginAndRegister reports for the UI auth state;
      // the final trace repeats the same test.
      boolean registrationVisible = ProxyAuthUtils.isLoginAndRegister(current.uiAuthState);
      boolean hasSession = current.hasSession;
      StringBuilder renderTrace = new StringBuilder();
      renderTrace.append("AUTH_UI_TRACE AUTH_SCREEN_RENDER layer=ProxyMainActivity authMode=");
      renderTrace.append(authMode);
      renderTrace.append(" deviceState=");
      renderTrace.append(deviceState);
      renderTrace.append(" uiAuthState=");
      renderTrace.append(uiAuthState);
      renderTrace.append(" recoveryUiState=");
      renderTrace.append(recoveryUiState);
      renderTrace.append(" recoveryVisible=");
      renderTrace.append(recoveryVisible);
      renderTrace.append(" recoveryBackendError=");
      renderTrace.append(recoveryBackendError);
      renderTrace.append(" registrationVisible=");
      renderTrace.append(registrationVisible);
      renderTrace.append(" hasSession=");
      renderTrace.append(hasSession);
      // The first of the two lines written on every run; it leaves out registrationBlocked and the
      // render reason.
      Log.d("ProxyClientLog", renderTrace.toString());
      // The second trace reads each field again from the same snapshot object and adds
      // registrationBlocked and the render reason.
      String finalAuthMode = current.authMode.name();
      String finalDeviceState = current.deviceAuthState.name();
      String finalUiAuthState = current.uiAuthState.name();
      String finalRecoveryUiState = current.recoveryState.kind.name();
      boolean finalRecoveryVisible = current.recoveryState.isVisible();
      String finalBackendError = current.recoveryState.backendError;
      String finalRecoveryBackendError;
      if (finalBackendError == null) {
         finalRecoveryBackendError = "";
      } else {
         finalRecoveryBackendError = finalBackendError;
      }

      boolean registrationBlocked = current.registrationBlocked;
      boolean finalRegistrationVisible = ProxyAuthUtils.isLoginAndRegister(current.uiAuthState);
      boolean finalHasSession = current.hasSession;
      String reason = current.authUiRenderReason;
      StringBuilder finalTrace = new StringBuilder();
      finalTrace.append("AUTH_UI_TRACE FINAL_UI_STATE layer=ProxyMainActivity authMode=");
      finalTrace.append(finalAuthMode);
      finalTrace.append(" deviceState=");
      finalTrace.append(finalDeviceState);
      finalTrace.append(" uiAuthState=");
      finalTrace.append(finalUiAuthState);
      finalTrace.append(" recoveryUiState=");
      finalTrace.append(finalRecoveryUiState);
      finalTrace.append(" recoveryVisible=");
      finalTrace.append(finalRecoveryVisible);
      finalTrace.append(" recoveryBackendError=");
      finalTrace.append(finalRecoveryBackendError);
      finalTrace.append(" registrationBlocked=");
      finalTrace.append(registrationBlocked);
      finalTrace.append(" registrationVisible=");
      finalTrace.append(finalRegistrationVisible);
      finalTrace.append(" hasSession=");
      finalTrace.append(finalHasSession);
      finalTrace.append(" reason=");
      // The reason is appended with no null check, so StringBuilder writes a null reason as the
      // text null.
      finalTrace.append(reason);
      Log.d("ProxyClientLog", finalTrace.toString());
      // Logged whenever availability is AVAILABLE, whatever the auth mode.
      if (current.recoveryState.kind == BackendAvailability.AVAILABLE) {
         String availableAuthMode = current.authMode.name();
         String availableError = current.recoveryState.backendError;
         if (availableError == null) {
            availableError = "";
         }

         StringBuilder availableTrace = new StringBuilder();
         availableTrace.append("AUTH_UI_TRACE RECOVERY_UI_RENDER_AVAILABLE layer=ProxyMainActivity authMode=");
         availableTrace.append(availableAuthMode);
         availableTrace.append(" backendError=");
         availableTrace.append(availableError);
         Log.d("ProxyClientLog", availableTrace.toString());
      }

      // The unavailable line needs both RECOVER mode and UNAVAILABLE availability. Since kind
      // holds a single value, at most one of the two extra lines appears, for at most three lines
      // per run.
      if (current.authMode == AuthAction.RECOVER) {
         RecoveryState recovery = current.recoveryState;
         if (recovery.kind == BackendAvailability.UNAVAILABLE) {
            String unavailableError = recovery.backendError;
            if (unavailableError == null) {
               unavailableError = "";
            }

            StringBuilder unavailableTrace = new StringBuilder();
            unavailableTrace.append("AUTH_UI_TRACE RECOVERY_UI_RENDER_UNAVAILABLE layer=ProxyMainActivity backendError=");
            unavailableTrace.append(unavailableError);
            Log.d("ProxyClientLog", unavailableTrace.toString());
         }
      }

      return Unit.INSTANCE;
   }
}
