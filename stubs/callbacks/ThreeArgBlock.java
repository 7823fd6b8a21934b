// Stand-in for kotlin.jvm.functions.Function3 under the invented name callbacks.ThreeArgBlock: a plain subtype; implementers override the real invoke.
package callbacks;

public interface ThreeArgBlock extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
