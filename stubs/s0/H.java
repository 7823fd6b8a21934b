// Stand-in for a placed layer request of androidx.compose.ui.node under the minified name s0.H (library-internal): I = layerBlock, J = position, K = zIndex.
package s0;

public class H {
    /** layerBlock (GraphicsLayerScope.() -> Unit), or null */
    public kotlin.jvm.functions.Function1 I;
    /** position (packed IntOffset) */
    public long J;
    /** zIndex */
    public float K;
}
