// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope under the minified name d0.C_2 (library-internal): only the type is used.
package d0;

public class C_2 {
}
