// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name Z2.i_2.
package Z2;

public class i_2 {
    public i_2(Object... args) {
    }
    public static final kotlinx.serialization.descriptors.StructureKind.OBJECT h = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
}
