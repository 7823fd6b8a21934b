// Stand-in for kotlin.jvm.functions.Function0 under the invented name callbacks.Callback: a plain subtype; implementers override the real invoke.
package callbacks;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
