// Stand-in for kotlin.jvm.functions.Function2 under the invented name callbacks.Function2: a plain subtype; implementers override the real invoke.
package callbacks;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
