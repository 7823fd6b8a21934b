package app.data.serializers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Reaches the members that the serialization plugin generates in each @Serializable class (the
 * seen-mask constructor, write$Self and $childSerializers). The plugin marks them synthetic or
 * private, so javac cannot name them; the serializers call them through here.
 */
public final class PluginMembers {
    private PluginMembers() {
    }

    /** The class's $childSerializers table, null where a field needs no special serializer. */
    public static KSerializer[] childSerializers(Class<?> type) {
        try {
            // getDeclaredField sees only the class's own fields, so type must be the @Serializable
            // class itself.
            Field field = type.getDeclaredField("$childSerializers");
            field.setAccessible(true);
            Object[] table = (Object[]) field.get(null);
            KSerializer[] serializers = new KSerializer[table.length];
            for (int i = 0; i < table.length; i++) {
                Object entry = table[i];
                // Lazy entries are resolved here so callers get serializers; null entries stay
                // null.
                serializers[i] = (KSerializer) (entry instanceof Lazy ? ((Lazy) entry).getValue() : entry);
            }
            return serializers;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " has no $childSerializers", e);
        }
    }

    /** Calls the seen-mask constructor; args are its arguments without the trailing marker. */
    public static <T> T construct(Class<T> type, Object... args) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            // Match on the count and on the marker in the last slot; the first such constructor
            // wins.
            if (parameters.length == args.length + 1
                    && parameters[args.length] == SerializationConstructorMarker.class) {
                // copyOf pads the new last slot with null, so the marker is passed as null.
                Object[] all = java.util.Arrays.copyOf(args, args.length + 1);
                try {
                    constructor.setAccessible(true);
                    return type.cast(constructor.newInstance(all));
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // The constructor's own exception reaches the caller instead of
                    // InvocationTargetException.
                    throw rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(type.getName() + " has no serialization constructor");
    }

    /** Writes value's fields through the class's generated write$Self. */
    public static void writeSelf(Object value, CompositeEncoder output, SerialDescriptor descriptor) {
        // Only the runtime class's own methods are searched, not a superclass's.
        for (Method method : value.getClass().getDeclaredMethods()) {
            // This is a prefix match, and the first matching method found is the one called.
            if (method.getName().startsWith("write$Self")) {
                try {
                    method.setAccessible(true);
                    // The call is static: null receiver, then the value, the encoder and the
                    // descriptor.
                    method.invoke(null, value, output, descriptor);
                    return;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(value.getClass().getName() + " has no write$Self");
    }

    private static RuntimeException rethrow(Throwable cause) {
        // This returns rather than throws so callers can write throw rethrow(...); Errors are
        // thrown here, and checked causes are wrapped.
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
