// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name T2.i_2.
package T2;

public class i_2 implements D2.a_2 {
    public i_2(Object... args) {
    }
    public Object b() {
        return null;
    }
}
