// Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.Function1: a plain subtype; implementers override the real invoke.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
