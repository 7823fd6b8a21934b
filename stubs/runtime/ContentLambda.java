// Stand-in for androidx.compose.runtime.SkippableUpdater under the readable name runtime.ContentLambda: extends L.B0_2.
package runtime;

public class ContentLambda extends L.B0_2 {
    public ContentLambda(Composer composer) {
        super(composer);
    }
}
