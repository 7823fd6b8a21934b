// Stand-in for kotlin.jvm.functions.Function0 under the invented name callbacks.PolicyProvider: a plain subtype; implementers override the real invoke.
package callbacks;

public interface PolicyProvider extends kotlin.jvm.functions.Function0<Object> {
}
