// Stand-in for kotlin.jvm.functions.Function3 under the invented name functions.ComposableSlot: a plain subtype; implementers override the real invoke.
package functions;

public interface ComposableSlot extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
