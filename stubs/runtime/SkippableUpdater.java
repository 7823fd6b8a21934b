// Stand-in for androidx.compose.runtime.SkippableUpdater under the readable name runtime.SkippableUpdater: extends L.B0_2.
package runtime;

public class SkippableUpdater extends L.B0_2 {
    public SkippableUpdater(Composer composer) {
        super(composer);
    }
}
