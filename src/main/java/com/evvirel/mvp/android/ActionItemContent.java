/*
 * Holds the arguments of one WebViewHelper.actionItem call so the call can be replayed later
 * through invoke with a composer. invoke ignores the incoming flag number and passes the stored
 * values instead.
 */
package com.evvirel.mvp.android;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import jvm.Lambda;
import runtime.Composer;
import runtime.ComposerKt;
import screens.WebViewHelper;
import ui.Modifier;

public final class ActionItemContent extends Lambda implements Function2 {
  public final Modifier modifier;
  public final String title;
  public final String text;
  public final boolean enabled;
  public final Function0 onClick;
  public final int changed;
  public final int changedMask;

  /**
   * The value 2 given to super is the arity, matching invoke's two parameters; i is stored as
   * changed and i2 as changedMask.
   */
  public ActionItemContent(Modifier modifier, String title, String text, boolean enabled, Function0 onClick, int i, int i2) {
    super(2);
    this.modifier = modifier;
    this.title = title;
    this.text = text;
    this.enabled = enabled;
    this.onClick = onClick;
    this.changed = i;
    this.changedMask = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // Sets the lowest bit of the stored flags before updateChangedFlags; for example, changed 4
    // becomes 5.
    int updateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
    Function0 onClick = this.onClick;
    int i = this.changedMask;
    // changedMask is passed through untouched, unlike changed.
    WebViewHelper.actionItem(this.modifier, this.title, this.text, this.enabled, onClick, composer, updateChangedFlags, i);
    return Unit.INSTANCE;
  }
}
