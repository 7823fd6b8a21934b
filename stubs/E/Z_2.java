// Stand-in for the foundation text StringHelpers under the minified name E.Z_2: o = findPrecedingBreak, l = findFollowingBreak (character breaks, no EmojiCompat).
package E;

import java.text.BreakIterator;

public final class Z_2 {
    private Z_2() {
    }

    public static int o(String text, int index) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.preceding(index);
    }

    public static int l(String text, int index) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(index);
    }
}
