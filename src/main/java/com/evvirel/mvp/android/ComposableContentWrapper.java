/*
 * Stores a label, an enabled flag, a click callback and changed flags so that k can pass them,
 * with the composer it receives, to one of two composable functions chosen by variant: 0 calls
 * l0.c_2.h, and any other value calls n3.d_2.N.
 */
package com.evvirel.mvp.android;

public final class ComposableContentWrapper extends E2.k implements D2.e_2 {
  public final boolean $enabled;

  public final String $label;

  public final D2.a_2 $onClick;
  public final int changedFlags;
  public final int variant;

  public ComposableContentWrapper(String label, boolean enabled, D2.a_2 onClick, int changedFlags, int variant) {
    super(2);
    this.variant = variant;
    $label = label;
    $enabled = enabled;
    $onClick = onClick;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object k(Object value, Object changed) {
    int variant = this.variant;
    L.p_2 composer = (L.p_2) value;
    switch (variant) {
      case 0: {
        ((Number) changed).intValue();
        // changedFlags is ORed with 1 before L.q_2.T, so the low bit is always set in what T
        // receives; the changed argument is only unboxed.
        int flags = L.q_2.T(changedFlags | 1);
        boolean enabled = $enabled;
        D2.a_2 action = $onClick;
        l0.c_2.h($label, enabled, action, composer, flags);
        return q2.y_2.a;
      }
      default: {
        ((Number) changed).intValue();
        int flags = L.q_2.T(changedFlags | 1);
        String label = $label;
        // For a non-zero variant this cast throws ClassCastException unless onClick is a
        // LambdaAction, so callers who pick that variant must pass one.
        app.compose.LambdaAction action = (app.compose.LambdaAction) $onClick;
        n3.d_2.N(label, $enabled, action, composer, flags);
        return q2.y_2.a;
      }
    }
  }
}
