/*
 * Static helpers of four kinds: hash-combining steps, string building, argument checks, and fixed
 * sequences of writes to a DataWriter. The hash helpers share one pattern: add a seed to the
 * value's hash, then multiply. That lets calls be chained to fold several fields into one hash.
 */
package com.evvirel.mvp.android;

import android.os.Parcelable;

import java.util.List;

import checks.Preconditions;
import encoding.Encoder;
import output.DataWriter;

public abstract class GeneralUtils {
    /**
     * The arithmetic is in int and wraps on overflow.
     */
    public static int hashFloatWith(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    public static int hashLongWith(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Example: hashBooleanWith(7, 31, true) gives (1231 + 7) * 31 = 38378, since
     * Boolean.hashCode(true) is 1231.
     */
    public static int hashBooleanWith(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    /**
     * list.hashCode() depends on every element's hash in order, and a null list throws
     * NullPointerException.
     */
    public static int hashListWith(List list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }

    public static String concatWithInt(String prefix, int number) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String concatWithLong(String prefix, long number) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static void requireNonNegative(int first, int second, int third, int fourth, int fifth) {
        Preconditions.checkNonNegative(first);
        Preconditions.checkNonNegative(second);
        Preconditions.checkNonNegative(third);
        Preconditions.checkNonNegative(fourth);
        Preconditions.checkNonNegative(fifth);
    }

    /**
     * Writes the index as a plain int first, then the value through the encoder, so a reader must
     * take them in that order.
     */
    public static void writeIndexedPair(int index, DataWriter writer, int value, Encoder encoder) {
        writer.writeInt(index);
        writer.write(value, encoder);
    }

    /**
     * The long is printed as unsigned, so -1L appends 18446744073709551615 rather than -1.
     */
    public static void appendLongWithSuffix(long value, StringBuilder builder, String suffix) {
        builder.append(Long.toUnsignedString(value));
        builder.append(suffix);
    }

    public static void writeFlags(DataWriter writer, boolean first, boolean second, boolean third, boolean fourth) {
        writer.writeBoolean(first);
        writer.writeBoolean(second);
        writer.writeBoolean(third);
        writer.writeBoolean(fourth);
    }

    /**
     * Returns normally only for null and throws ClassCastException for any other argument;
     * requireNull below does the same for any Object.
     */
    public static void requireNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Maps states 1 to 5 to names. Any other number, including 0, returns the text "null" rather
     * than a null reference. For example, 3 gives "LayingOut", 5 gives "Idle" and 6 gives "null".
     */
    public static String layoutStateName(int state) {
        if (state == 1) {
            return "Measuring";
        }
        if (state == 2) {
            return "LookaheadMeasuring";
        }
        if (state == 3) {
            return "LayingOut";
        }
        if (state == 4) {
            return "LookaheadLayingOut";
        }
        return state != 5 ? "null" : "Idle";
    }
}
