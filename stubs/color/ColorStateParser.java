// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat under the invented name color.ColorStateParser: inflate = createFromXmlInner (not reached by app code).
package color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import org.xmlpull.v1.XmlPullParser;

public final class ColorStateParser {
    private ColorStateParser() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        // Always throws; the library inflates it.
        throw new UnsupportedOperationException("ColorStateListInflaterCompat.createFromXmlInner");
    }
}
