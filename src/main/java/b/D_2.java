package b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * R8's group of bound no-argument function references (Kotlin's {@code receiver::method}):
 * {@code new D_2(0, viewModel, ProxyViewModel.class, "recoverDeviceAccess", "recoverDeviceAccess()V",
 * 0, 8)}. Each instance calls the named method on its receiver. Also the Function0 the settings
 * sheet takes as callbacks.Callback (the referral panel as policy.PolicyHolder), and the one the
 * screens name reference.ActionReference.
 */
public class D_2 extends E2.k implements D2.a_2, callbacks.Callback, policy.PolicyHolder {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    /**
     * Looked up on the first call and cached; there is no locking, so concurrent first calls may
     * each look it up.
     */
    private Method method;

    public D_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // flags is not kept; only arity goes to the superclass.
        super(arity);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object b() {
        if (method == null) {
            // Zero parameters, as befits a no-argument function reference.
            method = find(owner, name, signature, 0);
        }
        return call(method, receiver);
    }

    /** The method of owner (or its supertypes) with this name, the parameter count and, when given, the JVM signature. */
    static Method find(Class owner, String name, String signature, int parameterCount) {
        Method byCount = null;
        // Walks superclasses only, so methods declared only on interfaces are not found.
        for (Class type = owner; type != null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (!candidate.getName().equals(name) || candidate.getParameterCount() != parameterCount) {
                    continue;
                }
                // An exact match returns at once, and otherwise the first name and count match is
                // kept. Example: "recoverDeviceAccess()V" matches recoverDeviceAccess with
                // descriptor "()V".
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
            // The message shows the signature, which may be null.
            throw new IllegalStateException("no method " + signature + " in " + owner.getName());
        }
        byCount.setAccessible(true);
        return byCount;
    }

    /** Calls the method; Unit stands for a void result, as a Kotlin function reference returns it. */
    static Object call(Method method, Object receiver, Object... args) {
        try {
            Object result = method.invoke(receiver, args);
            // Returning Unit for void keeps the result non-null for Kotlin callers.
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Runtime exceptions and errors escape unchanged; checked causes are wrapped.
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
            // Arrays recurse: int[][] becomes "[[I".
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
        // Nested classes keep their '$': java.util.Map$Entry becomes "Ljava/util/Map$Entry;".
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
