// Stand-in for androidx.compose.ui.modifier.ModifierLocalModifierNode under the minified name r0.e_2: h() = providedValues.
package r0;

public interface e_2 {
    n1.l_2 h();
}
