// Stand-in for androidx.compose.ui.graphics.Canvas under the minified name d0.o_2 (library-internal): only the type is used.
package d0;

public interface o_2 {
}
