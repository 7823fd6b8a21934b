// Stand-in for kotlin.jvm.functions.Function1 under the alias D2.Function1: a plain subtype; implementers override the real invoke.
package D2;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
