// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name t.l_2.
package t;

public class l_2 {
    public l_2(Object... args) {
    }
    public Object getValue() {
        return null;
    }
}
