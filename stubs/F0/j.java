// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name F0.j.
package F0;

public class j {
    public j(Object... args) {
    }
    public int a;
    public j(int a) {
        this.a = a;
    }
}
