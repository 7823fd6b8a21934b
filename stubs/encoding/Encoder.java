// Stand-in for kotlin.jvm.functions.Function2 under the invented name encoding.Encoder: a plain subtype; implementers override the real invoke.
package encoding;

public interface Encoder extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
