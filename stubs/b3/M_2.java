// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt under its minified name b3.M_2.
package b3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class M_2 {
    public static final KSerializer<?>[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private M_2() {
    }
}
