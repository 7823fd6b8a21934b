// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (an EmojiCompat.Config) under the minified name I1.A_2: b = metadataLoader.
package I1;

public class A_2 {
    /** mMetadataLoader */
    public final w1.i_2 b;

    public A_2(w1.i_2 metadataLoader) {
        this.b = metadataLoader;
    }
}
