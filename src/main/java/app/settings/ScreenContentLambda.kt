/*
 * Runs one of fourteen numbered two-argument functions, plus a default, chosen by caseId. Each
 * branch casts the one object captured at construction to its own type. The branches are geometry
 * helpers that pack two overlap fractions into a Long or map packed offsets through captured
 * objects. Set-change handlers filter a set under a lock or merge it into an atomic with a
 * compare-and-set loop. A coroutine-context fold counts matching elements and rejects emission
 * from an unrelated job. Composable bodies pick a colour scheme from the theme key or render four
 * proxy status rows, and a final helper reuses or creates a CandidateScore.
 */
package app.settings

import com.evvirel.mvp.android.GeneralUtils
import com.evvirel.mvp.android.MainActivity
import com.evvirel.mvp.android.BrowserUiState
import com.evvirel.mvp.android.LanguageContentLambda
import com.evvirel.mvp.android.ProxyMainContent
import com.evvirel.mvp.android.ProxyMainActivity
import com.evvirel.mvp.android.R
import com.evvirel.mvp.android.proxy.CandidateScore
import com.evvirel.mvp.android.proxy.ProxyConfigParser
import com.evvirel.mvp.android.proxy.ProxyUiState
import com.evvirel.mvp.android.proxy.TransportCandidate
import kotlin.jvm.internal.Lambda
import ui.ProxyStatusUi

/**
 * The captured object is cast to a different type in each branch, so pairing a caseId with the
 * wrong captured value fails with ClassCastException on the first call.
 */
