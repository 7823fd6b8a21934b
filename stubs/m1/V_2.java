// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name m1.V_2.
package m1;

public class V_2 {
    public V_2(Object... args) {
    }
    public static java.util.WeakHashMap a;
}
