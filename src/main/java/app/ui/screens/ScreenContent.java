/*
 * Provides one two-argument function object whose tag field picks which of seven bodies k runs,
 * using three untyped fields as that body's inputs. Tags 0 to 5 receive a composer and an int
 * flags value and emit UI: a column wrapping caller content, a padded box, a box drawn with a
 * measured size, an info row plus a toggle row from ProxyUiState, a plan panel that formats an end
 * date and a remaining duration from the entitlement, and a call forwarded to t0.a0_2. Any other
 * tag receives a density and constraints and splits the available width into two column sizes for
 * a lazy vertical grid. Each layout block in tags 0 to 4 repeats the same composer sequence: read
 * composer.P and composer.p(), materialize the modifier, then attach the content.
 */
package app.ui.screens;

import J.D2_2;
import J.L0_2;
import J.b2_2;
import J.i1_2;
import J.r0_2;
import J.v1_2;

import androidx.compose.foundation.layout.FillElement;

import com.evvirel.mvp.android.GeneralUtils;
import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.ScreenComposables;
import com.evvirel.mvp.android.TitleTextLambda;
import com.evvirel.mvp.android.proxy.ProxyConfigParser;
import com.evvirel.mvp.android.proxy.ProxyState;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.UserPlan;

import components.InfoRows;

import app.compose.LambdaAction;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import util.DataClassUtil;

/**
 * Instances hold only the four final fields set at construction, and which casts inside k succeed
 * depends on the tag and the field types given to the constructor.
 */
