// Stand-in for androidx.compose.runtime.SkippableUpdater under the minified name L.B0_2: wraps the composer for a materializer; the readable aliases extend it.
package L;

public class B0_2 {
    public final runtime.Composer a;

    public B0_2(runtime.Composer composer) {
        this.a = composer;
    }
}
