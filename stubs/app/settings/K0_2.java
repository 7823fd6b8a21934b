// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under the renamed name app.settings.K0_2: extends E.K0_2 (the same class under its minified name).
package app.settings;

public class K0_2 extends E.K0_2 {
}
