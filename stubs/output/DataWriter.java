// Stand-in for the Compose Composer as GeneralUtils' R8 outlines see it (output.DataWriter); the composer stand-in implements it.
package output;

import encoding.Encoder;

public interface DataWriter {
    void writeInt(int value);

    void write(int value, Encoder block);

    void writeBoolean(boolean value);
}
