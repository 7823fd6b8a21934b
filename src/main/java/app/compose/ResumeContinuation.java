/*
 * Saves a rect, an item array, an index and a size for RectRequester.request between suspensions;
 * invokeSuspend stores the result, sets the sign bit of label, and calls request again with null
 * and itself.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
	public c0.d_2 savedRect;
	public Object[] savedItems;
	public int savedIndex;
	public int savedSize;
	public Object result;
	public int label;
	public final RectRequester outer;

	public ResumeContinuation(RectRequester outer, Continuation continuation) {
		super(continuation);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.outer.request(null, this);
	}
}
