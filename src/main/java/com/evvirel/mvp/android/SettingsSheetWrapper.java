/*
 * Captures the full argument list of WebViewHelper.settingsSheet, keeping the narrower callback
 * types behind Function0 and Function1 fields, and replays the call when invoked with a composer.
 */
package com.evvirel.mvp.android;

import app.compose.LambdaAction;
import app.compose.SuspendActionLambda;

import callbacks.Callback;

import com.evvirel.mvp.android.proxy.ProxyUiState;

import kotlin.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import jvm.Lambda;
import runtime.Composer;
import runtime.ComposerKt;
import screens.WebViewHelper;
import settings.Preferences;

public final class SettingsSheetWrapper extends Lambda implements Function2 {
  public final ProxyUiState settings;
  public final Function0 onDismiss;
  public final Function1 onThemeSelected;
  public final Function1 onLanguageSelected;
  public final Function1 onConfirm;
  public final Function0 callback;
  public final Function0 handler;
  public final Function0 onCancel;
  public final Function0 onAction;
  public final int changed;

  /**
   * The constructor accepts only the concrete callback types and the fields are final, so the
   * casts in invoke cannot fail for any instance built here.
   */
  public SettingsSheetWrapper(ProxyUiState proxyUiState, Function0 onDismiss, Preferences preferences, Preferences preferences2, Preferences preferences3, Callback callback, SuspendActionLambda suspendActionLambda, Function0 onCancel, LambdaAction lambdaAction, int i) {
    super(2);
    this.settings = proxyUiState;
    this.onDismiss = onDismiss;
    this.onThemeSelected = preferences;
    this.onLanguageSelected = preferences2;
    this.onConfirm = preferences3;
    this.callback = callback;
    this.handler = suspendActionLambda;
    this.onCancel = onCancel;
    this.onAction = lambdaAction;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The lowest bit is forced on before updateChangedFlags; for example, 2 becomes 3.
    int updateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
    WebViewHelper.settingsSheet(this.settings, this.onDismiss, (Preferences) this.onThemeSelected, (Preferences) this.onLanguageSelected, (Preferences) this.onConfirm, (Callback) this.callback, (SuspendActionLambda) this.handler, this.onCancel, (LambdaAction) this.onAction, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
