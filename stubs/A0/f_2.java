// Stand-in for androidx.compose.ui.text.AnnotatedString under the minified name A0.f_2: j_2 = the text (spans are not kept).
package A0;

public class f_2 implements CharSequence {
    /** text */
    public final String j_2;

    /** AnnotatedString(text, spanStyles, $mask) as R8 left the $default constructor. */
    public f_2(String text, Object spanStyles, int mask) {
        this.j_2 = text;
    }

    @Override
    public int length() {
        return j_2.length();
    }

    @Override
    public char charAt(int index) {
        return j_2.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return j_2.subSequence(start, end);
    }

    @Override
    public String toString() {
        return j_2;
    }
}
