// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner under the renamed name app.settings.L_2: created with no arguments.
package app.settings;

public class L_2 {
    public Integer a;

    public L_2() {
    }
}
