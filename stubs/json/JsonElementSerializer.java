// Stand-in for kotlinx.serialization.json.JsonElementSerializer under the invented name json.JsonElementSerializer: extends c3.n_2 and adds INSTANCE, the real one.
package json;

public final class JsonElementSerializer extends c3.n_2 {
    public static final kotlinx.serialization.json.JsonElementSerializer INSTANCE =
            kotlinx.serialization.json.JsonElementSerializer.INSTANCE;

    private JsonElementSerializer() {
    }
}
