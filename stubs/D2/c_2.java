// Stand-in for kotlin.jvm.functions.Function1 under the minified name D2.c_2: the real invoke(p1) hands on to l(p1), which implementers override.
package D2;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object l(Object p1);

    @Override
    default Object invoke(Object p1) {
        return l(p1);
    }
}
