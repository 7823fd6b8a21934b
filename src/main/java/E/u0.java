package E;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * R8's group of bound one-argument function references (Kotlin's {@code receiver::method}):
 * {@code new u0(1, viewModel, ProxyViewModel.class, "updateUsername",
 * "updateUsername(Ljava/lang/String;)V", 0, 10)}. Each instance calls the named method on its
 * receiver with the one argument it is given; the kind is the number R8 gave the reference.
 * Also the Function1 the settings sheet and the screens take under the names settings.Preferences
 * and app.settings.AuthMode2.
 */
public class u0 extends E2.k implements D2.c_2, settings.Preferences {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    private Method method;

    public u0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object l(Object p1) {
        if (method == null) {
            method = find(owner, name, signature, 1);
        }
        return call(method, receiver, p1);
    }

    /** The method of owner (or its supertypes) with this name, the parameter count and, when given, the JVM signature. */
    public static Method find(Class owner, String name, String signature, int parameterCount) {
        Method byCount = null;
        for (Class type = owner; type != null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (!candidate.getName().equals(name) || candidate.getParameterCount() != parameterCount) {
                    continue;
                }
                if (signature != null && signature.equals(name + descriptor(candidate))) {
                    candidate.setAccessible(true);
                    return candidate;
                }
                if (byCount == null) {
                    byCount = candidate;
                }
            }
        }
        if (byCount == null) {
            throw new IllegalStateException("no method " + signature + " in " + owner.getName());
        }
        byCount.setAccessible(true);
        return byCount;
    }

    /** Calls the method; Unit stands for a void result, as a Kotlin function reference returns it. */
    public static Object call(Method method, Object receiver, Object... args) {
        try {
            Object result = method.invoke(receiver, args);
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String descriptor(Method method) {
        StringBuilder out = new StringBuilder("(");
        for (Class parameter : method.getParameterTypes()) {
            out.append(descriptor(parameter));
        }
        return out.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class type) {
        if (type.isArray()) {
            return "[" + descriptor(type.getComponentType());
        }
        if (type == void.class) return "V";
        if (type == boolean.class) return "Z";
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        if (type == float.class) return "F";
        if (type == double.class) return "D";
        if (type == byte.class) return "B";
        if (type == char.class) return "C";
        if (type == short.class) return "S";
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
