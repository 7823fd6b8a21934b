/*
 * Packs many small callbacks into one class: the constructor stores an action code and two
 * captured values, and invoke switches on the code, casts both values to what that branch needs
 * and runs it; b gives the same result. Most branches act and return Unit, while others return a
 * rect, an offset, a map or a Boolean. Each branch casts without checks, so the code and the
 * values must match, and codes outside 0–24 take the default branch.
 */
package app.compose;

import A.X_2;
import A.z_2;

import A0.x_2;

import E.K0_2;
import E.L0_2;
import E.O_2;
import E.l0_2;
import E.w;


import G.P_2;
import G.T_2;

import G0.v_2;

import J.W1_2;
import J.X1_2;
import J.a1_2;

import L.R0_2;
import L.Z_2;

import O2.A_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.lifecycle.S_2;

import b3.L_2;


import com.evvirel.mvp.android.proxy.ProxyBrowserTabState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.SaveInputCoroutine;

import d0.C_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m1.V_2;

import q0.M_2;
import q0.p_2;

import r2.u_2;

import s0.H;
import s0.J_2;
import s0.W_2;
import s0.h0_2;

import t0.D_2;
import t0.x0_2;
import t0.y0_2;

import u.K_2;

import z.B_2;

public final class LambdaAction extends E2.k implements D2.a_2, functions.Function0, functions.PolicyProvider {
	public final int action;
	/**
	 * Its type depends on action: a String name in cases 8 and 10, a ProxyViewModel in case 14.
	 */
	public final Object data$delegate;
	public final Object holder;

	/**
	 * Fixes action 8 with the name "kotlin.Unit", so invoke builds case 8's result around source.
	 */
	public LambdaAction(L_2 source) {
		super(0);
		this.action = 8;
		this.data$delegate = "kotlin.Unit";
		this.holder = source;
	}

	/**
	 * obj becomes data$delegate and obj2 becomes holder; i picks the branch of invoke.
	 */
	public LambdaAction(Object obj, int i, Object obj2) {
		super(0);
		this.action = i;
		this.data$delegate = obj;
		this.holder = obj2;
	}

	/** D2.a_2's name for invoke (the screens keep these actions as D2.a_2). */
	@Override
	public final Object b() {
		return invoke();
	}

