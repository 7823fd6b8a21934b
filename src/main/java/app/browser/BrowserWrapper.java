/*
 * Captures up to four values and a flags int, then replays them into one of five calls chosen by
 * kind when k(composer, int) runs. Each case ORs 1 into flags, passes the result through L.q_2.T,
 * and forwards the cast fields with the composer to n3.d_2.m, J.G_2.b, r0_2.g, r0_2.i or n3.d_2.H.
 * The two typed constructors fix kind to 3 and 4; the general one takes kind from its caller.
 */
package app.browser;

import A.D_2;

import E.u0;

import J.E2_2;
import J.Q0_2;
import J.Q1_2;
import J.k0_2;
import J.r0_2;

import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;

public final class BrowserWrapper extends E2.k implements D2.e_2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final kotlin.Function fourth;
  public final int flags;

  public BrowserWrapper(Q0_2 q0, D2.a_2 a, y.V_2 v_2,
      T.a_2 a_RefineList_1, int changed) {
    super(2);
    this.kind = 3;
    this.first = q0;
    this.second = a;
    this.third = v_2;
    this.fourth = a_RefineList_1;
    this.flags = changed;
  }

  /**
   * The view model goes into third and the b.D_2 into second, matching the casts of the default
   * case that kind 4 reaches.
   */
  public BrowserWrapper(ProxyUiState n1, ProxyViewModel o2,
      u0 u, b.D_2 d_2, int changed) {
    super(2);
    this.kind = 4;
    this.first = n1;
    this.third = o2;
    this.fourth = u;
    this.second = d_2;
    this.flags = changed;
  }

  /**
   * Field order differs from parameter order: the first argument is stored in second.
   */
  public BrowserWrapper(Object second, Object first, Object third, D2.e_2 fourth,
      int flags, int kind) {
    super(2);
    this.kind = kind;
    this.second = second;
    this.first = first;
    this.third = third;
    this.fourth = fourth;
    this.flags = flags;
  }

  @Override
  public final Object k(Object receiver, Object param) {
    switch (this.kind) {
      case 0: {
        L.p_2 composer = (L.p_2) receiver;
        ((Number) param).intValue();
        // Bit 0 is always set before L.q_2.T; for example, flags 6 becomes 7.
        int updatedFlags = L.q_2.T(this.flags | 1);
        X.o_2 modifier = (X.o_2) this.first;
        n3.d_2.m((T2.i_2) (D2.a_2) this.second, modifier,
            (D_2) this.third,
            (D2.e_2) this.fourth, composer, updatedFlags);
        return q2.y_2.a;
      }
      case 1: {
        L.p_2 composer = (L.p_2) receiver;
        ((Number) param).intValue();
        int updatedFlags = L.q_2.T(this.flags | 1);
        X.o_2 modifier = (X.o_2) this.first;
        T.a_2 content = (T.a_2) (D2.e_2) this.fourth;
        J.G_2.b((D2.a_2) this.second,
            modifier, (Q0.r_2) this.third,
            content, composer, updatedFlags);
        return q2.y_2.a;
      }
      case 2: {
        L.p_2 composer = (L.p_2) receiver;
        ((Number) param).intValue();
        int updatedFlags = L.q_2.T(this.flags | 1);
        Q1_2 colors = (Q1_2) this.first;
        T.a_2 content = (T.a_2) (D2.e_2) this.fourth;
        r0_2.g((k0_2) this.second, colors,
            (E2_2) this.third, content, composer, updatedFlags);
        return q2.y_2.a;
      }
      case 3: {
        L.p_2 composer = (L.p_2) receiver;
        ((Number) param).intValue();
        int updatedFlags = L.q_2.T(this.flags | 1);
        D2.a_2 action = (D2.a_2) this.second;
        T.a_2 content = (T.a_2) (D2.e_2) this.fourth;
        r0_2.i((Q0_2) this.first, action,
            (y.V_2) this.third, content, composer, updatedFlags);
        return q2.y_2.a;
      }
      default: {
        L.p_2 composer = (L.p_2) receiver;
        ((Number) param).intValue();
        int updatedFlags = L.q_2.T(this.flags | 1);
        u0 callback =
            (u0) (D2.c_2)
                this.fourth;
        b.D_2 action = (b.D_2) (D2.a_2) this.second;
        n3.d_2.H((ProxyUiState) this.first, (ProxyViewModel) this.third,
            callback, action, composer, updatedFlags);
        return q2.y_2.a;
      }
    }
  }
}
