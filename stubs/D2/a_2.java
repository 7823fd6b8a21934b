// Stand-in for kotlin.jvm.functions.Function0 under the minified name D2.a_2: the real invoke() hands on to b(), which implementers override.
package D2;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
