/*
 * Node base that keeps the owner received through w and hands it out from attachedOwner only while
 * owner.s() returns true.
 */
package app.compose;

import q0.p_2;

import s0.v_2;

public abstract class OwnedNode extends X.n_2 implements r0.e_2, v_2, s0.k {
	public final B.o_2 helper = new B.o_2(this);
	public p_2 owner;

	public final p_2 attachedOwner() {
		p_2 owner = this.owner;
		if (owner == null || !owner.s()) {
			return null;
		}
		return owner;
	}

	@Override // s0.v_2
	public final void w(p_2 owner) {
		this.owner = owner;
	}
}
