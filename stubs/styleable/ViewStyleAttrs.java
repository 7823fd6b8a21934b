// Stand-in for androidx.appcompat's R.styleable under the invented name styleable.ViewStyleAttrs: IMAGE_VIEW = AppCompatImageView (src, srcCompat, tint, tintMode; the platform attributes stand in for the AppCompat ones).
package styleable;

public final class ViewStyleAttrs {
    private ViewStyleAttrs() {
    }

    /**
     * The second slot repeats src, not AppCompat's srcCompat.
     */
    public static final int[] IMAGE_VIEW = {android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};
}
