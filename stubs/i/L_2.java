// Stand-in for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader under the minified name i.L_2: k_2 = the application context.
package i;

import android.content.Context;

public class L_2 {
    public final Context k_2;

    public L_2(Context context) {
        this.k_2 = context.getApplicationContext();
    }
}
