// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the invented name descriptor.Descriptor (JsonPath kind of SlotHolder): kind(), elementName(index).
package descriptor;

import kotlinx.serialization.descriptors.SerialKind;

public interface Descriptor {
    SerialKind kind();

    String elementName(int index);
}
