// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterKt under the minified name a_2: a = Modifier.bringIntoViewRequester(requester).
package androidx.compose.foundation.relocation;

public final class a_2 {
    private a_2() {
    }

    public static ui.Modifier a(X.o_2 modifier, B.f_2 bringIntoViewRequester) {
        return compose.Modifiers.element(modifier, "bringIntoViewRequester", bringIntoViewRequester);
    }
}
