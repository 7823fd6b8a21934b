// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under the minified name w1.i_2: s = load(loaderCallback).
package w1;

public interface i_2 {
    void s(m1.D0_2 loaderCallback);
}
