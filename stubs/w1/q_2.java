// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader under the minified name w1.q_2: m = mLock, o = mExecutor; loading fonts is not reached by app code.
package w1;

import java.util.concurrent.Executor;

public class q_2 implements i_2 {
    /** mLock */
    public final Object m = new Object();
    /** mExecutor */
    public Executor o;

    @Override
    public void s(m1.D0_2 loaderCallback) {
        throw new UnsupportedOperationException("FontRequestMetadataLoader.load");
    }
}
