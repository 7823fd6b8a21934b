// Stand-in for kotlin.jvm.functions.Function2 under the minified name D2.e_2: the real invoke(p1, p2) hands on to k(p1, p2), which implementers override.
package D2;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object k(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return k(p1, p2);
    }
}
