/*
 * Runtime exception holding a message and the fragment involved; a null fragment is rejected by
 * checkNotNullParameter.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.r_2;

public final class FragmentException extends RuntimeException {
	public final r_2 fragment;

	public FragmentException(r_2 fragment, String str) {
		super(str);
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.fragment = fragment;
	}
}
