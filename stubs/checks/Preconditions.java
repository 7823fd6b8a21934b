// Stand-in for the library precondition that GeneralUtils' outline calls (checks.Preconditions): require(n >= 0).
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative value: " + value);
        }
    }
}
