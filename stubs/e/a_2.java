// Stand-in for androidx.activity.result.ActivityResult under its minified name e.a_2: j_2 is the result code.
package e;

import android.content.Intent;

public final class a_2 {
    public final int j_2;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.j_2 = resultCode;
        this.data = data;
    }
}
