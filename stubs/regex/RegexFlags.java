// Stand-in for kotlin.text.Regex.Companion under the invented name regex.RegexFlags: toJavaFlags = its private ensureUnicodeCase.
package regex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.text.Regex;

public final class RegexFlags {
    private static final Method ENSURE_UNICODE_CASE;

    static {
        try {
            ENSURE_UNICODE_CASE = Regex.Companion.class.getDeclaredMethod("ensureUnicodeCase", int.class);
            ENSURE_UNICODE_CASE.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private RegexFlags() {
    }

    // The real member is private and has no public counterpart, so it is called by reflection.
    public static int toJavaFlags(int flags) {
        try {
            return (Integer) ENSURE_UNICODE_CASE.invoke(Regex.Companion, flags);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
