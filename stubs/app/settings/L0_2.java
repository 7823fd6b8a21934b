// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under the renamed name app.settings.L0_2: extends E.L0_2 (the same class under its minified name).
package app.settings;

public class L0_2 extends E.L0_2 {
    public L0_2(A0.x_2 value) {
        super(value);
    }
}
