// Stand-in for kotlin.jvm.functions.Function0 under the invented name shared.StateGetter: a plain subtype; implementers override the real invoke.
package shared;

public interface StateGetter extends kotlin.jvm.functions.Function0<Object> {
}
