// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode (the BringIntoViewResponder) under the minified name v.p_2: only the type is used here.
package v;

public abstract class p_2 {
}
