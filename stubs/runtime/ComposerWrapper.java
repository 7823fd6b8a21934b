// Stand-in for androidx.compose.runtime.SkippableUpdater under the readable name runtime.ComposerWrapper: extends L.B0_2.
package runtime;

public class ComposerWrapper extends L.B0_2 {
    public ComposerWrapper(Composer composer) {
        super(composer);
    }
}
