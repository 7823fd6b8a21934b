/*
 * Renders one option label whose variant selects the option: 0 dark theme, 1 light theme, 2
 * Russian, and any other value English, the same numbering and keys used by LanguageSelectAction.
 * Each case puts "• " in front of the localized string when the state's key equals that option's
 * key, so only the current choice is marked. All four cases render and skip in the same way and
 * differ only in the key and the string resource.
 */
package com.evvirel.mvp.android;

public final class LanguageOptionLabel extends E2.k implements D2.e_2 {
  public final BrowserUiState $state;
  public final int variant;

  public LanguageOptionLabel(BrowserUiState state, int variant) {
    super(2);
    this.variant = variant;
    $state = state;
  }

  @Override
  public final Object k(Object value, Object changed) {
    int variant = this.variant;
    L.p_2 composer = (L.p_2) value;
    switch (variant) {
      case 0:
        // The label is rendered unless changed masked with 0xb equals 2 and composer.B() is true;
        // in that case composer.P() runs and nothing is rendered.
        if ((((Number) changed).intValue() & 0xb) != 2 || !composer.B()) {
          // Example: with themeKey "dark" the text is "• " followed by the dark theme string, and
          // the light option on the same state gets no bullet.
          String bullet = E2.j.a($state.themeKey, "dark") ? "• " : "";
          String stringResource = n1.h_2.p(R.string.theme_dark, composer);
          // Only the combined text and the composer carry values; every other argument is zero,
          // null or false, followed by 0, 0 and 131070.
          J.D2_2.b(A.M_2.i(bullet, stringResource), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
          composer.P();
        }
        return q2.y_2.a;
      case 1:
        if ((((Number) changed).intValue() & 0xb) != 2 || !composer.B()) {
          String bullet = E2.j.a($state.themeKey, "light") ? "• " : "";
          String stringResource = n1.h_2.p(R.string.theme_light, composer);
          J.D2_2.b(A.M_2.i(bullet, stringResource), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
          composer.P();
        }
        return q2.y_2.a;
      case 2:
        if ((((Number) changed).intValue() & 0xb) != 2 || !composer.B()) {
          // The language cases compare languageTag, not themeKey, against "ru" and "en".
          String bullet = E2.j.a($state.languageTag, "ru") ? "• " : "";
          String stringResource = n1.h_2.p(R.string.language_russian, composer);
          J.D2_2.b(A.M_2.i(bullet, stringResource), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
          composer.P();
        }
        return q2.y_2.a;
      default:
        if ((((Number) changed).intValue() & 0xb) != 2 || !composer.B()) {
          String bullet = E2.j.a($state.languageTag, "en") ? "• " : "";
          String stringResource = n1.h_2.p(R.string.language_english, composer);
          J.D2_2.b(A.M_2.i(bullet, stringResource), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
          composer.P();
        }
        return q2.y_2.a;
    }
  }
}