class ScreenContentLambda(
    @JvmField val caseId: Int,
    captured: Any?
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    
    @JvmField val captured = captured

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseId) {
            0 -> {
                val scope = p1 as n0.s_2
                // Passes field a of the p2 argument to the captured object's f; p1 is only cast.
                val offset = (p2 as c0.c_2).a
                (captured as E.m0_2).f(offset)
                return Unit
            }
            1 -> {
                val oldRect = p1 as M0.j
                val newRect = p2 as M0.j
                val c = J.L0_2.a
                // Each axis yields a fraction. It is 0 when the new rect starts at or past the old
                // rect's far edge, 1 when it ends at or before the old rect's near edge, and 0 for
                // zero size. Otherwise it is the midpoint of the overlap, measured from the new
                // rect's start and divided by its size.
                var fNew = 1.0f
                val fHover = newRect.a
                val fAnchor = oldRect.c
                fNew = if (fHover < fAnchor) {
                    val fHandleRight = newRect.c
                    val fAnchorLeft = oldRect.a
                    if (fHandleRight <= fAnchorLeft) {
                        1.0f
                    } else {
                        val fHandleWidth = fHandleRight - fHover
                        if (fHandleWidth != 0) {
                            val refNumerator = maxOf(fAnchorLeft, fHover)
                            // Worked example: old a=0 and c=10, new a=4 and c=14, so the width is
                            // 10. max(0,4) is 4 and (min(10,14)+4)/2-4 is 3, giving fNew = 3/10 =
                            // 0.3.
                            val refDiff = (minOf(oldRect.c, fHandleRight) + refNumerator) / 2 - fHover
                            refDiff.toFloat() / fHandleWidth
                        } else {
                            0.0f
                        }
                    }
                } else {
                    0.0f
                }

                var fnVal = 1.0f
                val fnewleft = newRect.b
                val fAnchorTop = oldRect.d
                // Same rule on the vertical pair, using fields b and d in place of a and c.
                if (fnewleft < fAnchorTop) {
                    val fnewBottom = newRect.d
                    val fanchorTop = oldRect.b
                    if (fnewBottom <= fanchorTop) {
                        fnVal = 1.0f
                    } else {
                        val fnewHeight = fnewBottom - fnewleft
                        if (fnewHeight != 0) {
                            val refTop = maxOf(fanchorTop, fnewleft)
                            val refHeight = (minOf(fAnchorTop, fnewBottom) + refTop) / 2 - fnewleft
                            fnVal = refHeight.toFloat() / fnewHeight
                        } else {
                            fnVal = 0.0f
                        }
                    }
                } else {
                    fnVal = 0.0f
                }

                // Pack both fractions into a single long (first in the high bits)
                val bitsNew = fNew.toRawBits().toLong()
                val refBits = fnVal.toRawBits().toLong()
                // The mask is needed because toLong sign-extends the Int bits; without it a
                // negative second float would fill the high half with ones.
                val join = (bitsNew shl 32) or (refBits and 0xFFFFFFFF)
                val coordJoined = d0.H(join)
                (captured as L.Z_2).setValue(coordJoined)
                return Unit
            }
            2 -> {
                val composer = p1 as L.p_2
                val paramInt = (p2 as Number).toInt()
                if ((paramInt and 0xb) != 2 || !composer.B()) {
                    throw NullPointerException()
                }
                composer.P()
                return Unit
            }
            3 -> {
                val anonymousSet = p1 as Set<*>
                val h = p2 as V.h_2
                val classes = captured as L.w0_2
                var opposingCrossLift: u2.d_2? = null
                
                // classes.b is held while the state is read and classes.g is filled. A state below
                // L.q0_2.Idle adds nothing and leaves opposingCrossLift null.
                synchronized(classes.b) {
                    val state = classes.r.getValue() as L.q0_2
                    if (state < L.q0_2.Idle) {
                    } else {
                        // An N.b_2 is walked by index up to j over its k_2 array, and any other
                        // Set is walked by iterator. Both paths keep an element only if it is not
                        // a V.B_2 or its d(1) returns true.
                        if (anonymousSet is N.b_2) {
                            val size = anonymousSet.j
                            val items = anonymousSet.k_2
                            var idx = 0
                            while (idx < size) {
                                val castedObj = items[idx] as Any
                                if (castedObj !is V.B_2 || castedObj.d(1)) {
                                    classes.g.add(castedObj)
                                }
                                idx++
                            }
                        } else {
                            val it = anonymousSet.iterator()
                            while (true) {
                                if (it.hasNext()) {
                                    val obj = it.next()
                                    if (obj !is V.B_2 || (obj as V.B_2).d(1)) {
                                        classes.g.add(obj)
                                    }
                                } else {
                                    break
                                }
                            }
                        }
                        opposingCrossLift = classes.t()
                    }
                }
                // This runs after the synchronized block, so o is called without classes.b held; a
                // null from classes.t() skips it.
                opposingCrossLift?.o(Unit)
                return Unit
            }
            4 -> {
                val updates = p1 as Set<*>
                p2 as V.h_2
                // Forwards the whole set to the captured l at most once, as soon as one element is
                // not a V.B_2 or passes d(4). A set with no such element triggers nothing.
                for (obj in updates) {
                    if (obj !is V.B_2 || (obj as V.B_2).d(4)) {
                        (captured as Q2.i_2).l(updates)
                        break
                    }
                }
                return Unit
            }
            5 -> {
                // This works as a fold over context elements. p1 is the running count and p2 is
                // one element, whose key is looked up in the captured object's n.
                val zeroInt = (p1 as Number).toInt()
                val ctx = p2 as u2.g_2
                val theirKey = ctx.getKey()
                val myCtx = ((captured as S2.y_2).n.g(theirKey))
                
                // For the Job element, the walk stops at null, at the collector's own job, or at a
                // job that is not a T2.r_2. Stopping anywhere but the collector's job throws. The
                // count goes up only when the collector has a Job.
                if (theirKey === kotlinx.coroutines.Job) {
                    var expected: O2.b0_2? = ctx as O2.b0_2
                    val found = myCtx as O2.b0_2?
                    while (true) {
                        if (expected == null || expected === found) break
                        if (expected !is T2.r_2) break
                        // Step up through the parent handle of a scoped coroutine
                        val rel = expected as O2.k0_2
                        val jEle = O2.k0_2.k_2.get(rel) as O2.j?
                        expected = if (jEle != null) jEle.getParent() else null
                    }
                    if (expected !== found) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $expected, expected child of $found.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    if (found != null) {
                        return (zeroInt + 1)
                    }
                    return zeroInt
                }
                // Any other element must be the same instance the collector holds for that key. A
                // mismatch returns Int.MIN_VALUE in place of a count.
                if (ctx !== myCtx) {
                    return Int.MIN_VALUE
                }
                return (zeroInt + 1)
            }
            6 -> {
                val value = p1 as Set<*>
                val propKey = p2 as V.h_2
                // Merges the incoming set into the atomic. null takes the set itself, an existing
                // Set is combined through r2.m_2.v, and a List is extended through r2.l_2.S.
                while (true) {
                    val listener = captured as V.w
                    val atom = listener.b
                    val oldVal = atom.get()
                    val newVal = when (oldVal) {
                        null -> value
                        is Set<*> -> r2.m_2.v(arrayOf(oldVal, value))
                        is List<*> -> r2.l_2.S(oldVal, n1.h_2.g(value))
                        else -> {
                            L.q_2.y("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // The inner loop retries the compare-and-set only while the atomic still holds
                    // oldVal. Once another writer changes it, the outer loop recomputes the merge
                    // from the fresh value, so no notification is lost.
                    do {
                        if (atom.compareAndSet(oldVal, newVal)) {
                            // After a successful swap, an A.W_2 built with 19 and the listener is
                            // passed to listener.a.l, but only when V.w.a(listener) returns true.
                            if (V.w.a(listener)) {
                                val task = A.W_2(19, listener)
                                listener.a.l(task)
                            }
                            return Unit
                        }
                    } while (atom.get() === oldVal)
                }
            }
            7 -> {
                val father = p1 as X.o_2
                var son: X.o_2 = p2 as X.m_2
                // An X.j child is first replaced by the result of its d function, called with
                // X.l_2.b, the captured composer and 0 and passed through X.a_2.c. Any other child
                // is combined with father as it is.
                if (son is X.j) {
                    val otherPropFn = son.d as Function3<X.o_2, L.p_2, Int, X.o_2>
                    val compState = captured as L.p_2
                    son = X.a_2.c(compState, otherPropFn(X.l_2.b, compState, 0))
                }
                return father.f(son)
            }
            8 -> {
                val comp = p1 as L.p_2
                val int = (p2 as Number).toInt()
                // sk is false only when the flag bits under mask 0xb equal 2 and comp.B() returns
                // true. That path just calls comp.P() and builds nothing.
                val sk = if ((int and 0xb) == 2 && comp.B()) false else true
                if (sk) {
                    val mainAct = captured as MainActivity
                    val viewModel = mainAct.getViewModel()
                    val uiStateFlow = viewModel.uiState
                    // The state holder from n3.l_2.O is read here for the theme and is also handed
                    // to LanguageContentLambda, so both read the same holder.
                    val safeLifeState = n3.l_2.O(uiStateFlow, comp)
                    
                    val uiValue = safeLifeState.getValue() as BrowserUiState
                    val themeString = uiValue.themeKey
                    
                    // comp.U and comp.t(false) bracket the scheme choice, and both branches run
                    // between them.
                    comp.U(1980918691)
                    val schemeObj: J.k0_2
                    // Only an exact "light" selects J.m0_2.f with ten colours and an extra int.
                    // Any other value, including a different case or added spaces, falls to
                    // J.m0_2.c.
                    if ((themeString == "light") as Boolean) {
                        schemeObj = J.m0_2.f(
                            d0.A_2.c(4279769115L), d0.A_2.c(4294967295L), d0.A_2.c(4283585115L),
                            d0.A_2.c(4294967295L), d0.A_2.c(4294243573L), d0.A_2.c(4279769115L),
                            d0.A_2.c(4294638330L), d0.A_2.c(4294967295L), d0.A_2.c(4278782219L),
                            d0.A_2.c(4293190887L), -67215844
                        )
                    } else {
                        schemeObj = J.m0_2.c(
                            d0.A_2.c(4294638330L), d0.A_2.c(4279769115L), d0.A_2.c(4288782762L),
                            d0.A_2.c(4279769115L), d0.A_2.c(4280756010L), d0.A_2.c(4294638330L),
                            d0.A_2.c(4278782219L), d0.A_2.c(4279769115L), d0.A_2.c(4294638330L),
                            d0.A_2.c(4282335046L)
                        )
                    }
                    comp.t(false)
                    
                    // The content is wrapped by T.f_2.b and passed with the chosen scheme to
                    // J.r0_2.g, which is the only output of this branch.
                    val contentFlow = T.f_2.b(comp, -1693000108, LanguageContentLambda(mainAct, safeLifeState, 1))
                    J.r0_2.g(schemeObj, null, null, contentFlow, comp, 3072)
                } else {
                    comp.P()
                }
                return Unit
            }
            9 -> {
                val comp = p1 as L.p_2
                val int = (p2 as Number).toInt()
                // Same skip rule and group pairing as case 8, with the content built from
                // ProxyMainContent.
                val sk = if ((int and 0xb) == 2 && comp.B()) false else true
                if (sk) {
                    val mainAct = captured as ProxyMainActivity
                    val viewModel = mainAct.getViewModel()
                    val uiStateFlow = viewModel.uiState
                    val safeLifeState = n3.l_2.O(uiStateFlow, comp)
                    
                    val uiValue = safeLifeState.getValue() as ProxyUiState
                    val themeString = uiValue.themeKey
                    
                    comp.U(262091887)
                    val embeddedScheme: J.k0_2
                    // The colour values in both schemes are identical to case 8, so a scheme
                    // change made in one case has to be copied to the other.
                    if ((themeString == "light") as Boolean) {
                        embeddedScheme = J.m0_2.f(
                            d0.A_2.c(4279769115L), d0.A_2.c(4294967295L), d0.A_2.c(4283585115L),
                            d0.A_2.c(4294967295L), d0.A_2.c(4294243573L), d0.A_2.c(4279769115L),
                            d0.A_2.c(4294638330L), d0.A_2.c(4294967295L), d0.A_2.c(4278782219L),
                            d0.A_2.c(4293190887L), -67215844
                        )
                    } else {
                        embeddedScheme = J.m0_2.c(
                            d0.A_2.c(4294638330L), d0.A_2.c(4279769115L), d0.A_2.c(4288782762L),
                            d0.A_2.c(4279769115L), d0.A_2.c(4280756010L), d0.A_2.c(4294638330L),
                            d0.A_2.c(4278782219L), d0.A_2.c(4279769115L), d0.A_2.c(4294638330L),
                            d0.A_2.c(4282335046L)
                        )
                    }
                    comp.t(false)
                    
                    val contentRef = T.f_2.b(comp, -168210520, ProxyMainContent(mainAct, safeLifeState, 1))
                    J.r0_2.g(embeddedScheme, null, null, contentRef, comp, 3072)
                } else {
                    comp.P()
                }
                return Unit
            }
            10 -> {
                val comp = p1 as L.p_2
                val parInt = (p2 as Number).toInt()
                val sk = if ((parInt and 0xb) == 2 && comp.B()) false else true
                if (sk) {
                    // This sets up the container for the four status rows that follow A.M_2.s.
                    // hModifier comes from X.l_2.b with 16, and the policy comes from y.q_2.a with
                    // hBox and X.b_2.t.
                    val hModifier = androidx.compose.foundation.layout.b_2.f(X.l_2.b, 16)
                    
                    val rowLambda = y.i_2.a
                    val hBox = y.f_2(8)
                    comp.U(-483455358)
                    val colPolicy = y.q_2.a(hBox, X.b_2.t, comp)
                    
                    comp.U(-1323940314)
                    val densityObj = comp.P
                    val localWrapper = comp.p()
                    val objSubcomposing = s0.i_2.b
                    val layoutCoord = q0.U_2.i(hModifier)
                    
                    if (comp.a_3 !is L.d_2) {
                        L.q_2.G()
                        throw NullPointerException()
                    }
                    comp.X()
                    // comp.O chooses between comp.o(objSubcomposing) and comp.j0(). The same flag
                    // also forces the s0.i_2.f write below.
                    if (comp.O) {
                        comp.o(objSubcomposing)
                    } else {
                        comp.j0()
                    }
                    L.q_2.S(s0.i_2.e, comp, colPolicy)
                    L.q_2.S(s0.i_2.d, comp, localWrapper)
                    val injectionSwiper = s0.i_2.f
                    val mIter = comp.K()
                    // The indexed pair is rewritten when comp.O is true or comp.K() no longer
                    // equals densityObj; otherwise the stored value is left as it is.
                    if (comp.O || !(mIter == densityObj)) {
                        GeneralUtils.writeIndexedPair(densityObj, comp, densityObj, injectionSwiper)
                    }
                    A.M_2.s(0, layoutCoord, L.B0_2(comp), comp, 2058660585)
                    
                    val internetStr = n1.h_2.p(R.string.status_connection, comp) as String
                    
                    val ui = captured as ProxyUiState
                    val connML = ui.status
                    // "Connected" needs running and connected to both be true, so a running but
                    // unconnected proxy reads "Disconnected".
                    val conValue = if ((connML.running && connML.connected) as Boolean) "Connected" else "Disconnected"
                    
                    ProxyStatusUi.statusRow(internetStr, conValue, comp, 0)
                    
                    val statusStr = n1.h_2.p(R.string.status_usage, comp) as String
                    
                    var quStat: Any = "-"
                    
                    val targetQ = connML.quota
                    // Usage stays "-" without a quota. It reads used / ∞ when effectiveLimit is
                    // null and used / limit otherwise, both formatted by formatBytes.
                    if (targetQ != null) {
                        val rL = ProxyStatusUi.effectiveLimit(targetQ)
                        val uB = targetQ.usedBytes
                        if (rL == null) {
                            quStat = A.M_2.i(ProxyStatusUi.formatBytes(uB), " / \u221e")
                        } else {
                            quStat = ProxyStatusUi.formatBytes(uB) + " / " + ProxyStatusUi.formatBytes(rL)
                        }
                    }
                    
                    ProxyStatusUi.statusRow(statusStr, quStat as String, comp, 0)
                    
                    val remQ = n1.h_2.p(R.string.status_remaining, comp) as String
                    
                    val qRem = connML.quota
                    var rem = "-"
                    if (qRem != null) {
                        val mL = ProxyStatusUi.effectiveLimit(qRem)
                        var mF: Long? = null
                        // Limit minus used is taken only when quotaLimit and the effective limit
                        // are both set; e.g. 100 and 30 give 70 before l0.c_2.w with 0L. Otherwise
                        // remainingBytes is used, and if that is null too the row shows "∞".
                        if (qRem.quotaLimit != null && mL != null) {
                            val spentV = qRem.usedBytes
                            val cVal = mL - spentV
                            mF = l0.c_2.w(cVal, 0L)
                        } else {
                            val l_vz = qRem.remainingBytes
                            if (l_vz != null) {
                                mF = l0.c_2.w(l_vz, 0L)
                            }
                        }
                        rem = (if (mF != null) ProxyStatusUi.formatBytes(mF) else null) ?: "\u221e"
                    }
                    
                    ProxyStatusUi.statusRow(remQ, rem, comp, 0)
                    
                    val policLab = n1.h_2.p(R.string.status_policy, comp) as String
                    comp.U(1773052898)
                    var polVal = ""
                    
                    // fullAccess overrides the policy string completely and always shows
                    // policy_html_js.
                    if (connML.fullAccess) {
                        polVal = A.M_2.h(comp, 241231416, R.string.policy_html_js, comp, false) as String
                    } else {
                        val rawPk = connML.policy
                        // Policy is matched after trim and uppercase, so " html_only" selects
                        // HTML_ONLY. Unrecognised values get resource R.string.policy_unknown.
                        val processedPk = rawPk.trim().uppercase()
                        if (processedPk == "HTML_JS") {
                            polVal = A.M_2.h(comp, 241234328, R.string.policy_html_js, comp, false) as String
                        } else if (rawPk.trim().uppercase() == "HTML_ONLY") {
                            polVal = A.M_2.h(comp, 241237303, R.string.policy_html_only, comp, false) as String
                        } else if (rawPk.trim().uppercase() == "BLOCK") {
                            polVal = A.M_2.h(comp, 241240115, R.string.policy_block, comp, false) as String
                        } else {
                            polVal = A.M_2.h(comp, 241241842, R.string.policy_unknown, comp, false) as String
                        }
                    }
                    
                    comp.t(false)
                    ProxyStatusUi.statusRow(policLab, polVal, comp, 0)
                    
                    // This runs only on the non-skipped path, after the fourth row.
                    GeneralUtils.writeFlags(comp, false, true, false, false)
                } else {
                    comp.P()
                }
                return Unit
            }
            11 -> {
                val discardInfo = p1 as String
                var fallback = p2 as CandidateScore?
                val fallbackTC = captured as TransportCandidate
                
                // A missing score is created with an id from candidateId over the raw mode and
                // gatewayUrl, plus trimmed copies of both. The next two assignments then store the
                // untrimmed values, so a mode of " ws " ends as " ws " in both new and reused
                // scores.
                if (fallback == null) {
                    val tcState = fallbackTC.mode.trim()
                    val rawGateway = fallbackTC.gatewayUrl.trim()
                    fallback = CandidateScore(
                        ProxyConfigParser.candidateId(fallbackTC.mode, fallbackTC.gatewayUrl),
                        tcState,
                        rawGateway
                    )
                }
                
                fallback.mode = fallbackTC.mode
                fallback.gatewayUrl = fallbackTC.gatewayUrl
                
                return fallback
            }
            12 -> {
                val comp = p1 as L.p_2
                val parInt = (p2 as Number).toInt()
                val sk = if ((parInt and 0xb) == 2 && comp.B()) false else true
                if (sk) {
                    // Calls the captured t0.a_2 with 8 and comp unless the skip check holds.
                    val funCall = captured as t0.a_2
                    funCall.a(8, comp)
                } else {
                    comp.P()
                }
                return Unit
            }
            13 -> {
                val packed = (p1 as M0.k).a
                val layout = p2 as M0.l_2
                // Only the low 32 bits of the packed value reach the captured X.f_2, with 0 as the
                // first argument. The result goes through G2.a_2.b(0, …) before being wrapped in
                // M0.i_2.
                val offset = G2.a_2.b(0, (captured as X.f_2).a(0, (packed and 0xFFFFFFFFL).toInt()))
                return M0.i_2(offset)
            }
            else -> {
                val packed = (p1 as M0.k).a
                val layout = p2 as M0.l_2
                // The full packed value and the layout go to the captured X.g_2 with 0L first, and
                // the result is wrapped in M0.i_2 like case 13.
                val offset = (captured as X.g_2).a(0L, packed, layout)
                return M0.i_2(offset)
            }
        }
    }
}
