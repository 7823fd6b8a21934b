// Stand-in for the R8-merged class A0.l_2; here its okhttp3.Request.Builder part, wrapping a real Request.Builder.
package A0;

import okhttp3.Request;

public final class l_2 {
    private final Request.Builder builder;

    public l_2() {
        this.builder = new Request.Builder();
    }

    // The androidx.lifecycle.ViewModelLazy part (constructor (KClass, Function0, Function0, Function0), kotlin.Lazy)
    // comes with the Lifecycle stand-ins.

    public l_2 w(String url) {
        builder.url(url);
        return this;
    }

    public l_2 m() {
        builder.get();
        return this;
    }

    public Request d() {
        return builder.build();
    }
}
