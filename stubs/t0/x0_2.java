// Stand-in for androidx.compose.ui.platform.ScrollObservationScope under the minified name t0.x0_2 (library-internal): j = semanticsNodeId, l/m = old horizontal/vertical values, n/o = horizontal/vertical ScrollAxisRange.
package t0;

public class x0_2 {
    public int j;
    public Float l;
    public Float m;
    public y0.g_2 n;
    public y0.g_2 o;
}
