/*
 * Turns the selector into one fixed key (0 "dark", 1 "light", 2 "ru", anything else "en") and
 * passes it to l on the onSelect callback. onDone.b() is called only after l returns, so the
 * chosen key is always delivered first, and if l throws, onDone is never called.
 */
package com.evvirel.mvp.android;

// Passes the chosen theme or language key on, then runs the done callback
public final class LanguageSelectAction extends E2.k implements D2.a_2 {
  /**
   * Uses the same numbering as the variant in LanguageOptionLabel, so a selector value and its
   * label refer to the same key.
   */
  public final int $selector;
  public final D2.c_2 $tmp0;

  public LanguageSelectAction(D2.c_2 onSelect, D2.a_2 onDone, int selector) {
    super(0);
    $selector = selector;
    $tmp0 = onSelect;
    $onDone = onDone;
  }

  public final D2.a_2 $onDone;

  @Override
  public final Object b() {
    int selector = $selector;
    switch (selector) {
      case 0: {
        D2.c_2 arg0 = $tmp0;
        arg0.l("dark");
        $onDone.b();
        return q2.y_2.a;
      }
      case 1: {
        D2.c_2 arg0 = $tmp0;
        arg0.l("light");
        $onDone.b();
        return q2.y_2.a;
      }
      case 2: {
        D2.c_2 arg0 = $tmp0;
        arg0.l("ru");
        $onDone.b();
        return q2.y_2.a;
      }
      default: {
        D2.c_2 arg0 = $tmp0;
        arg0.l("en");
        $onDone.b();
        return q2.y_2.a;
      }
    }
  }
}
