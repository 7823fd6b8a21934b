// Stand-in for kotlinx.serialization.json.JsonObjectSerializer under the minified name c3.w: a is the real INSTANCE.
package c3;

import kotlinx.serialization.json.JsonObjectSerializer;

public final class w {
    public static final JsonObjectSerializer a = JsonObjectSerializer.INSTANCE;

    private w() {
    }
}