	@Override
	public final Object invoke() {
		int i = this.action;
		Object obj = this.data$delegate;
		Object obj2 = this.holder;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0: {
				// A captured rect wins; otherwise the result comes from the attached owner, or is
				// null when there is none.
				c0.d_2 rect = (c0.d_2) obj;
				if (rect != null) {
					return rect;
				}
				Object result = null;
				p_2 coordinates = ((BoundsNode) obj2).attachedOwner();
				if (coordinates != null) {
					long size = a.a_2.f0(coordinates.z());
					result = n3.l_2.F(c0.c_2.b, size);
				}
				return result;
			}
			case 1: {
				v_2 value = (v_2) obj;
				long selection = value.b;
				Z_2 state = (Z_2) obj2;
				// setValue runs only when the selection or the composition differs from the
				// current value.
				if (A0.y_2.a(selection, ((v_2) state.getValue()).b)) {
					A0.y_2 composition = ((v_2) state.getValue()).c;
					if (Intrinsics.areEqual(value.c, composition)) {
						return unit;
					}
				}
				state.setValue(value);
				return unit;
			}
			case 2: {
				// Sends obj2's code wrapped in G0.m_2; the result is always TRUE.
				w callbacks = ((K0_2) obj).u;
				int code = ((G0.n_2) obj2).e;
				callbacks.l(new G0.m_2(code));
				return Boolean.TRUE;
			}
			case 3: {
				// The high 32 bits of this packed size act as a width below.
				long sizeBits = ((M0.k) ((Z_2) obj2).getValue()).a;
				P_2 manager = (P_2) obj;
				c0.c_2 position = manager.i();
				long offset;
				// Each missing piece below (position, non-empty text, handle, layout) ends with
				// c0.c_2.d.
				if (position != null) {
					A0.f_2 text = null;
					Object found = null;
					K0_2 state = manager.d;
					if (state != null) {
						l0_2 layout = state.a;
						if (layout != null) {
							text = layout.a;
							found = text;
						}
					}
					if (found != null && text.j_2.length() != 0) {
						O_2 handle = (O_2) manager.o.getValue();
						int mapped;
						// A null handle maps to -1; switch-map values other than 1–3 throw
						// NoWhenBranchMatchedException.
						if (handle == null) {
							mapped = -1;
						} else {
							mapped = T_2.$SwitchMap$E$O_2[handle.ordinal()];
						}
						if (mapped != -1) {
							long bits;
							// Code 3 takes the low 32 bits of the packed range, and codes 1 and 2
							// take the high 32 bits.
							if (mapped != 1 && mapped != 2) {
								if (mapped != 3) {
									throw new kotlin.NoWhenBranchMatchedException();
								}
								long range = manager.k().b;
								int ignored = A0.y_2.c;
								bits = range & 0xffffffffL;
							} else {
								long range = manager.k().b;
								int ignored = A0.y_2.c;
								bits = range >> 32;
							}
							int transformed = (int) bits;
							K0_2 textState = manager.d;
							L0_2 layoutResult;
							if (textState != null && (layoutResult = textState.d()) != null) {
								K0_2 currentState = manager.d;
								l0_2 layout;
								A0.f_2 annotated;
								if (currentState != null && (layout = currentState.a) != null
										&& (annotated = layout.a) != null) {
									// Clamping to 0..text length keeps the line lookup in range.
									int index = l0.c_2.A(manager.b.c(transformed), 0, annotated.j_2.length());
									float x = c0.c_2.d(layoutResult.d(position.a));
									x_2 paragraph = layoutResult.a;
									int line = paragraph.f(index);
									float left = paragraph.h(line);
									float right = paragraph.i(line);
									float clampedX = l0.c_2.z(x, Math.min(left, right), Math.max(left, right));
									// Example: a line spanning 10..110 with width 40 and x 130
									// gives clampedX 110 and distance 20, which is not above 20,
									// so a point is built; x 135 gives 25 and c0.c_2.d.
									if (Math.abs(x - clampedX) > (int) (sizeBits >> 32) / 2) {
										offset = c0.c_2.d;
									} else {
										float top = paragraph.k(line);
										// The point sits at the vertical midpoint of paragraph.k
										// and paragraph.d for the line: 20 and 50 give 35.
										offset = n3.d_2.n(clampedX, (paragraph.d(line) - top) / 2 + top);
									}
								} else {
									offset = c0.c_2.d;
								}
							} else {
								offset = c0.c_2.d;
							}
						} else {
							offset = c0.c_2.d;
						}
					} else {
						offset = c0.c_2.d;
					}
				} else {
					offset = c0.c_2.d;
				}
				return new c0.c_2(offset);
			}
			case 4:
				((W1_2) obj).d = (M0.b_2) obj2;
				return unit;
			case 5: {
				// The a1_2 job goes to A_2.r only if c.b accepts PartiallyExpanded; TRUE is
				// returned either way.
				W1_2 sheetState = (W1_2) obj;
				if ((Boolean) ((Function1) sheetState.c.b).invoke(X1_2.PartiallyExpanded)) {
					a1_2 job = new a1_2(sheetState, null);
					A_2.r((kotlinx.coroutines.CoroutineScope) obj2, null, null, job, 3);
				}
				return Boolean.TRUE;
			}
			case 6:
				((a0.b_2) obj).y.l((a0.c_2) obj2);
				return unit;
			case 7: {
				b0.h_2 value = ((b0.n_2) obj2).E0();
				((kotlin.jvm.internal.Ref.ObjectRef) obj).element = value;
				return unit;
			}
			case 8: {
				// Passes the name, the object kind, no type parameters and an A.m_2 builder over
				// source to n3.l_2.M.
				kotlinx.serialization.descriptors.StructureKind.OBJECT kind = Z2.i_2.h;
				kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
				A.m_2 builder = new A.m_2(17, (L_2) obj2);
				return n3.l_2.M((String) obj, kind, typeParameters, builder);
			}
			// Runs obj before obj2.
			case 9:
				((Function0) obj).invoke();
				((Function0) obj2).invoke();
				return unit;
			case 10: {
				String str = (String) obj;
				// A null or empty string leaves the flag unchanged.
				if (str != null && str.length() != 0) {
					Z_2 state = (Z_2) obj2;
					state.setValue(!(Boolean) state.getValue());
				}
				return unit;
			}
			// The flag is cleared before the callback runs, so the callback already sees false.
			case 11:
				((Z_2) obj2).setValue(Boolean.FALSE);
				((Function0) obj).invoke();
				return unit;
			case 12: {
				// Passes the inverse of the current checked value; the UI state itself is not
				// changed here.
				Boolean checked = !((ProxyUiState) obj2).toggle.checked;
				((Function1) obj).invoke(checked);
				return unit;
			}
			case 13:
				n3.d_2.I((Z_2) obj, false);
				((Z_2) obj2).setValue(Boolean.TRUE);
				return unit;
			case 14: {
				// A null token becomes an empty string; A_2.r receives SaveInputCoroutine with
				// that input and the session value it came from.
				n3.d_2.I((Z_2) obj2, false);
				ProxyViewModel viewModel = (ProxyViewModel) obj;
				app.data.serializers.AppSession value = (app.data.serializers.AppSession) viewModel.sessionState.getValue();
				String raw = value.token;
				String trimmed;
				if (raw != null) {
					trimmed = M2.h_2.A1(raw).toString();
				} else {
					trimmed = null;
				}
				String input = trimmed != null ? trimmed : "";
				A_2.r(S_2.i(viewModel), null, null, new SaveInputCoroutine(viewModel, input, value, null), 3);
				return unit;
			}
			case 15: {
				String raw = ((ProxyUiState) obj).payment.paymentUrl;
				String url = "";
				// A null URL stays empty; the VIEW intent starts only when M2.p_2.Z0 returns
				// false.
				if (raw != null) {
					url = M2.h_2.A1(raw).toString();
				}
				if (!M2.p_2.Z0(url)) {
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
					((Context) obj2).startActivity(intent);
				}
				return unit;
			}
			case 16: {
				String value = ((ProxyBrowserTabState) obj2).value;
				((Function1) obj).invoke(value);
				return unit;
			}
			case 17: {
				// Collects alternative names per element index through d3.m_2.c: names from a
				// JsonNames annotation, plus the lowercased element name in lowercase mode.
				LinkedHashMap map = new LinkedHashMap<>();
				Map result = map;
				kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) obj2;
				boolean caseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive();
				kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) obj;
				// Lowercase mode needs case-insensitive enum decoding and a descriptor kind equal
				// to Z2.h_2.f.
				boolean lowercase = caseInsensitive && Intrinsics.areEqual(descriptor.getKind(), Z2.h_2.f);
				d3.m_2.j(descriptor, json);
				int count = descriptor.getElementsCount();
				for (int index = 0; index < count; index++) {
					Iterable annotations = descriptor.getElementAnnotations(index);
					ArrayList matches = new ArrayList<>();
					for (Object annotation : annotations) {
						if (annotation instanceof kotlinx.serialization.json.JsonNames) {
							matches.add(annotation);
						}
					}
					// Alternative names are used only when exactly one kotlinx.serialization.json.JsonNames annotation is present;
					// zero or several add none.
					kotlinx.serialization.json.JsonNames names = (kotlinx.serialization.json.JsonNames) (matches.size() == 1 ? matches.get(0) : null);
					if (names != null) {
						String[] alternatives = names.names();
						if (alternatives != null) {
							for (String name : alternatives) {
								if (lowercase) {
									// Locale.ROOT avoids locale-specific rules such as the Turkish
									// dotless i.
									name = name.toLowerCase(Locale.ROOT);
									Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
								}
								d3.m_2.c(map, descriptor, name, index);
							}
						}
					}
					String elementName;
					if (lowercase) {
						// Example in lowercase mode: "Red" at index 0 with JsonNames("Crimson")
						// sends "crimson" and "red" with 0; otherwise only "Crimson" is sent.
						elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
						Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
					} else {
						elementName = null;
					}
					if (elementName != null) {
						d3.m_2.c(map, descriptor, elementName, index);
					}
				}
				// An empty result becomes the shared u_2.j_2.
				return result.isEmpty() ? u_2.j_2 : result;
			}
			case 18: {
				// Skipped unless bit 8 is set in the mask of nodes.e; each chain node with bit 8
				// gets a depth-first search of its delegates.
				s0.S_2 nodes = ((androidx.compose.ui.node.a_2) obj).F;
				if ((nodes.e.m & 8) != 0) {
					for (X.n_2 node = nodes.d; node != null; node = node.n) {
						if ((node.l & 8) != 0) {
							X.n_2 current = node;
							N.f_2 stack = null;
							while (current != null) {
								if (current instanceof h0_2) {
									h0_2 semanticsNode = (h0_2) current;
									boolean merges = semanticsNode.U();
									kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) obj2;
									// A merging node starts a fresh config in the shared ref for
									// later nodes; otherwise the ref must already hold one.
									if (merges) {
										y0.i_2 config = new y0.i_2();
										ref.element = config;
										config.l = true;
									}
									if (semanticsNode.X()) {
										((y0.i_2) ref.element).k = true;
									}
									semanticsNode.q((y0.i_2) ref.element);
								} else if ((current.l & 8) != 0 && current instanceof s0.m_2) {
									X.n_2 child = ((s0.m_2) current).x;
									int matched = 0;
									// The first matching child becomes current; from the second
									// on, current and each further match go onto a stack made
									// lazily with room for 16.
									for (; child != null; child = child.o) {
										if ((child.l & 8) != 0) {
											if (++matched == 1) {
												current = child;
											} else {
												if (stack == null) {
													stack = new N.f_2(new X.n_2[16]);
												}
												if (current != null) {
													stack.b(current);
													current = null;
												}
												stack.b(child);
											}
										}
									}
									// a single matching child is visited next without using the stack
									if (matched == 1) {
										continue;
									}
								}
								// Takes the next pending node; the loop ends on null.
								current = s0.f_2.f(stack);
							}
						}
					}
				}
				return unit;
			}
			case 19: {
				J_2 scope = (J_2) obj;
				s0.L_2 lookahead = scope.a().t;
				M_2 placement;
				// Prefers the lookahead's placement scope, else the owner's.
				if (lookahead == null || (placement = lookahead.q) == null) {
					placement = ((t0.s_2) s0.f_2.z(scope.a)).getPlacementScope();
				}
				H layer = (H) obj2;
				Function1 block = layer.I;
				// Only the variant with a layer block passes it on, through M_2.j.
				if (block == null) {
					W_2 placeable = scope.a();
					long position = layer.J;
					float zIndex = layer.K;
					placement.getClass();
					M_2.e(placeable, position, zIndex);
				} else {
					W_2 placeable = scope.a();
					long position = layer.J;
					float zIndex = layer.K;
					placement.getClass();
					M_2.j(placeable, position, zIndex, block);
				}
				return unit;
			}
			case 20: {
				C_2 ignored = W_2.K;
				((W_2) obj).C0((d0.o_2) obj2);
				return unit;
			}
			// offer does not suspend, and its result is not read.
			case 21:
				((kotlinx.coroutines.channels.Channel) obj).offer(obj2);
				return unit;
			case 22: {
				t0.s_2 owner = (t0.s_2) obj;
				ViewGroup handler = owner.getAndroidViewsHandler$ui_release();
				View view = (P0.j) obj2;
				// The holder→node entry goes first, because its value keys the node→holder
				// removal; 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO.
				handler.removeViewInLayout(view);
				HashMap<androidx.compose.ui.node.a_2, P0.j> layoutNodeToHolder = owner.getAndroidViewsHandler$ui_release()
						.getLayoutNodeToHolder();
				Object layoutNode = owner.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view);
				kotlin.jvm.internal.TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode);
				WeakHashMap ignored = V_2.a;
				view.setImportantForAccessibility(0);
				return unit;
			}
			case 23: {
				x0_2 scrollState = (x0_2) obj;
				y0.g_2 horizontal = scrollState.n;
				y0.g_2 vertical = scrollState.o;
				Float oldHorizontal = scrollState.l;
				Float oldVertical = scrollState.m;
				// The delta is the current value minus the one stored on the last run; a missing
				// axis or stored value gives 0.
				float dx = horizontal != null && oldHorizontal != null
						? ((Number) horizontal.a.invoke()).floatValue() - oldHorizontal.floatValue()
						: 0.0F;
				float dy = vertical != null && oldVertical != null
						? ((Number) vertical.a.invoke()).floatValue() - oldVertical.floatValue()
						: 0.0F;
				if (dx != 0.0F || dy != 0.0F) {
					D_2 accessibility = (D_2) obj2;
					int virtualId = accessibility.J(scrollState.j);
					y0_2 focused = (y0_2) accessibility.w().get(accessibility.v);
					if (focused != null) {
						// Caught so that invalidation and the rest of the update still run.
						try {
							AccessibilityNodeInfo info = accessibility.w;
							if (info != null) {
								info.setBoundsInScreen(accessibility.o(focused));
							}
						} catch (IllegalStateException e) {}
					}
					accessibility.m.invalidate();
					y0_2 target = (y0_2) accessibility.w().get(virtualId);
					if (target != null) {
						y0.m_2 semantics = target.a;
						if (semantics != null) {
							androidx.compose.ui.node.a_2 layoutNode = semantics.c;
							if (layoutNode != null) {
								// Axes are recorded under the virtual id only when the target has
								// a layout node.
								if (horizontal != null) {
									Integer key = virtualId;
									accessibility.y.put(key, horizontal);
								}
								if (vertical != null) {
									Integer key = virtualId;
									accessibility.z.put(key, vertical);
								}
								accessibility.F(layoutNode);
							}
						}
					}
				}
				// Stored even when nothing moved: a stored 100 and a current 130 give dx 30, then
				// 130 is kept.
				if (horizontal != null) {
					scrollState.l = (Float) horizontal.a.invoke();
				}
				if (vertical != null) {
					scrollState.m = (Float) vertical.a.invoke();
				}
				return unit;
			}
			case 24: {
				// Reads q0.L_2.a from obj2 through s0.f_2.p; the result leaves through the shared
				// ObjectRef.
				L.H local = q0.L_2.a;
				Object value = s0.f_2.p((K_2) obj2, local);
				((kotlin.jvm.internal.Ref.ObjectRef) obj).element = value;
				return unit;
			}
			default: {
				// Pairs the state's current range with the current z.i_2 value.
				z.i_2 value = (z.i_2) ((R0_2) obj).getValue();
				B_2 state = (B_2) obj2;
				X_2 pair = new X_2((kotlin.ranges.ClosedFloatingPointRange) ((z_2) state.a.e).getValue(), value);
				return new z.m_2(state, value, pair);
			}
		}
	}
}
