// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope under the minified name q0.H (library-internal): implemented by app.browser.DelegatingDensity, which declares the MeasureScope members itself.
package q0;

public interface H {
}
