// Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.Function0: a plain subtype; implementers override the real invoke.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
