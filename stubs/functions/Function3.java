// Stand-in for kotlin.jvm.functions.Function3 under the invented name functions.Function3: a plain subtype; implementers override the real invoke.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
