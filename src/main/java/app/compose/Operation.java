/*
 * Callback taking an owner, a bounds provider and a continuation, returning Object.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import q0.p_2;

public interface Operation {
	Object invoke(p_2 owner, Function0 boundsProvider, Continuation continuation);
}
