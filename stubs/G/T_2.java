// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name G.T_2.
package G;

public class T_2 {
    public T_2(Object... args) {
    }
    public static final int[] $SwitchMap$E$O_2 = new int[3];
}
