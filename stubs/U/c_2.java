// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name U.c_2 (SaveableStateHolder).
package U;

public interface c_2 {
}
