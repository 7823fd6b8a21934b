/*
 * Wraps a q0.Y_2 scope and answers each q0.H query by calling the same method on it with the same
 * arguments. It also keeps the p_2 it came from, a z.m_2 taken from parent.b.b() at construction,
 * and an initially empty HashMap.
 */
package app.browser;

import A.p_2;

import java.util.HashMap;
import java.util.Map;

// Forwards every density and layout call to the wrapped measure scope.
public final class DelegatingDensity implements q0.H {
  public final p_2 parent;
  public final q0.Y_2 scope;
  public final z.m_2 cache;
  public final HashMap entries = new HashMap();

  public DelegatingDensity(p_2 parent, q0.Y_2 scope) {
    super();
    this.parent = parent;
    this.scope = scope;
    // parent.b.b() runs once per instance, and its result must be a z.m_2 or construction fails
    // with ClassCastException.
    cache = (z.m_2) parent.b.b();
  }

  public final boolean E() {
    return this.scope.E();
  }

  public final long G(long value) {
    return this.scope.G(value);
  }

  public final long J(float value) {
    return this.scope.J(value);
  }

  public final long M(long value) {
    return this.scope.M(value);
  }

  public final float O(float value) {
    return this.scope.O(value);
  }

  public final float P(long value) {
    return this.scope.P(value);
  }

  public final float a() {
    return this.scope.a();
  }

  public final long a0(float value) {
    return this.scope.a0(value);
  }

  public final int g(float value) {
    return this.scope.g(value);
  }

  public final M0.l_2 getLayoutDirection() {
    return this.scope.getLayoutDirection();
  }

  public final float k0(int value) {
    return this.scope.k0(value);
  }

  public final float m0(long value) {
    return this.scope.m0(value);
  }

  /**
   * width, height, lines and block pass through without checks, so any limits are those of
   * scope.n.
   */
  public final q0.G_2 n(int width, int height,
      Map lines, D2.c_2 block) {
    return this.scope.n(width, height, lines, block);
  }

  public final float o0(float value) {
    return this.scope.o0(value);
  }

  public final float r() {
    return this.scope.r();
  }
}
