// Stand-in for the MetadataRepoLoaderCallback of androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader.doLoad under the minified name w1.l_2: hands onFailed on and shuts the executor down.
package w1;

import java.util.concurrent.ThreadPoolExecutor;

public class l_2 extends m1.D0_2 {
    public final m1.D0_2 a;
    public final ThreadPoolExecutor b;

    public l_2(m1.D0_2 loaderCallback, ThreadPoolExecutor executor) {
        this.a = loaderCallback;
        this.b = executor;
    }

    @Override
    public void p(Throwable throwable) {
        try {
            a.p(throwable);
        } finally {
            b.shutdown();
        }
    }
}
