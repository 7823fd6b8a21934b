/*
 * One function type serves three shared instances, told apart by kind. Kind 0 sets
 * ignoreUnknownKeys on a JsonBuilder and returns Unit, while every other kind builds a FrameLayout
 * sized to match its parent from the given Context.
 */
package com.evvirel.mvp.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import jvm.Lambda;

public final class FrameViewFactory extends Lambda implements Function1 {
  public final int kind;

  /**
   * i is passed to Lambda as the arity; all three instances use 1, matching invoke's single
   * parameter.
   */
  public FrameViewFactory(int i, int i2) {
    super(i);
    this.kind = i2;
  }

  public static final FrameViewFactory JSON = new FrameViewFactory(1, 0);

  public static final FrameViewFactory FRAME = new FrameViewFactory(1, 1);

  public static final FrameViewFactory FRAME_CONTEXT = new FrameViewFactory(1, 2);

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        JsonBuilder jsonBuilder = (JsonBuilder) obj;
        // Rejects a null builder by throwing before any setting is changed.
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
      case 1:
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        View frameLayout = new FrameLayout(context);
        // The -1 in both directions is ViewGroup.LayoutParams.MATCH_PARENT.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return frameLayout;
      // Does the same as kind 1, but is reached for kind 2 and for any other value; only the name
      // in the null check differs.
      default:
        Context context2 = (Context) obj;
        Intrinsics.checkNotNullParameter(context2, "frameContext");
        View frameLayout2 = new FrameLayout(context2);
        frameLayout2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return frameLayout2;
    }
  }
}
