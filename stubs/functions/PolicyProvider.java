// Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.PolicyProvider: a plain subtype; implementers override the real invoke.
package functions;

public interface PolicyProvider extends kotlin.jvm.functions.Function0<Object> {
}
