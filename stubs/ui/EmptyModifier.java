// Stand-in for androidx.compose.ui.Modifier.Companion under the readable name ui.EmptyModifier: X.l_2 implements it; INSTANCE = X.l_2.b.
package ui;

public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = X.l_2.b;
}
