/*
 * Holds one shared value, built once by n1.h_2.h from NullLambda.EMPTY.
 */
package app.compose;

public abstract class EmptyHolder {
	public static final r0.h_2 emptyStateHolder;

	static {
		NullLambda action = NullLambda.EMPTY;
		emptyStateHolder = n1.h_2.h(action);
	}
}