public final class ScreenContent extends E2.k implements D2.e_2 {
    /**
     * Selects the branch of k: 0 to 5 are composable bodies, and any other value, negatives
     * included, falls to the grid width calculation.
     */
    public final int tag;
    /**
     * first, second and third are typed per tag and cast inside k; tag 3 expects a ProxyUiState, a
     * String and an L.Z_2 holding a Boolean, while the grid branch expects y.J_2 padding, a z.a_2
     * and a y.e_2 arrangement. A mismatched type shows up only when k runs, as a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The tag is the last constructor argument, after the three inputs, unlike the field
     * declaration order.
     */
    public ScreenContent(Object first, Object second, Object third, int tag) {
        super(2);
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Dispatches on tag; o and o1 are a composer and an int flags value for tags 0 to 5, and a
     * density and constraints otherwise. Tags 0 to 5 return the shared q2.y_2.a value, while the
     * default returns a z.w built from the computed sizes.
     */
    @Override
    public final Object k(Object o, Object o1) {
        // Every composable branch returns this same value, so only the default branch produces a
        // different result.
        kotlin.Unit companion = q2.y_2.a;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (tag) {
            case 0: {
                L.p_2 composer = (L.p_2) o;
                // The skip test keeps only the low two bits of the flags: with o1 = 6, 6 & 3 = 2,
                // so if composer.B() also returns true only composer.P() runs and nothing is
                // emitted; with o1 = 7 the masked value is 3 and the column is emitted.
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    float height = L0_2.c;
                    // The caller's modifier in first passes through b_2.h with L0_2.c, then b_2.j,
                    // then n1.h_2.q with the u.C0_2 from second, in that order, before being
                    // materialized.
                    X.o_2 modifier = n1.h_2.q(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.h((X.o_2) first, 0.0f, height, 1)), (u.C0_2) second);
                    composer.U(-483455358);
                    q0.F_2 measurePolicy = y.q_2.a(y.i_2.c, X.b_2.t, composer);
                    composer.U(-1323940314);
                    int compositeKeyHash = composer.P;
                    L.l0_2 localMap = composer.p();
                    s0.j.g.getClass();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 materialized = q0.U_2.i(modifier);
                    // Each layout block goes on only when composer.a_3 is an L.d_2; the else
                    // branch calls L.q_2.G() and then throw null, which in Java raises a
                    // NullPointerException, so the content below is not reached in that case.
                    if (composer.a_3 instanceof L.d_2) {
                        composer.X();
                        // When composer.O is true, composer.o receives the s0.i_2.b constructor
                        // value; otherwise composer.j0() is called instead, and both paths then
                        // write the measure policy and the local map.
                        if (composer.O) {
                            composer.o(constructor);
                        } else {
                            composer.j0();
                        }
                        L.q_2.S(s0.i_2.e, composer, measurePolicy);
                        L.q_2.S(s0.i_2.d, composer, localMap);
                        s0.h_2 setBlock = s0.i_2.f;
                        // writeIndexedPair runs when composer.O is true or when E2.j.a returns
                        // false for composer.K() and the key hash read from composer.P before the
                        // block.
                        if (composer.O || !E2.j.a(composer.K(), compositeKeyHash)) {
                            GeneralUtils.writeIndexedPair(compositeKeyHash, composer, compositeKeyHash, setBlock);
                        }
                        // The materialized modifier content is invoked before the caller's
                        // content, and the column scope y.r_2.a together with the constant 6 goes
                        // to the D2.f_2 in third.
                        DataClassUtil.invokeContent(0, materialized, new L.B0_2(composer), composer, 2058660585);
                        y.r_2 columnScope = y.r_2.a;
                        ((D2.f_2) third).i(columnScope, composer, 6);
                        // Cases 1 and 2 make four composer.t calls in the same false, true, false,
                        // false order that cases 0, 3 and 4 pass here to GeneralUtils.writeFlags
                        // after their content.
                        GeneralUtils.writeFlags(composer, false, true, false, false);
                    } else {
                        L.q_2.G();
                        throw null;
                    }
                }
                return companion;
            }
            case 1: {
                L.p_2 composer = (L.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Side padding is L0_2.b only on sides whose slot is filled: with first
                    // non-null and second null, start is L0_2.b and end is 0. The D2.e_2 casts
                    // only serve the null checks; first and second are never invoked here.
                    float start = ((D2.e_2) first != null) ? L0_2.b : 0;
                    float end = ((D2.e_2) second != null) ? L0_2.b : 0;
                    X.o_2 modifier = androidx.compose.foundation.layout.b_2.i(y.P_2.a(), start, 0.0f, end, 0.0f, 10);
                    composer.U(733328855);
                    q0.F_2 measurePolicy = y.m_2.c(X.b_2.j, false, composer);
                    composer.U(-1323940314);
                    int compositeKeyHash = composer.P;
                    L.l0_2 localMap = composer.p();
                    s0.j.g.getClass();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 materialized = q0.U_2.i(modifier);
                    if (composer.a_3 instanceof L.d_2) {
                        composer.X();
                        if (composer.O) {
                            composer.o(constructor);
                        } else {
                            composer.j0();
                        }
                        L.q_2.S(s0.i_2.e, composer, measurePolicy);
                        L.q_2.S(s0.i_2.d, composer, localMap);
                        s0.h_2 setBlock = s0.i_2.f;
                        if (composer.O || !E2.j.a(composer.K(), compositeKeyHash)) {
                            GeneralUtils.writeIndexedPair(compositeKeyHash, composer, compositeKeyHash, setBlock);
                        }
                        // Only third is invoked as content, with the composer and 0; first and
                        // second only decide the padding above.
                        DataClassUtil.invokeContent(0, materialized, new L.B0_2(composer), composer, 2058660585);
                        ((D2.e_2) third).k(composer, 0);
                        composer.t(false);
                        composer.t(true);
                        composer.t(false);
                        composer.t(false);
                    } else {
                        L.q_2.G();
                        throw null;
                    }
                }
                return companion;
            }
            case 2: {
                L.p_2 composer = (L.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The base modifier is tagged with the string "Container" before the drawing
                    // step, and that tagged modifier is the one wrapped below.
                    X.o_2 modifier = androidx.compose.ui.layout.a_2.c(X.l_2.b, "Container");
                    // The packed size is read from the state in first each time this body runs,
                    // from the a_3 field of its c0.f_2 value, and goes with the padding in second
                    // and the constant 1 into an i1_2 draw step.
                    long packedSize = ((c0.f_2) ((L.Z_2) first).getValue()).a_3;
                    float thickness = v1_2.a;
                    X.o_2 modifier2 = androidx.compose.ui.draw.a_2.c(modifier, new i1_2(packedSize, (y.J_2) second, 1));
                    composer.U(733328855);
                    // This box passes true to y.m_2.c where case 1 passes false; the content in
                    // third is otherwise attached the same way as in case 1.
                    q0.F_2 measurePolicy = y.m_2.c(X.b_2.j, true, composer);
                    composer.U(-1323940314);
                    int compositeKeyHash = composer.P;
                    L.l0_2 localMap = composer.p();
                    s0.j.g.getClass();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 materialized = q0.U_2.i(modifier2);
                    if (composer.a_3 instanceof L.d_2) {
                        composer.X();
                        if (composer.O) {
                            composer.o(constructor);
                        } else {
                            composer.j0();
                        }
                        L.q_2.S(s0.i_2.e, composer, measurePolicy);
                        L.q_2.S(s0.i_2.d, composer, localMap);
                        s0.h_2 setBlock = s0.i_2.f;
                        if (composer.O || !E2.j.a(composer.K(), compositeKeyHash)) {
                            GeneralUtils.writeIndexedPair(compositeKeyHash, composer, compositeKeyHash, setBlock);
                        }
                        DataClassUtil.invokeContent(0, materialized, new L.B0_2(composer), composer, 2058660585);
                        ((D2.e_2) third).k(composer, 0);
                        composer.t(false);
                        composer.t(true);
                        composer.t(false);
                        composer.t(false);
                    } else {
                        L.q_2.G();
                        throw null;
                    }
                }
                return companion;
            }
            case 3: {
                L.p_2 composer = (L.p_2) o;
                // Unlike tags 0 to 2, tags 3, 4 and 5 mask the flags with 11: o1 = 2 or 6 gives 2
                // and may skip, while o1 = 10 gives 10 and always emits.
                if ((((Number) o1).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The column passes 16 to b_2.f on the base modifier and uses a y.f_2
                    // arrangement of 8 between its two rows.
                    X.o_2 modifier = androidx.compose.foundation.layout.b_2.f(X.l_2.b, 16);
                    y.d_2 arrangement = y.i_2.a;
                    float gap = 8;
                    y.f_2 arrangement2 = new y.f_2(gap);
                    composer.U(-483455358);
                    q0.F_2 measurePolicy = y.q_2.a(arrangement2, X.b_2.t, composer);
                    composer.U(-1323940314);
                    int compositeKeyHash = composer.P;
                    L.l0_2 localMap = composer.p();
                    s0.j.g.getClass();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 materialized = q0.U_2.i(modifier);
                    if (composer.a_3 instanceof L.d_2) {
                        composer.X();
                        if (composer.O) {
                            composer.o(constructor);
                        } else {
                            composer.j0();
                        }
                        L.q_2.S(s0.i_2.e, composer, measurePolicy);
                        L.q_2.S(s0.i_2.d, composer, localMap);
                        s0.h_2 setBlock = s0.i_2.f;
                        if (composer.O || !E2.j.a(composer.K(), compositeKeyHash)) {
                            GeneralUtils.writeIndexedPair(compositeKeyHash, composer, compositeKeyHash, setBlock);
                        }
                        DataClassUtil.invokeContent(0, materialized, new L.B0_2(composer), composer, 2058660585);
                        String label = n1.h_2.p(R.string.settings_info_label, composer);
                        String info = ((ProxyUiState) first).infoText;
                        // A null infoText is replaced by a fixed placeholder string, so the info
                        // row always receives a non-null value.
                        if (info == null) {
                            info = "\u2014";
                        }
                        InfoRows.infoRow(label, info, composer, 0);
                        String label2 = n1.h_2.p(R.string.settings_toggle_label, composer);
                        // The toggle state in third is read once here; its Boolean value fixes the
                        // checked flag for this pass, and the same state object is handed to the
                        // LambdaAction.
                        L.R0_2 toggleState = (L.Z_2) third;
                        boolean booleanValue = ((Boolean) toggleState.getValue()).booleanValue();
                        composer.U(951839156);
                        String value = (String) second;
                        boolean changed = composer.g(value);
                        Object cached = composer.K();
                        // The LambdaAction built from the String in second, the constant 10 and
                        // the toggle state is created only when composer.g(value) returns true or
                        // composer.K() returns L.l_2.a; it is then stored through composer.g0, and
                        // otherwise the object from composer.K() is reused.
                        if (changed || cached == L.l_2.a) {
                            cached = new LambdaAction(value, 10, toggleState);
                            composer.g0(cached);
                        }
                        // composer.U(951839156) above and composer.t(false) just below bracket
                        // only the lookup and store of the action.
                        D2.a_2 onToggle = (D2.a_2) cached;
                        composer.t(false);
                        InfoRows.toggleRow(label2, value, booleanValue, onToggle, composer, 0);
                        GeneralUtils.writeFlags(composer, false, true, false, false);
                    } else {
                        L.q_2.G();
                        throw null;
                    }
                }
                return companion;
            }
            case 4: {
                L.p_2 composer = (L.p_2) o;
                if ((((Number) o1).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Same column shape as tag 3 but with a y.f_2 spacing of 12; that same value
                    // later sets the corner size of the button shape.
                    X.o_2 modifier = androidx.compose.foundation.layout.b_2.f(X.l_2.b, 16);
                    y.d_2 arrangement = y.i_2.a;
                    float spacing = 12;
                    y.f_2 arrangement2 = new y.f_2(spacing);
                    composer.U(-483455358);
                    X.e_2 alignment = X.b_2.t;
                    q0.F_2 measurePolicy = y.q_2.a(arrangement2, alignment, composer);
                    composer.U(-1323940314);
                    int compositeKeyHash = composer.P;
                    L.l0_2 localMap = composer.p();
                    s0.j.g.getClass();
                    s0.n_2 constructor = s0.i_2.b;
                    T.a_2 materialized = q0.U_2.i(modifier);
                    if (composer.a_3 instanceof L.d_2) {
                        composer.X();
                        if (composer.O) {
                            composer.o(constructor);
                        } else {
                            composer.j0();
                        }
                        L.q_2.S(s0.i_2.e, composer, measurePolicy);
                        L.q_2.S(s0.i_2.d, composer, localMap);
                        s0.h_2 setBlock = s0.i_2.f;
                        if (composer.O || !E2.j.a(composer.K(), compositeKeyHash)) {
                            GeneralUtils.writeIndexedPair(compositeKeyHash, composer, compositeKeyHash, setBlock);
                        }
                        DataClassUtil.invokeContent(0, materialized, new L.B0_2(composer), composer, 2058660585);
                        UserPlan plan = (UserPlan) first;
                        // The plan label is resolved once through
                        // ProxyConfigParser.entitlementStringRes and reused both in the text
                        // column and inside the b2_2 badge content.
                        String planLabel = n1.h_2.p(ProxyConfigParser.entitlementStringRes(plan), composer);
                        ProxyUiState uiState = (ProxyUiState) second;
                        ProxyState proxyState = uiState.entitlement;
                        // endTime wins when present; fallbackEndTime is read only when endTime is
                        // null, and if both are null the value ends up as an empty string below.
                        String rawTimestamp = proxyState.endTime;
                        if (rawTimestamp == null) {
                            rawTimestamp = proxyState.fallbackEndTime;
                        }
                        Locale defaultLocale = Locale.getDefault();
                        E2.j.d(defaultLocale, "getDefault(...)");
                        // rawTimestamp passes through M2.h_2.A1 and toString only when non-null; a
                        // null becomes the empty string, so the check below receives text in every
                        // case.
                        String trimmed = rawTimestamp != null ? M2.h_2.A1(rawTimestamp).toString() : null;
                        if (trimmed == null) {
                            trimmed = "";
                        }
                        String formattedDate = trimmed;
                        // When M2.p_2.Z0 returns true for the text, formattedDate becomes null and
                        // both date rows later show the plan_date_unknown string; otherwise the
                        // text is parsed as an Instant and formatted in MEDIUM style with the
                        // default locale and the system zone.
                        if (M2.p_2.Z0(formattedDate)) {
                            formattedDate = null;
                        } else {
                            // Show the ISO instant in the user's locale; keep the raw text if it doesn't parse
                            Object parsed;
                            try {
                                parsed = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(defaultLocale).withZone(ZoneId.systemDefault()).format(Instant.parse(formattedDate));
                            } catch (Throwable e) {
                                parsed = q2.a_2.b(e);
                            }
                            // Any Throwable from parsing or formatting is wrapped by q2.a_2.b and
                            // then detected as kotlin.Result.Failure, turning parsed into null so
                            // that the String cast below sees null rather than the failure object.
                            if (parsed instanceof kotlin.Result.Failure) {
                                parsed = null;
                            }
                            String formatted = (String) parsed;
                            if (formatted != null) {
                                formattedDate = formatted;
                            }
                        }
                        // remainingSeconds is shown by magnitude, so -120 and 120 both give 2
                        // minutes. For Integer.MIN_VALUE, Math.abs returns the same negative
                        // number, which is below 60 and takes the under-a-minute branch.
                        int abs = Math.abs(uiState.entitlement.remainingSeconds);
                        Locale defaultLocale2 = Locale.getDefault();
                        E2.j.d(defaultLocale2, "getDefault(...)");
                        String durationText;
                        // Under 60 seconds the result is one fixed phrase: the escaped-text
                        // variant when the language, lowercased through DataClassUtil.toLowerCase
                        // with Locale.ROOT, equals "ru", otherwise "less than 1 min".
                        if (abs < 60) {
                            String language = defaultLocale2.getLanguage();
                            E2.j.d(language, "getLanguage(...)");
                            Locale root = Locale.ROOT;
                            if (DataClassUtil.toLowerCase(root, "ROOT", language, root, "toLowerCase(...)").equals("ru")) {
                                durationText = "\u043c\u0435\u043d\u044c\u0448\u0435 1 \u043c\u0438\u043d";
                            } else {
                                durationText = "less than 1 min";
                            }
                        } else {
                            // Seconds are truncated to whole minutes and then split by 1440
                            // minutes per day and 60 per hour. For abs = 90061: totalMinutes =
                            // 1501, days = 1, hours = 61 / 60 = 1, minutes = 1501 % 60 = 1.
                            int totalMinutes = abs / 60;
                            int days = totalMinutes / 1440;
                            int hours = (totalMinutes % 1440) / 60;
                            int minutes = totalMinutes % 60;
                            String language = defaultLocale2.getLanguage();
                            E2.j.d(language, "getLanguage(...)");
                            Locale root = Locale.ROOT;
                            boolean isRussian = DataClassUtil.toLowerCase(root, "ROOT", language, root, "toLowerCase(...)").equals("ru");
                            // At most two units appear. With days > 0 the minutes are dropped:
                            // 90061 seconds gives the day part and the hour part, while exactly
                            // 86400 gives only the day part because hours is 0.
                            if (days > 0) {
                                Collection parts = r2.m_2.w(new String[]{ProxyConfigParser.formatLabel(days, "\u0434", "d", isRussian)});
                                if (hours > 0) {
                                    parts.add(ProxyConfigParser.formatLabel(hours, "\u0447", "h", isRussian));
                                }
                                durationText = r2.l_2.N(parts, " ", null, null, null, 62);
                            } else if (hours > 0) {
                                Collection parts = r2.m_2.w(new String[]{ProxyConfigParser.formatLabel(hours, "\u0447", "h", isRussian)});
                                if (minutes > 0) {
                                    parts.add(ProxyConfigParser.formatLabel(minutes, "\u043c\u0438\u043d", "min", isRussian));
                                }
                                durationText = r2.l_2.N(parts, " ", null, null, null, 62);
                            } else {
                                durationText = ProxyConfigParser.formatLabel(minutes, "\u043c\u0438\u043d", "min", isRussian);
                            }
                        }
                        // The button at the end of the panel is built for every plan except
                        // ACTIVE; whether it is enabled is decided separately from
                        // uiState.loading.
                        boolean showButton = plan != UserPlan.ACTIVE;
                        String heading = n1.h_2.p(R.string.plan_heading, composer);
                        // The heading takes typography h from r0_2.x and the fixed color F0.k.o,
                        // both of which the plan label reuses later.
                        A0.z_2 typography = r0_2.x(composer).h;
                        F0.k color = F0.k.o;
                        D2_2.b(heading, null, 0L, 0L, null, color, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 196608, 0, 65502);
                        // modifier2 is the shared FillElement from layout.c_2.a; the same value
                        // goes to this row and to the button at the end.
                        FillElement modifier2 = androidx.compose.foundation.layout.c_2.a;
                        y.c_2 horizontalArrangement = y.i_2.e;
                        X.f_2 verticalAlignment = X.b_2.r;
                        composer.U(693286680);
                        // The row holds a nested column with a y.f_2 gap of 4 that reuses the
                        // outer column's alignment, followed by the badge drawn by b2_2.a.
                        q0.F_2 measurePolicy2 = y.O_2.a(horizontalArrangement, verticalAlignment, composer);
                        composer.U(-1323940314);
                        int compositeKeyHash2 = composer.P;
                        L.l0_2 localMap2 = composer.p();
                        s0.j.g.getClass();
                        s0.n_2 constructor2 = s0.i_2.b;
                        T.a_2 materialized2 = q0.U_2.i(modifier2);
                        if (composer.a_3 instanceof L.d_2) {
                            composer.X();
                            if (composer.O) {
                                composer.o(constructor2);
                            } else {
                                composer.j0();
                            }
                            L.q_2.S(s0.i_2.e, composer, measurePolicy2);
                            L.q_2.S(s0.i_2.d, composer, localMap2);
                            s0.h_2 setBlock2 = s0.i_2.f;
                            if (composer.O || !E2.j.a(composer.K(), compositeKeyHash2)) {
                                GeneralUtils.writeIndexedPair(compositeKeyHash2, composer, compositeKeyHash2, setBlock2);
                            }
                            DataClassUtil.invokeContent(0, materialized2, new L.B0_2(composer), composer, 2058660585);
                            y.f_2 arrangement3 = new y.f_2(4);
                            composer.U(-483455358);
                            q0.F_2 measurePolicy3 = y.q_2.a(arrangement3, alignment, composer);
                            composer.U(-1323940314);
                            int compositeKeyHash3 = composer.P;
                            L.l0_2 localMap3 = composer.p();
                            // The nested column reuses constructor2 from the row setup rather than
                            // reading s0.i_2.b again, and materializes the plain base modifier.
                            T.a_2 materialized3 = q0.U_2.i(X.l_2.b);
                            if (composer.a_3 instanceof L.d_2) {
                                composer.X();
                                if (composer.O) {
                                    composer.o(constructor2);
                                } else {
                                    composer.j0();
                                }
                                L.q_2.S(s0.i_2.e, composer, measurePolicy3);
                                L.q_2.S(s0.i_2.d, composer, localMap3);
                                s0.h_2 setBlock3 = s0.i_2.f;
                                if (composer.O || !E2.j.a(composer.K(), compositeKeyHash3)) {
                                    GeneralUtils.writeIndexedPair(compositeKeyHash3, composer, compositeKeyHash3, setBlock3);
                                }
                                DataClassUtil.invokeContent(0, materialized3, new L.B0_2(composer), composer, 2058660585);
                                String caption = n1.h_2.p(R.string.plan_caption, composer);
                                A0.z_2 typography2 = r0_2.x(composer).k;
                                // The caption color gets 0.7 with the theme's i color through
                                // d0.q_2.b, while the plan label on the next line uses the same
                                // typography h and color as the heading.
                                D2_2.b(caption, null, d0.q_2.b(0.7f, r0_2.v(composer).i), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2, composer, 0, 0, 65530);
                                D2_2.b(planLabel, null, 0L, 0L, null, color, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.x(composer).h, composer, 196608, 0, 65502);
                                GeneralUtils.writeFlags(composer, false, true, false, false);
                                long backgroundColor;
                                // Badge background and border both follow the plan: ACTIVE uses
                                // the theme color a, TRIAL uses j, and any other plan uses w; the
                                // background factors are 0.18, 0.18 and 0.16, and every border
                                // uses 0.28. Each branch has its own composer.U key followed by
                                // t(false).
                                if (plan == UserPlan.ACTIVE) {
                                    composer.U(-1308465792);
                                    backgroundColor = d0.q_2.b(0.18f, r0_2.v(composer).a);
                                    composer.t(false);
                                } else if (plan == UserPlan.TRIAL) {
                                    composer.U(-1308311009);
                                    backgroundColor = d0.q_2.b(0.18f, r0_2.v(composer).j);
                                    composer.t(false);
                                } else {
                                    composer.U(-1308209918);
                                    backgroundColor = d0.q_2.b(0.16f, r0_2.v(composer).w);
                                    composer.t(false);
                                }
                                // The shape gets 999 from D.e_2.a, and the border is built by
                                // n1.h_2.a from width 1 and the plan-specific border color.
                                D.d_2 shapes = D.e_2.a(999);
                                float borderWidth = 1;
                                long borderColor;
                                if (plan == UserPlan.ACTIVE) {
                                    composer.U(-1307906180);
                                    borderColor = d0.q_2.b(0.28f, r0_2.v(composer).a);
                                    composer.t(false);
                                } else if (plan == UserPlan.TRIAL) {
                                    composer.U(-1307747429);
                                    borderColor = d0.q_2.b(0.28f, r0_2.v(composer).j);
                                    composer.t(false);
                                } else {
                                    composer.U(-1307642370);
                                    borderColor = d0.q_2.b(0.28f, r0_2.v(composer).w);
                                    composer.t(false);
                                }
                                // Badge content is a TitleTextLambda holding the plan label,
                                // passed through T.f_2.b with a fixed key.
                                b2_2.a(null, shapes, backgroundColor, 0L, 0.0f, 0.0f, n1.h_2.a(borderWidth, borderColor), T.f_2.b(composer, 1248988930, new TitleTextLambda(planLabel, 0)), composer, 12582912, 57);
                                GeneralUtils.writeFlags(composer, false, true, false, false);
                                // The rows depend on the plan's declaration index, not on a named
                                // constant: index 0 shows two date rows, 1 shows the remaining
                                // time and a status row, 2 and 3 share one access row, and any
                                // later index emits only an empty composer.U and t pair.
                                int ordinal = plan.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        composer.U(-552354647);
                                        // durationText is computed for every plan but displayed
                                        // only for index 1, just as formattedDate is displayed
                                        // only for index 0.
                                        InfoRows.infoRow(n1.h_2.p(R.string.plan_time_left, composer), durationText, composer, 0);
                                        InfoRows.infoRow(n1.h_2.p(R.string.plan_row_status, composer), n1.h_2.p(R.string.plan_access_note, composer), composer, 0);
                                        composer.t(false);
                                    } else if (ordinal == 2 || ordinal == 3) {
                                        composer.U(-551866366);
                                        InfoRows.infoRow(n1.h_2.p(R.string.plan_row_access, composer), n1.h_2.p(R.string.plan_access_note, composer), composer, 0);
                                        composer.t(false);
                                    } else {
                                        composer.U(-551641058);
                                        composer.t(false);
                                    }
                                } else {
                                    composer.U(-552976042);
                                    String rowLabel = n1.h_2.p(R.string.plan_date_1, composer);
                                    composer.U(951998028);
                                    // Both date rows display the same formattedDate and fall back
                                    // to plan_date_unknown when it is null; a text that failed to
                                    // parse still shows as its raw text.
                                    String rowValue = formattedDate == null ? n1.h_2.p(R.string.plan_date_unknown, composer) : formattedDate;
                                    composer.t(false);
                                    InfoRows.infoRow(rowLabel, rowValue, composer, 0);
                                    String rowLabel2 = n1.h_2.p(R.string.plan_date_2, composer);
                                    composer.U(952007180);
                                    String rowValue2 = formattedDate == null ? n1.h_2.p(R.string.plan_date_unknown, composer) : formattedDate;
                                    composer.t(false);
                                    InfoRows.infoRow(rowLabel2, rowValue2, composer, 0);
                                    composer.t(false);
                                }
                                // Three note lines give 0.82 with the theme color i and use
                                // typography k, and the footnote after them gives 0.72 and uses
                                // typography l.
                                D2_2.b(n1.h_2.p(R.string.plan_note_1, composer), null, d0.q_2.b(0.82f, r0_2.v(composer).i), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.x(composer).k, composer, 0, 0, 65530);
                                D2_2.b(n1.h_2.p(R.string.plan_note_2, composer), null, d0.q_2.b(0.82f, r0_2.v(composer).i), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.x(composer).k, composer, 0, 0, 65530);
                                D2_2.b(n1.h_2.p(R.string.plan_note_3, composer), null, d0.q_2.b(0.82f, r0_2.v(composer).i), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.x(composer).k, composer, 0, 0, 65530);
                                D2_2.b(n1.h_2.p(R.string.plan_footnote, composer), null, d0.q_2.b(0.72f, r0_2.v(composer).i), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r0_2.x(composer).l, composer, 0, 0, 65530);
                                composer.U(952070514);
                                // Enabled only when uiState.loading is false; third goes to r0_2.a
                                // as its first argument, along with the full-width FillElement, a
                                // shape of 12 taken from spacing and
                                // ScreenComposables.planButtonContent.
                                if (showButton) {
                                    boolean enabled = !uiState.loading;
                                    D.d_2 shape = D.e_2.a(spacing);
                                    T.a_2 icon = ScreenComposables.planButtonContent;
                                    r0_2.a((D2.a_2) third, modifier2, enabled, shape, null, null, null, null, null, icon, composer, 805306416, 496);
                                }
                                // This writeFlags call passes false, false, true, false rather
                                // than the pattern used elsewhere, and a composer.t(false) follows
                                // it after the composer.U(952070514) placed before the button
                                // check.
                                GeneralUtils.writeFlags(composer, false, false, true, false);
                                composer.t(false);
                            } else {
                                L.q_2.G();
                                throw null;
                            }
                        } else {
                            L.q_2.G();
                            throw null;
                        }
                    } else {
                        L.q_2.G();
                        throw null;
                    }
                }
                return companion;
            }
            case 5: {
                L.p_2 composer = (L.p_2) o;
                if ((((Number) o1).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Tag 5 only forwards the three fields to t0.a0_2.a with the constant 72,
                    // after the same skip test as tags 3 and 4.
                    t0.a0_2.a((t0.s_2) first, (t0.Q_2) second, (D2.e_2) third, composer, 72);
                }
                return companion;
            }
            // Reached for any tag outside 0 to 5; o is an M0.b_2 density and o1 an M0.a_2 whose a
            // field holds the packed constraints.
            default: {
                M0.b_2 density = (M0.b_2) o;
                long constraints = ((M0.a_2) o1).a;
                // Only a value other than Integer.MAX_VALUE from M0.a_2.h gets through; otherwise
                // the IllegalArgumentException at the end is thrown, its message stating that the
                // grid width must be bounded by the parent.
                if (M0.a_2.h(constraints) != Integer.MAX_VALUE) {
                    M0.l_2 layoutDirection = M0.l_2.Ltr;
                    y.J_2 contentPadding = (y.J_2) first;
                    // Left-to-right is fixed here rather than taken from the caller, and both
                    // horizontal sides of the padding in first are summed before passing through
                    // density.g and being subtracted from the width.
                    float horizontalPadding = androidx.compose.foundation.layout.b_2.c(contentPadding, layoutDirection) + androidx.compose.foundation.layout.b_2.b(contentPadding, layoutDirection);
                    int availableWidth = M0.a_2.h(constraints) - density.g(horizontalPadding);
                    y.e_2 arrangement = (y.e_2) third;
                    int spacing = density.g(arrangement.a());
                    ((z.a_2) second).getClass();
                    // The z.a_2 in second is only checked for null by getClass(); the column count
                    // is fixed at 2 whatever it holds.
                    int numColumns = 2;
                    // Split the remaining width evenly; the first columns take the leftover pixels
                    int subtractedSize = availableWidth - spacing;
                    int baseSize = subtractedSize / numColumns;
                    int remainder = subtractedSize % numColumns;
                    ArrayList sizeList = new ArrayList(numColumns);
                    for (int i = 0; i < numColumns; i++) {
                        sizeList.add(Integer.valueOf(baseSize + (i < remainder ? 1 : 0)));
                    }
                    // The size list becomes an int array through r2.l_2.X, and a second array of
                    // the same length is handed with it to arrangement.b; both arrays go into the
                    // returned z.w.
                    int[] result = r2.l_2.X(sizeList);
                    int[] measuredArray = new int[result.length];
                    arrangement.b(density, availableWidth, result, layoutDirection, measuredArray);
                    return new z.w(result, measuredArray);
                }
                throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
            }
        }
    }
}
