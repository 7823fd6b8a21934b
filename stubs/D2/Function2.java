// Stand-in for kotlin.jvm.functions.Function2 under the alias D2.Function2: a plain subtype; implementers override the real invoke.
package D2;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
