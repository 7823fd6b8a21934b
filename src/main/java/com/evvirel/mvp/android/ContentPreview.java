/*
 * Stores a changed-flags value and, when invoked with a composer, calls
 * WebViewHelper.contentPreview with that value plus its lowest bit set (0 becomes 1), ignoring the
 * second argument.
 */
package com.evvirel.mvp.android;

import kotlin.Unit;
import functions.Function2;
import jvm.Lambda;
import runtime.Composer;
import runtime.ComposerKt;
import screens.WebViewHelper;

public final class ContentPreview extends Lambda implements Function2 {
  public final int changed;

  public ContentPreview(int i) {
    super(2);
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    WebViewHelper.contentPreview(ComposerKt.updateChangedFlags(this.changed | 1), composer);
    return Unit.INSTANCE;
  }
}
