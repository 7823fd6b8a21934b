// Stand-in for kotlin.jvm.functions.Function4 under the minified name D2.g_2: the real invoke(p1..p4) hands on to g(p1..p4), which implementers override.
package D2;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
