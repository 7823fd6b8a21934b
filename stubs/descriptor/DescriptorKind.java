// Stand-in for kotlinx.serialization.descriptors.StructureKind under the invented name descriptor.DescriptorKind: LIST is the real StructureKind.LIST.
package descriptor;

import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorKind {
    public static final StructureKind.LIST LIST = StructureKind.LIST.INSTANCE;

    private DescriptorKind() {
    }
}
