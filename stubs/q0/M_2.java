// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under the minified name q0.M_2 (library-internal): e = placeRelative, j = placeRelativeWithLayer (nothing is placed here).
package q0;

public abstract class M_2 {
    public static void e(s0.W_2 placeable, long position, float zIndex) {
        throw new UnsupportedOperationException("PlacementScope.placeRelative");
    }

    public static void j(s0.W_2 placeable, long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        throw new UnsupportedOperationException("PlacementScope.placeRelativeWithLayer");
    }
}
