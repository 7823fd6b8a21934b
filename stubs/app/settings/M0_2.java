// Stand-in for androidx.compose.foundation.text.UndoManager under the renamed name app.settings.M0_2: only the type is used here.
package app.settings;

public class M0_2 {
    public boolean f;
}
