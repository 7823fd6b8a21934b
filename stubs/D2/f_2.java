// Stand-in for kotlin.jvm.functions.Function3 under the minified name D2.f_2: the real invoke(p1, p2, p3) hands on to i(p1, p2, p3), which implementers override.
package D2;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
