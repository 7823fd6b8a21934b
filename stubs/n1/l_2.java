// Stand-in for androidx.compose.ui.modifier.ModifierLocalMap under the minified name n1.l_2 (r0.i_2 extends it).
package n1;

public abstract class l_2 {
}
