// Stand-in for androidx.compose.ui.Modifier.Companion under the readable name ui.ModifierCompanion: X.l_2 implements it; INSTANCE = X.l_2.b.
package ui;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = X.l_2.b;
}
