package app.browser;

import L.R0_2;
import L.h0_2;

public final class WindowedState implements R0_2 {
  public final h0_2 progress;
  public int position;

  public WindowedState(int position) {
    // Range over the 90-wide window that holds position, widened by 200 on each side.
    int windowStart = position / 90 * 90;
    // For position 457, windowStart is 450, giving 250 to 740. For 100 the start clamps to 0,
    // giving 0 to 380.
    h0_2 window =
        L.q_2.L(
            kotlin.ranges.RangesKt.until(
                Math.max(windowStart - 200, 0), windowStart + 290),
            L.U_2.n);
    this.progress = window;
    this.position = position;
  }

  public final Object getValue() {
    return (kotlin.ranges.ClosedFloatingPointRange) this.progress.getValue();
  }
}
