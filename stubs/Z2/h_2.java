// Stand-in for kotlinx.serialization.descriptors.SerialKind.ENUM under the minified name Z2.h_2: f is the real SerialKind.ENUM.INSTANCE.
package Z2;

import kotlinx.serialization.descriptors.SerialKind;

public final class h_2 {
    public static final SerialKind.ENUM f = SerialKind.ENUM.INSTANCE;

    private h_2() {
    }
}
