// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the minified name n0.s_2: the receiver of a gesture lambda; no members are called.
package n0;

public interface s_2 {
}
