// Stand-in for kotlin.jvm.functions.Function1 under the invented name shared.OneArgBlock: a plain subtype; implementers override the real invoke.
package shared;

public interface OneArgBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
