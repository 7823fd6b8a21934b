// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt under the minified name d3.m_2: each member hands on to the real one.
package d3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class m_2 {
    private static final Method PUT_OR_THROW;

    static {
        try {
            PUT_OR_THROW = JsonNamesMapKt.class.getDeclaredMethod("buildDeserializationNamesMap$putOrThrow",
                    Map.class, SerialDescriptor.class, String.class, int.class);
            PUT_OR_THROW.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private m_2() {
    }

    // buildDeserializationNamesMap's local putOrThrow: private, with no public counterpart, so it is called by reflection.
    public static void c(Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {
        try {
            PUT_OR_THROW.invoke(null, map, descriptor, name, index);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // An Error from putOrThrow arrives wrapped in IllegalStateException here; a direct
            // call would pass it on unchanged.
            throw new IllegalStateException(e.getCause());
        }
    }

    public static JsonNamingStrategy j(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
