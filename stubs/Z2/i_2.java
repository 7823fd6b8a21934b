// Stand-in for kotlinx.serialization.descriptors.StructureKind.OBJECT under the minified name Z2.i_2: h is the real StructureKind.OBJECT.INSTANCE.
package Z2;

import kotlinx.serialization.descriptors.StructureKind;

public final class i_2 {
    public static final StructureKind.OBJECT h = StructureKind.OBJECT.INSTANCE;

    private i_2() {
    }
}
