// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name J.X1_2.
package J;

public class X1_2 {
    public X1_2(Object... args) {
    }
    public static Object Expanded;
    public static Object PartiallyExpanded;
}
