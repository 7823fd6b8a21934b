/*
 * Coroutine body that hands two requests to A_2.r in the scope it runs in: first
 * LocalBoundsRequest with the node, coordinates and bounds provider, then ParentBoundsRequest with
 * the node and parent bounds. invoke builds a fresh copy through create, which keeps the scope in
 * label, and runs it at once. The result of the second A_2.r call is returned.
 */
package app.compose;

import O2.A_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.p_2;

public final class LaunchPairLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final B.n_2 owner;
	public final Function0 boundsProvider;
	public final Function0 parentBounds;
	public final p_2 coordinates;
	/**
	 * Holds the scope from create; invokeSuspend casts it back.
	 */
	public Object label;

	public LaunchPairLambda(B.n_2 bringIntoViewNode, p_2 coordinates,
			Function0 boundsProvider, B.m_2 parentBounds,
			Continuation continuation) {
		super(2, continuation);
		this.owner = bringIntoViewNode;
		this.coordinates = coordinates;
		this.boundsProvider = boundsProvider;
		this.parentBounds = parentBounds;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		LaunchPairLambda launchPairLambda = (LaunchPairLambda) create(
				(kotlinx.coroutines.CoroutineScope) obj,
				(Continuation) obj2);
		return launchPairLambda.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LaunchPairLambda launchPairLambda = new LaunchPairLambda(this.owner, this.coordinates,
				this.boundsProvider,
				(B.m_2) this.parentBounds,
				continuation);
		launchPairLambda.label = obj;
		return launchPairLambda;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.label;
		A_2.r(scope, null, null,
				new LocalBoundsRequest(this.owner, this.coordinates, this.boundsProvider, null),
				3);
		return A_2.r(scope, null,
				null,
				new ParentBoundsRequest(this.owner, (B.m_2) this.parentBounds, null),
				3);
	}
}
