/*
 * Function that always returns null; EMPTY is a shared instance built with arity 0.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullLambda extends Lambda implements Function0 {
	public static final NullLambda EMPTY = new NullLambda(0);

	public NullLambda(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return null;
	}
}
