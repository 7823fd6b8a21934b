// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under the renamed name app.settings.K0_2: extends E.K0_2 (the same class under its minified name); d() answers in this package's name for TextLayoutResultProxy.
package app.settings;

public class K0_2 extends E.K0_2 {
    /** layoutResult: nothing is laid out, so null. */
    @Override
    public L0_2 d() {
        return null;
    }
}
