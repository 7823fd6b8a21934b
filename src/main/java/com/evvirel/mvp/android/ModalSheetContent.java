/*
 * Builds the body of a modal bottom sheet of settings as a tree of columns and rows, each opened
 * and closed by hand on the Composer. An outer column holds a title and a run of labeled sections,
 * most drawn as rounded surfaces whose content lambdas get the state and callbacks stored in the
 * fields; one section appears only when the state's extra section is visible. The theme and
 * language pickers compare state strings with fixed codes and remember their click actions across
 * recompositions. A final column holds two buttons bound to onDismiss and onAction. Every group
 * and node opened must be closed in reverse order before invoke returns.
 */
package com.evvirel.mvp.android;

import app.compose.LambdaAction;
import app.compose.SuspendActionLambda;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import callbacks.Callback;

import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.UserPlan;

import composables.ComposableLambda;
import composables.ComposableLambdas;
import kotlin.Unit;
import font.FontWeights;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import jvm.Lambda;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ModalSheetScope;
import layout.PaddingValues;
import layout.RowItems;
import layout.RowKt;
import layout.SpacedBy;
import layout.VerticalArrangement;
import material.ButtonColors;
import app.ui.screens.ButtonComposables;
import material.ButtonDefaults;
import app.ui.screens.ScreenContent;
import material.ScreenText;
import material.SettingsScreen;
import material.Surfaces;
import measure.Layouts;
import measure.MeasurePolicy;
import node.ComposeUiNodeInfo;
import node.NodeFactory;
import node.Setter;
import platform.PlatformService;
import resources.SingletonLists;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.CompositionLocalScope;
import runtime.ContentLambda;
import runtime.EmptyValue;
import runtime.MutableValueState;
import screens.WebViewHelper;
import settings.Preferences;
import app.settings.ScreenContentLambda;
import shapes.RoundedShape;
import shapes.Shapes;
import support.DataClassUtil;
import text.TextStyleHolder;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class ModalSheetContent extends Lambda implements Function3 {
  /**
   * This is the screen state read during composition. extraSection.visible gates one section,
   * theme and language select radio options, and toggle.checked drives the checkbox. The same
   * object also goes into several section lambdas.
   */
  public final ProxyUiState settings;
  public final String title;
  /**
   * Passed together with title, and only to the connection section's content lambda.
   */
  public final MutableValueState titleState;
  public final UserPlan proxy;
  /**
   * Typed as Function0 but always set from a SuspendActionLambda, which invoke casts back before
   * handing it to the subscription section.
   */
  public final Function0 handler;
  public final Context context;
  public final String label;
  /**
   * Set from a Callback and cast back for the extra section, the only place it is read. label,
   * sheetState and sheetShown are likewise used only there.
   */
  public final Function0 callback;
  public final PlatformService sheetState;
  public final MutableValueState sheetShown;
  /**
   * The three Preferences stored as Function1 feed the theme options, the language options and the
   * checkbox, in that order.
   */
  public final Function1 onThemeSelected;
  public final Function1 onLanguageSelected;
  public final Function1 onConfirm;
  /**
   * onDismiss goes to the first button of the last column and onAction to the second.
   */
  public final Function0 onDismiss;
  public final Function0 onAction;

  /**
   * Arity 3 matches invoke's scope, composer and flags parameters.
   */
  public ModalSheetContent(ProxyUiState proxyUiState, String str, MutableValueState mutableValueState, UserPlan userPlan, SuspendActionLambda suspendActionLambda, Context context, String str2, Callback callback, PlatformService sheetState, MutableValueState mutableValueState2, Preferences preferences, Preferences preferences2, Preferences preferences3, Function0 onDismiss, LambdaAction lambdaAction) {
    super(3);
    this.settings = proxyUiState;
    this.title = str;
    this.titleState = mutableValueState;
    this.proxy = userPlan;
    this.handler = suspendActionLambda;
    this.context = context;
    this.label = str2;
    this.callback = callback;
    this.sheetState = sheetState;
    this.sheetShown = mutableValueState2;
    this.onThemeSelected = preferences;
    this.onLanguageSelected = preferences2;
    this.onConfirm = preferences3;
    this.onDismiss = onDismiss;
    this.onAction = lambdaAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ModalSheetScope modalSheetScope = (ModalSheetScope) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    // Rejects a null scope by throwing before any group is opened.
    Intrinsics.checkNotNullParameter(modalSheetScope, "$this$ModalBottomSheet");
    // Skips the whole body only when the composer can skip and the masked flags equal 16. For
    // example, flags 16 give 16 & 81 = 16 and may skip, 18 also gives 16, but 17 gives 17 and
    // always composes.
    if ((intValue & 81) == 16 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      // fillElement is reused later as the base of the sheet modifier, both option rows and both
      // buttons.
      FillElement fillElement = c_2.a;
      Modifier navigationBarsPadding = SingletonLists.navigationBarsPadding(fillElement, SingletonLists.windowInsets(composer));
      // size24 is passed into the modifier chain below and also spaces the outer column's
      // children.
      float size24 = 24;
      Modifier modifier = b_2.i(b_2.h(navigationBarsPadding, size24, 0.0f, 2), 0.0f, 0.0f, 0.0f, 40, 7);
      VerticalArrangement vertical = Arrangement.Top;
      SpacedBy spacedBy = new SpacedBy(size24);
      composer.startReplaceableGroup(-483455358);
      // Children of the outer column are aligned to the start; the same horizontal alignment is
      // reused for every section column.
      HorizontalAlignment horizontal = Alignment.Start;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      // The compound key hash is captured before the node is created, and is written to the node
      // below only when needed.
      int keyHash = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope = composer.currentCompositionLocalScope();
      NodeFactory nodeFactory = ComposeUiNodeInfo.constructor;
      ComposableLambda materialize = Layouts.materialize(modifier);
      // The applier is read once and reused by the check that is repeated for every column and
      // row.
      Applier applier = composer.applier;
      // A composer whose applier is not an Applier stops composition with a runtime error.
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      // A new layout node is created on first composition; on recomposition the existing node is
      // reused and only its setters run.
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      // These three setters are fetched once and reused by every later column and row.
      Setter setter = ComposeUiNodeInfo.setMeasurePolicy;
      ComposerKt.set(setter, composer, columnMeasurePolicy);
      Setter setter2 = ComposeUiNodeInfo.setCompositionLocalMap;
      ComposerKt.set(setter2, composer, currentCompositionLocalScope);
      Setter setter3 = ComposeUiNodeInfo.setCompositeKeyHash;
      // Writing the key hash only when inserting, or when the remembered value differs, avoids
      // rewriting an unchanged node.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        GeneralUtils.writeIndexedPair(keyHash, composer, keyHash, setter3);
      }
      DataClassUtil.compose(0, materialize, new ContentLambda(composer), composer, 2058660585);
      // The sheet title is the first child of the outer column, styled with the typography title
      // style and a fixed font weight.
      String stringResource = SingletonLists.stringResource(R.string.settings_title, composer);
      TextStyleHolder textStyleHolder = ButtonComposables.typography(composer).titleStyle;
      ScreenText.text(stringResource, null, 0L, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composer, 196608, 0, 65502);
      // 12 spaces the children of each section column, and each section column is materialized
      // from the bare companion, with no modifier of its own.
      float size12 = 12;
      SpacedBy spacedBy2 = new SpacedBy(size12);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spacedBy2, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash2 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
      ComposableLambda materialize2 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy2);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope2);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
        GeneralUtils.writeIndexedPair(keyHash2, composer, keyHash2, setter3);
      }
      DataClassUtil.compose(0, materialize2, new ContentLambda(composer), composer, 2058660585);
      // Every section follows the same pattern: a column spaced by 12, a label from a string
      // resource, then a surface with a 16 rounded shape and the theme's primary color wrapping a
      // section lambda.
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_section_connection, composer), composer, 0);
      long primaryColor = ButtonComposables.colors(composer).primary;
      float size16 = 16;
      RoundedShape roundedShape = Shapes.rounded(size16);
      // proxyUiState is kept in a local and reused by later sections, including the conditional
      // one and the checkbox.
      ProxyUiState proxyUiState = this.settings;
      String titleText = this.title;
      MutableValueState mutableValueState = this.titleState;
      Surfaces.surface(null, roundedShape, primaryColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, -1948587643, new ScreenContent(proxyUiState, titleText, mutableValueState, 3)), composer, 12582912, 121);
      // These four closings balance the groups and node opened for this section; dropping or
      // reordering one misaligns every group after it.
      composer.endGroup(false);
      composer.endGroup(true);
      composer.endGroup(false);
      composer.endGroup(false);
      SpacedBy spacedBy3 = new SpacedBy(size12);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(spacedBy3, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash3 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
      ComposableLambda materialize3 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy3);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope3);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
        GeneralUtils.writeIndexedPair(keyHash3, composer, keyHash3, setter3);
      }
      DataClassUtil.compose(0, materialize3, new ContentLambda(composer), composer, 2058660585);
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_section_list, composer), composer, 0);
      long primaryColor2 = ButtonComposables.colors(composer).primary;
      // The list section lambda receives only the state.
      Surfaces.surface(null, Shapes.rounded(size16), primaryColor2, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, 1104950126, new ScreenContentLambda(10, proxyUiState)), composer, 12582912, 121);
      composer.endGroup(false);
      composer.endGroup(true);
      composer.endGroup(false);
      composer.endGroup(false);
      SpacedBy spacedBy4 = new SpacedBy(size12);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(spacedBy4, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash4 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
      ComposableLambda materialize4 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy4);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope4);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
        GeneralUtils.writeIndexedPair(keyHash4, composer, keyHash4, setter3);
      }
      DataClassUtil.compose(0, materialize4, new ContentLambda(composer), composer, 2058660585);
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_subscription, composer), composer, 0);
      long primaryColor3 = ButtonComposables.colors(composer).primary;
      RoundedShape roundedShape2 = Shapes.rounded(size16);
      // The cast back to SuspendActionLambda holds because the constructor accepts only that type
      // for handler.
      SuspendActionLambda suspendActionLambda = (SuspendActionLambda) this.handler;
      UserPlan userPlan = this.proxy;
      // The subscription section gets the plan, the state and the handler.
      Surfaces.surface(null, roundedShape2, primaryColor3, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, 1238537037, new ScreenContent(userPlan, proxyUiState, suspendActionLambda, 4)), composer, 12582912, 121);
      composer.endGroup(false);
      composer.endGroup(true);
      composer.endGroup(false);
      composer.endGroup(false);
      SpacedBy spacedBy5 = new SpacedBy(size12);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy5 = ColumnKt.columnMeasurePolicy(spacedBy5, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash5 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope5 = composer.currentCompositionLocalScope();
      ComposableLambda materialize5 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy5);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope5);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash5)) {
        GeneralUtils.writeIndexedPair(keyHash5, composer, keyHash5, setter3);
      }
      DataClassUtil.compose(0, materialize5, new ContentLambda(composer), composer, 2058660585);
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_section_primary, composer), composer, 0);
      long primaryColor4 = ButtonComposables.colors(composer).primary;
      RoundedShape roundedShape3 = Shapes.rounded(size16);
      // The primary and secondary sections build their content from the same Context and differ
      // only in the second argument, 0 or 1.
      Context context = this.context;
      Surfaces.surface(null, roundedShape3, primaryColor4, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, 1372123948, new SettingsScreenLambda(context, 0)), composer, 12582912, 121);
      composer.endGroup(false);
      composer.endGroup(true);
      composer.endGroup(false);
      composer.endGroup(false);
      SpacedBy spacedBy6 = new SpacedBy(size12);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy6 = ColumnKt.columnMeasurePolicy(spacedBy6, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash6 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope6 = composer.currentCompositionLocalScope();
      ComposableLambda materialize6 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy6);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope6);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash6)) {
        GeneralUtils.writeIndexedPair(keyHash6, composer, keyHash6, setter3);
      }
      DataClassUtil.compose(0, materialize6, new ContentLambda(composer), composer, 2058660585);
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_section_secondary, composer), composer, 0);
      long primaryColor5 = ButtonComposables.colors(composer).primary;
      Surfaces.surface(null, Shapes.rounded(size16), primaryColor5, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, 1505710859, new SettingsScreenLambda(context, 1)), composer, 12582912, 121);
      // Stands where earlier sections make four endGroup calls, here closing the secondary section
      // column.
      GeneralUtils.writeFlags(composer, false, true, false, false);
      // This group is opened and closed whether or not the extra section shows, so the sections
      // after it meet the same group structure in both cases.
      composer.startReplaceableGroup(1975407741);
      // Optional section, only composed when the state enables it
      if (proxyUiState.extraSection.visible) {
        SpacedBy spacedBy7 = new SpacedBy(size12);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy7 = ColumnKt.columnMeasurePolicy(spacedBy7, horizontal, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash7 = composer.compoundKeyHash;
        CompositionLocalScope currentCompositionLocalScope7 = composer.currentCompositionLocalScope();
        ComposableLambda materialize7 = Layouts.materialize(modifierCompanion);
        if (!(applier instanceof Applier)) {
          ComposerKt.composeRuntimeError();
          throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposerKt.set(setter, composer, columnMeasurePolicy7);
        ComposerKt.set(setter2, composer, currentCompositionLocalScope7);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash7)) {
          GeneralUtils.writeIndexedPair(keyHash7, composer, keyHash7, setter3);
        }
        DataClassUtil.compose(0, materialize7, new ContentLambda(composer), composer, 2058660585);
        WebViewHelper.label(SingletonLists.stringResource(R.string.settings_section_extra, composer), composer, 0);
        long primaryColor6 = ButtonComposables.colors(composer).primary;
        RoundedShape roundedShape4 = Shapes.rounded(size16);
        Callback callback = (Callback) this.callback;
        String labelText = this.label;
        PlatformService sheetState = this.sheetState;
        MutableValueState sheetShown = this.sheetShown;
        Surfaces.surface(null, roundedShape4, primaryColor6, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, 774894794, new SettingsScreen(labelText, callback, proxyUiState, sheetState, sheetShown)), composer, 12582912, 121);
        // Closes the extra section column inside the branch, so nothing is left open when visible
        // is false.
        GeneralUtils.writeFlags(composer, false, true, false, false);
      }
      // Closes the conditional group in both cases.
      composer.endGroup(false);
      // The theme column holds the theme label and row, and also the language label and row; it is
      // closed only after both rows.
      SpacedBy spacedBy8 = new SpacedBy(size12);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy8 = ColumnKt.columnMeasurePolicy(spacedBy8, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash8 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope8 = composer.currentCompositionLocalScope();
      ComposableLambda materialize8 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy8);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope8);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash8)) {
        GeneralUtils.writeIndexedPair(keyHash8, composer, keyHash8, setter3);
      }
      DataClassUtil.compose(0, materialize8, new ContentLambda(composer), composer, 2058660585);
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_theme, composer), composer, 0);
      // The option rows and the last two columns are spaced by 8 instead of 12.
      float size8 = 8;
      SpacedBy spacedBy9 = new SpacedBy(size8);
      // A row instead of a column: it opens a different group key and uses a row measure policy
      // that centers its options vertically.
      composer.startReplaceableGroup(693286680);
      VerticalAlignment vertical2 = Alignment.CenterVertically;
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy9, vertical2, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash9 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope9 = composer.currentCompositionLocalScope();
      // The row is materialized from fillElement rather than the bare companion the section
      // columns use.
      ComposableLambda materialize9 = Layouts.materialize(fillElement);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, rowMeasurePolicy);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope9);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash9)) {
        GeneralUtils.writeIndexedPair(keyHash9, composer, keyHash9, setter3);
      }
      DataClassUtil.compose(0, materialize9, new ContentLambda(composer), composer, 2058660585);
      // Theme selection
      String theme = proxyUiState.theme;
      // areEqual is null-safe. A theme of "dark" gives isLight false and isDark true, while null
      // or any other string leaves both options unselected.
      boolean isLight = Intrinsics.areEqual(theme, "light");
      composer.startReplaceableGroup(-1537092321);
      Function1 onThemeSelected = this.onThemeSelected;
      // The click action is rebuilt only when onThemeSelected differs from the last composition or
      // nothing has been remembered yet; otherwise the same PreferenceSetterAction object is
      // reused.
      boolean changed = composer.changed(onThemeSelected);
      Object rememberedValue = composer.rememberedValue();
      EmptyValue empty = ComposerCompanion.Empty;
      if (changed || rememberedValue == empty) {
        Preferences preferences = (Preferences) onThemeSelected;
        // The first argument chooses the action: Light uses 0 and Dark 1, while the language
        // options use 2 and 3.
        rememberedValue = new PreferenceSetterAction(0, preferences);
        composer.updateRememberedValue(rememberedValue);
      }
      Function0 onLight = (Function0) rememberedValue;
      // Each remembered action has its own small group, opened before the lookup and closed after
      // it.
      composer.endGroup(false);
      // The option labels are fixed strings, not string resources like the section labels.
      WebViewHelper.radioOption("Light", isLight, onLight, RowItems.itemModifier(), composer, 6);
      boolean isDark = Intrinsics.areEqual(theme, "dark");
      composer.startReplaceableGroup(-1537085634);
      boolean changed2 = composer.changed(onThemeSelected);
      Object rememberedValue2 = composer.rememberedValue();
      if (changed2 || rememberedValue2 == empty) {
        Preferences preferences = (Preferences) onThemeSelected;
        rememberedValue2 = new PreferenceSetterAction(1, preferences);
        composer.updateRememberedValue(rememberedValue2);
      }
      Function0 onDark = (Function0) rememberedValue2;
      composer.endGroup(false);
      WebViewHelper.radioOption("Dark", isDark, onDark, RowItems.itemModifier(), composer, 6);
      // Closes the theme row; the language label that follows still belongs to the theme column.
      GeneralUtils.writeFlags(composer, false, true, false, false);
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_language, composer), composer, 0);
      SpacedBy spacedBy10 = new SpacedBy(size8);
      composer.startReplaceableGroup(693286680);
      MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(spacedBy10, vertical2, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash10 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope10 = composer.currentCompositionLocalScope();
      ComposableLambda materialize10 = Layouts.materialize(fillElement);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, rowMeasurePolicy2);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope10);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash10)) {
        GeneralUtils.writeIndexedPair(keyHash10, composer, keyHash10, setter3);
      }
      DataClassUtil.compose(0, materialize10, new ContentLambda(composer), composer, 2058660585);
      // Language selection
      String language = proxyUiState.language;
      // The language codes compared are "ru" and "en"; a language of "de" or null selects neither
      // option.
      boolean isRussian = Intrinsics.areEqual(language, "ru");
      composer.startReplaceableGroup(-1537071521);
      Function1 onLanguageSelected = this.onLanguageSelected;
      boolean changed3 = composer.changed(onLanguageSelected);
      Object rememberedValue3 = composer.rememberedValue();
      // Follows the same remember rule as the theme options, keyed on onLanguageSelected.
      if (changed3 || rememberedValue3 == empty) {
        Preferences preferences2 = (Preferences) onLanguageSelected;
        rememberedValue3 = new PreferenceSetterAction(2, preferences2);
        composer.updateRememberedValue(rememberedValue3);
      }
      Function0 onRussian = (Function0) rememberedValue3;
      composer.endGroup(false);
      WebViewHelper.radioOption("Русский", isRussian, onRussian, RowItems.itemModifier(), composer, 6);
      boolean isEnglish = Intrinsics.areEqual(language, "en");
      composer.startReplaceableGroup(-1537064705);
      boolean changed4 = composer.changed(onLanguageSelected);
      Object rememberedValue4 = composer.rememberedValue();
      if (changed4 || rememberedValue4 == empty) {
        Preferences preferences2 = (Preferences) onLanguageSelected;
        rememberedValue4 = new PreferenceSetterAction(3, preferences2);
        composer.updateRememberedValue(rememberedValue4);
      }
      Function0 onEnglish = (Function0) rememberedValue4;
      composer.endGroup(false);
      WebViewHelper.radioOption("English", isEnglish, onEnglish, RowItems.itemModifier(), composer, 6);
      GeneralUtils.writeFlags(composer, false, true, false, false);
      // Closes the theme column after both rows.
      composer.endGroup(false);
      composer.endGroup(true);
      composer.endGroup(false);
      composer.endGroup(false);
      SpacedBy spacedBy11 = new SpacedBy(size8);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy9 = ColumnKt.columnMeasurePolicy(spacedBy11, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash11 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope11 = composer.currentCompositionLocalScope();
      ComposableLambda materialize11 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy9);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope11);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash11)) {
        GeneralUtils.writeIndexedPair(keyHash11, composer, keyHash11, setter3);
      }
      DataClassUtil.compose(0, materialize11, new ContentLambda(composer), composer, 2058660585);
      WebViewHelper.label(SingletonLists.stringResource(R.string.settings_section_options, composer), composer, 0);
      String checkboxText = SingletonLists.stringResource(R.string.settings_checkbox, composer);
      boolean checked = proxyUiState.toggle.checked;
      Preferences preferences3 = (Preferences) this.onConfirm;
      // Unlike the radio actions, this click action is built anew on every composition; it carries
      // both the onConfirm preferences and the state, with 12 passed as given.
      WebViewHelper.checkboxOption(checkboxText, checked, new LambdaAction(preferences3, 12, proxyUiState), composer, 0);
      composer.endGroup(false);
      composer.endGroup(true);
      composer.endGroup(false);
      composer.endGroup(false);
      SpacedBy spacedBy12 = new SpacedBy(size8);
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy10 = ColumnKt.columnMeasurePolicy(spacedBy12, horizontal, composer);
      composer.startReplaceableGroup(-1323940314);
      int keyHash12 = composer.compoundKeyHash;
      CompositionLocalScope currentCompositionLocalScope12 = composer.currentCompositionLocalScope();
      ComposableLambda materialize12 = Layouts.materialize(modifierCompanion);
      if (!(applier instanceof Applier)) {
        ComposerKt.composeRuntimeError();
        throw null;
      }
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerKt.set(setter, composer, columnMeasurePolicy10);
      ComposerKt.set(setter2, composer, currentCompositionLocalScope12);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash12)) {
        GeneralUtils.writeIndexedPair(keyHash12, composer, keyHash12, setter3);
      }
      // The last column invokes its materialized modifier and opens its content group directly,
      // with the same 2058660585 key that earlier columns pass to DataClassUtil.compose.
      materialize12.invoke(new ContentLambda(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // An even padding of 16 on all four sides is passed to the first button.
      PaddingValues paddingValues = new PaddingValues(size16, size16, size16, size16);
      ComposableLambda primaryContent = ComposableSingletons.primaryButtonContent;
      // The first button gets onDismiss, fillElement and primaryButtonContent.
      ButtonComposables.buttonRow(this.onDismiss, fillElement, false, null, null, null, null, paddingValues, null, primaryContent, composer, 817889328, 380);
      PaddingValues contentPadding = ButtonDefaults.contentPadding;
      // The second button's colors come from the theme's container and content colors, and it uses
      // a 12 rounded shape instead of the 16 used by the surfaces.
      ButtonColors buttonColors = ButtonDefaults.buttonColors(ButtonComposables.colors(composer).containerColor, ButtonComposables.colors(composer).contentColor, composer);
      RoundedShape actionShape = Shapes.rounded(size12);
      ComposableLambda secondaryContent = ComposableSingletons.secondaryButtonContent;
      ButtonComposables.actionButton(this.onAction, fillElement, false, actionShape, buttonColors, null, null, null, null, secondaryContent, composer, 805306416, 484);
      // Two closings in a row: the first ends the button column and the second ends the outer
      // column opened at the start.
      GeneralUtils.writeFlags(composer, false, true, false, false);
      GeneralUtils.writeFlags(composer, false, true, false, false);
    }
    // Unit is returned both after skipping and after a full composition.
    return Unit.INSTANCE;
  }
}
