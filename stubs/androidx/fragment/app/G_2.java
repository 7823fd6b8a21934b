// Stand-in for the R8-merged ActivityResultContract classes under androidx.fragment.app.G_2; id 2 is StartActivityForResult.
package androidx.fragment.app;

import android.content.Intent;

public final class G_2 {
    public final int id;

    public G_2(int id) {
        this.id = id;
    }

    public Intent createIntent(Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new e.a_2(resultCode, data);
    }
}
