// Stand-in for androidx.compose.runtime.DisposableEffectScope under the minified name L.G_2: the receiver DisposableEffect passes to its effect.
package L;

public class G_2 {
    public G_2() {
    }
}
