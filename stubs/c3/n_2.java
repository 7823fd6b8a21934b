// Stand-in for kotlinx.serialization.json.JsonElementSerializer under the minified name c3.n_2: a is the real INSTANCE.
package c3;

import kotlinx.serialization.json.JsonElementSerializer;

public class n_2 {
    public static final JsonElementSerializer a = JsonElementSerializer.INSTANCE;

    protected n_2() {
    }
}
