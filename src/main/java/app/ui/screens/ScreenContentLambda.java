/*
 * A two-argument composable lambda that draws one of three screen bodies, chosen by caseId each
 * time invoke runs with a composer and changed flags. The five Object fields are cast differently
 * per case. Case 0 forwards them to DeviceLockState.DeviceLockContent. Case 1 builds a column
 * whose optional header is a centered clickable box, followed by the caller's content invoked in
 * ColumnScopeInstance. Every other caseId, including the 2 set by the second constructor, builds a
 * referral panel: a caption, the code with a button, the active, pending and earned-day counts,
 * and a nested column listing reward history. Each layout node is emitted by hand: measure policy,
 * composition locals and compound key hash are applied, then the materialized modifier content and
 * the children.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.evvirel.mvp.android.AppLambdas;
import com.evvirel.mvp.android.GeneralUtils;
import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.proxy.ProxyReferralRewardState;
import com.evvirel.mvp.android.proxy.ProxyReferralUiState;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import app.compose.LambdaAction;
import app.compose.SuspendActionLambda;
import settings.SettingsLambda;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ScreenContentLambda extends internal.Lambda implements functions.Function2 {

    /**
     * 0 and 1 pick their own branches in invoke; any other value reaches the referral panel.
     */
    public final int caseId;
    public final Object secondary;
    /**
     * The meaning of these fields depends on caseId. For the referral panel, primary is the code
     * String, secondary the policy holder, tertiary the ProxyUiState, content the proxy context
     * and extra the value state.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object extra;
    public final Object content;

    /**
     * Arguments arrive as primary, extra, secondary, tertiary, which is not the field order, so
     * callers must match the casts each case applies.
     */
    public ScreenContentLambda(Object primary, Object extra, Object secondary, Object tertiary, composable.ComposableLambda content, int caseId) {
        super(2);
        this.caseId = caseId;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.content = content;
    }

    /**
     * Fixes caseId to 2 and stores proxyContext in the content field, which the default branch
     * casts back to platform.ProxyContext.
     */
    public ScreenContentLambda(String code,
                               policy.PolicyHolder policyHolder, ProxyUiState proxyState, platform.ProxyContext proxyContext,
                               runtime.MutableValueState valueState) {
        super(2);
        this.caseId = 2;

        this.primary = code;
        this.secondary = policyHolder;
        this.tertiary = proxyState;
        this.content = proxyContext;
        this.extra = valueState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {  // composer ,changed
        // empty is what rememberedValue returns when nothing has been stored yet; the remembered
        // lambdas below are built whenever they see it.
        runtime.EmptyMarker empty = runtime.ComposerCompanion.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object content = this.content;
        Object extra = this.extra;
        Object primary = this.primary;
        switch (caseId) {
            case 0: {
                runtime.Composer composer2 = (runtime.Composer) composer;
                // Skips the body only when the low two changed bits equal 2 and the composer is
                // skipping.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composable.ComposableLambda slot = (composable.ComposableLambda) (functions.ComposableSlot) content;
                    DeviceLockState.DeviceLockContent(
                            (state.ScreenState) primary,
                            (runtime.MutableValueState) extra,
                            (actions.ScreenActions) secondary,
                            (ui.Modifier) tertiary,
                            slot,
                            composer2,
                            48
                    );
                }
                return unit;
            }
            case 1: {
                runtime.Composer composer2 = (runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FillElement modifierFillWidth = androidx.compose.foundation.layout.c_2.a;
                    composer2.startGroup(-483455358);
                    measure.MeasurePolicy columnPolicy = layout.ColumnLayout.columnMeasurePolicy(layout.Arrangements.Top, ui.Alignments.Start, composer2);
                    composer2.startGroup(-1323940314);
                    int keyHash = composer2.compoundKeyHash;
                    // The key hash and locals are read before the node is emitted, so they
                    // describe this position in the composition.
                    runtime.CompositionLocalMap localMap = composer2.currentCompositionLocalScope();
                    node.ComposeUiNode.Companion.getClass();
                    node.NodeFactory constructor = node.NodeSetters.Constructor;
                    composable.ComposableLambda columnContent = measure.LayoutMaterializer.materializerOf(modifierFillWidth);
                    // A node may only be emitted through a runtime.Applier; otherwise
                    // invalidApplier runs and the throw ends the call. The same result guards the
                    // nested box, since the composer does not change.
                    boolean validApplier = composer2.applier instanceof runtime.Applier;
                    if (!validApplier) {
                        runtime.ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer2.validateNode();
                    // While inserting, a new node is built with constructor; on recomposition the
                    // existing node is reused and only updated.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.NodeSetters.SetMeasurePolicy;
                    runtime.ComposeRuntime.updateNode(setMeasurePolicy, composer2, columnPolicy);
                    node.NodeSetter setCompositionLocals = node.NodeSetters.SetCompositionLocals;
                    runtime.ComposeRuntime.updateNode(setCompositionLocals, composer2, localMap);
                    node.NodeSetter setModifierBlock = node.NodeSetters.SetModifierBlock;
                    // The key hash is written on insert and again only when the remembered value
                    // no longer equals it. This spares a write on each recomposition.
                    if (composer2.inserting || !internal.Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        GeneralUtils.writeIndexedPair(keyHash, composer2, keyHash, setModifierBlock);
                    }
                    browser.LayoutNodes.applyContent(0, columnContent, new runtime.ComposerWrapper(composer2), composer2, 2058660585);
                    layout.ColumnScopeInstance columnScopeInstance = layout.ColumnScopeInstance.INSTANCE;
                    composer2.startGroup(-11289086);
                    functions.Function2 header = (functions.Function2) primary;
                    // A null header skips the box and its three label lookups, leaving the column
                    // with only the content slot.
                    if (header != null) {
                        String label = ProxyButton.stringResource(R.string.referral_share_a, composer2);
                        String label1 = ProxyButton.stringResource(R.string.referral_share_b, composer2);
                        String label2 = ProxyButton.stringResource(R.string.referral_share_c, composer2);
                        ui.Horizontal center = ui.Alignments.CenterHorizontally;
                        HorizontalAlignElement wrapContentWidth = new HorizontalAlignElement(center);
                        composer2.startGroup(-11288530);
                        PasskeyState passkeyState = (PasskeyState) extra;
                        // The click lambda is rebuilt when any of its six inputs changes or
                        // nothing is remembered yet: passkeyState, the three labels, the policy
                        // provider and the coroutine scope. Otherwise the same OpenReferralLambda
                        // instance is reused across recompositions.
                        boolean zChangedInstance = composer2.changedInstance(passkeyState) | composer2.changedInstance(label1);
                        functions.PolicyProvider policyProvider = (functions.PolicyProvider) secondary;
                        boolean zChangedInstance2 = zChangedInstance | composer2.changedInstance(policyProvider) | composer2.changedInstance(label2);
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) tertiary;
                        boolean zChanged = zChangedInstance2 | composer2.changed(coroutineScope) | composer2.changedInstance(label);
                        Object objRememberedValue = composer2.rememberedValue();
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new OpenReferralLambda(passkeyState, label1, label2, label, policyProvider, (kotlinx.coroutines.CoroutineScope) coroutineScope, 1);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        functions.Function1 semanticsBlock = (functions.Function1) objRememberedValue;
                        composer2.endGroup(false);
                        // clickable is applied on top of the horizontal-centering element and
                        // enabled with true, so the clickable box is centered in the column.
                        ui.Modifier boxModifier = modifiers.ClickableKt.clickable(wrapContentWidth, true, semanticsBlock);
                        composer2.startGroup(733328855);
                        // The box centers its single child, the header.
                        measure.MeasurePolicy boxPolicy = layout.BoxLayout.boxMeasurePolicy(ui.Alignments.Center, false, composer2);
                        composer2.startGroup(-1323940314);
                        int boxKeyHash = composer2.compoundKeyHash;
                        runtime.CompositionLocalMap boxLocalMap = composer2.currentCompositionLocalScope();
                        composable.ComposableLambda boxContent = measure.LayoutMaterializer.materializerOf(boxModifier);
                        // The applier check from the outer column is reused here.
                        if (!validApplier) {
                            runtime.ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        composer2.validateNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        runtime.ComposeRuntime.updateNode(setMeasurePolicy, composer2, boxPolicy);
                        runtime.ComposeRuntime.updateNode(setCompositionLocals, composer2, boxLocalMap);
                        if (composer2.inserting || !internal.Intrinsics.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                            GeneralUtils.writeIndexedPair(boxKeyHash, composer2, boxKeyHash, setModifierBlock);
                        }
                        browser.LayoutNodes.applyContent(0, boxContent, new runtime.ComposerWrapper(composer2), composer2, 2058660585);
                        // The header is drawn inside the box with changed 0. The following
                        // endGroup calls close, innermost first, the groups opened for the box,
                        // using true for the node group.
                        header.invoke(composer2, 0);
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                        composer2.endGroup(false);
                    }
                    // Closes the header group, which is opened even when the header is null.
                    composer2.endGroup(false);
                    Integer numValueOf = 6;
                    ((functions.ComposableSlot) content).invoke(columnScopeInstance, composer2, numValueOf);
                    GeneralUtils.writeFlags(composer2, false, true, false, false);
                }
                return unit;
            }
            default: {
                runtime.Composer composer2 = (runtime.Composer) composer;
                // This branch masks changed with 11 before comparing with 2. For example, changed
                // 2 or 6 can skip, while 3 or 10 cannot.
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ui.ModifierCompanion companionObject = ui.ModifierCompanion.INSTANCE;
                    ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(companionObject, 16);
                    layout.HorizontalArrangement startArrangement = layout.Arrangements.Start;
                    float spacing = 12;
                    // Children are spaced 12 apart, and the same 12 serves as the button content
                    // padding below.
                    layout.SpacedArrangement spacedBy = new layout.SpacedArrangement(spacing);
                    composer2.startGroup(-483455358);
                    ui.Horizontal horizontalStart = ui.Alignments.Start;
                    measure.MeasurePolicy columnPolicy = layout.ColumnLayout.columnMeasurePolicy(spacedBy, horizontalStart, composer2);
                    composer2.startGroup(-1323940314);
                    int keyHash = composer2.compoundKeyHash;
                    runtime.CompositionLocalMap localMap = composer2.currentCompositionLocalScope();
                    node.ComposeUiNode.Companion.getClass();
                    node.NodeFactory constructor = node.NodeSetters.Constructor;
                    composable.ComposableLambda columnContent = measure.LayoutMaterializer.materializerOf(paddedModifier);
                    boolean validApplier = composer2.applier instanceof runtime.Applier;
                    if (!validApplier) {
                        runtime.ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer2.validateNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.NodeSetters.SetMeasurePolicy;
                    runtime.ComposeRuntime.updateNode(setMeasurePolicy, composer2, columnPolicy);
                    node.NodeSetter setCompositionLocals = node.NodeSetters.SetCompositionLocals;
                    runtime.ComposeRuntime.updateNode(setCompositionLocals, composer2, localMap);
                    node.NodeSetter setModifierBlock = node.NodeSetters.SetModifierBlock;
                    if (composer2.inserting || !internal.Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        GeneralUtils.writeIndexedPair(keyHash, composer2, keyHash, setModifierBlock);
                    }
                    browser.LayoutNodes.applyContent(0, columnContent, new runtime.ComposerWrapper(composer2), composer2, 2058660585);
                    String stringResource = resources.SingletonLists.stringResource(R.string.referral_caption, composer2);
                    runtime.CompositionLocal localContentColor = ThemeTokens.LocalContentColor;
                    // The caption uses the current content color at 0.8 alpha and the local text
                    // style.
                    long colorWithAlpha = graphics.Color.withAlpha(0.8F, ((ColorScheme) composer2.consume(localContentColor)).value);
                    runtime.CompositionLocal localTextStyle = LocalTextStyle.LocalTextStyle;
                    TextComposables.Text(stringResource, null, colorWithAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypographyStyle) composer2.consume(localTextStyle)).textStyle, composer2, 0, 0, 65530);
                    String stringResource2 = resources.SingletonLists.stringResource(R.string.referral_code_label, composer2);
                    composer2.startGroup(952200807);
                    String code = (String) primary;
                    String codeText;
                    // A null code shows the referral_code_none string and also selects the
                    // remembered action button below.
                    if (code == null) {
                        codeText = resources.SingletonLists.stringResource(R.string.referral_code_none, composer2);
                    } else {
                        codeText = code;
                    }
                    composer2.endGroup(false);
                    widgets.SettingsComposables.SettingsItem(stringResource2, codeText, composer2, 0);
                    runtime.MutableValueState valueState = (runtime.MutableValueState) extra;
                    // With a code, a new B.m_2 is built on every composition from the proxy
                    // context, the code and valueState. The button label is a SettingsLambda
                    // remembered under a fixed key.
                    if (code != null) {
                        composer2.startGroup(-546405778);
                        ProxyButton.Button(new B.m_2((platform.ProxyContext) content, code, valueState, 4), null, false, buttons.ButtonPaddings.contentPadding(spacing), null, null, null, null,
                                null, composable.ComposableLambdas.rememberComposableLambda(composer2, 738689293, new SettingsLambda(4, valueState)), composer2, 805306368, 502);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-545789343);
                        composer2.startGroup(952226961);
                        functions.PolicyProvider policyProvider = (functions.PolicyProvider) secondary;
                        // Without a code, the LambdaAction is rebuilt only when the policy
                        // provider instance changes or nothing is remembered. valueState is not a
                        // key, so the first one captured is kept until then.
                        boolean zChangedInstance = composer2.changedInstance(policyProvider);
                        Object objRememberedValue = composer2.rememberedValue();
                        if (zChangedInstance || objRememberedValue == empty) {
                            objRememberedValue = new LambdaAction((policy.PolicyHolder) policyProvider, 11, valueState);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        functions.PolicyProvider action = (functions.PolicyProvider) objRememberedValue;
                        composer2.endGroup(false);
                        ProxyButton.Button(action, null, false, buttons.ButtonPaddings.contentPadding(spacing), null, null, null, null, null,
                                AppLambdas.lambda39, composer2, 805306368, 502);
                        composer2.endGroup(false);
                    }
                    String stringResource3 = resources.SingletonLists.stringResource(R.string.referral_active, composer2);
                    // Every count shown below comes from proxyState.referral; it is read twice but
                    // is the same field.
                    ProxyUiState proxyState = (ProxyUiState) tertiary;
                    ProxyReferralUiState proxyReferralUiState = proxyState.referral;
                    // Active over maximum: for example, 2 active of 5 allowed renders "2 / 5".
                    widgets.SettingsComposables.SettingsRow(stringResource3, proxyReferralUiState.activeReferralsCount + " / " + proxyReferralUiState.maxActiveReferrals, composer2, 0);
                    String stringResource4 = resources.SingletonLists.stringResource(R.string.referral_pending, composer2);
                    ProxyReferralUiState proxyReferralUiState2 = proxyState.referral;
                    widgets.SettingsComposables.SettingsRow(stringResource4, String.valueOf(proxyReferralUiState2.pendingReferralsCount), composer2, 0);
                    widgets.SettingsComposables.SettingsRow(resources.SingletonLists.stringResource(R.string.referral_earned_days, composer2), String.valueOf(proxyReferralUiState2.earnedDays), composer2, 0);
                    // The history gets its own column, spaced 8, with the plain Modifier companion
                    // and the same start alignment as the outer column.
                    layout.SpacedArrangement historySpacing = new layout.SpacedArrangement(8);
                    composer2.startGroup(-483455358);
                    measure.MeasurePolicy historyPolicy = layout.ColumnLayout.columnMeasurePolicy(historySpacing, horizontalStart, composer2);
                    composer2.startGroup(-1323940314);
                    int historyKeyHash = composer2.compoundKeyHash;
                    runtime.CompositionLocalMap historyLocalMap = composer2.currentCompositionLocalScope();
                    composable.ComposableLambda historyContent = measure.LayoutMaterializer.materializerOf(companionObject);
                    // The outer column's applier check is reused for the history node.
                    if (!validApplier) {
                        runtime.ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer2.validateNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeRuntime.updateNode(setMeasurePolicy, composer2, historyPolicy);
                    runtime.ComposeRuntime.updateNode(setCompositionLocals, composer2, historyLocalMap);
                    if (composer2.inserting || !internal.Intrinsics.areEqual(composer2.rememberedValue(), historyKeyHash)) {
                        GeneralUtils.writeIndexedPair(historyKeyHash, composer2, historyKeyHash, setModifierBlock);
                    }
                    browser.LayoutNodes.applyContent(0, historyContent, new runtime.ComposerWrapper(composer2), composer2, 2058660585);
                    widgets.SettingsComposables.SettingsHeader(resources.SingletonLists.stringResource(R.string.referral_history, composer2), composer2, 0);
                    List rewardHistory = proxyReferralUiState2.rewardHistory;
                    // An empty history shows a single line at 0.7 alpha in place of rows.
                    if (rewardHistory.isEmpty()) {
                        composer2.startGroup(-1298755569);
                        TextComposables.Text(resources.SingletonLists.stringResource(R.string.referral_history_empty, composer2), null, graphics.Color.withAlpha(0.7F, ((ColorScheme) composer2.consume(localContentColor)).value), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyStyle) composer2.consume(localTextStyle)).textStyle, composer2, 0, 0,
                                65530);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1298444360);
                        // One row per reward, in list order. The label is the localized
                        // referral_reward_days string with rewardDays as its only format argument,
                        // so 7 fills the placeholder with 7. The value is the transaction id
                        // turned into text.
                        Iterator it = rewardHistory.iterator();
                        while (it.hasNext()) {
                            Object[] formatArgs = new Object[1];
                            ProxyReferralRewardState proxyReferralRewardState = (ProxyReferralRewardState) it.next();
                            formatArgs[0] = proxyReferralRewardState.rewardDays;
                            String rewardLabel = host.LocalContext.getContext(composer2).getString(R.string.referral_reward_days, Arrays.copyOf(formatArgs, 1));
                            String transactionId = String.valueOf(proxyReferralRewardState.rewardTransactionId);
                            if (transactionId == null) {
                                transactionId = "";
                            }
                            widgets.SettingsComposables.SettingsRow(rewardLabel, transactionId, composer2, 0);
                        }
                        composer2.endGroup(false);
                    }
                    GeneralUtils.writeFlags(composer2, false, true, false, false);
                    GeneralUtils.writeFlags(composer2, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
