/*
 * Supplies 23 shared two-argument composable bodies that all run through one invoke, each instance
 * picking its branch by the index it was built with. Every branch casts the first argument to a
 * Composer and reads the second as an int flag word. It emits its content unless the flag test and
 * the composer's skipping state both call for a skip. Branches emit a text label, an action
 * button, a divider, or a column of several texts. Two branches build a vector icon on first use
 * and keep it in a static field for later calls.
 */
package com.evvirel.mvp.android;

import callbacks.Function2;
import columns.Arrangements;
import columns.ColumnPolicies;
import columns.Spacing;
import columns.VerticalArrangement;
import content.ComposableContent;
import kotlin.Unit;
import fonts.FontWeights;
import helpers.MenuIcons;
import iconcache.MenuIconCache;
import icons.CommonIcons;
import kotlin.jvm.internal.Intrinsics;
import lambdas.Lambda;
import material.ActionButtons;
import material.AppColors;
import app.ui.screens.ButtonComposables;
import material.DividerComposables;
import material.LocalColors;
import material.TextComposables;
import math.MathUtil;
import measure.Materializers;
import measure.MeasurePolicy;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.UiNodeSetters;
import paint.Colors;
import paint.SolidColor;
import resources.SingletonLists;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.LocalMap;
import runtime.PathBuilder;
import runtime.SkippableUpdater;
import textlayout.TextAlign;
import textstyles.TextStyle;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import util.ComposeUtils;
import vectors.ImageVector;
import vectors.ImageVectorBuilder;
import vectors.VectorDefaults;

public final class MenuComposables extends Lambda implements Function2 {
    /**
     * Picks the branch that invoke runs. Values 0 to 21 have their own case, and any other value,
     * including the 22 of the last shared instance, falls to the default menu button.
     */
    public final int index;

    /**
     * The arity goes straight to Lambda. Every shared instance below passes 2, matching the
     * composer and flag arguments that invoke takes.
     */
    public MenuComposables(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts in the chosen
     * branch throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object n) {
        // Base modifier for the branches that need one (cases 8, 12, 13, 14, 15 and 17). The other
        // button branches pass null.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // The single Unit value returned by every branch, so callers cannot tell branches apart by
        // the result.
        Unit result = Unit.INSTANCE;

        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Content is emitted unless (n & 11) equals 2 and the composer is skipping. For
                // example, n = 2 or n = 6 with a skipping composer goes to skipToGroupEnd, while n
                // = 0 or n = 3 always emits. Every branch below opens with this same guard.
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Server URL label with every optional argument left at zero or null. The
                    // trailing 131070 is shared by the plain labels in cases 0 to 4, 6, 7, 9, 10
                    // and 19 and by the texts of case 8.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.label_server_url, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    // Reached only when both skip conditions hold, and nothing is emitted on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Same shape as case 0, showing the user ID label resource.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.label_user_id, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Token label, built with the same defaults as case 0.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.label_token, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Address label, built with the same defaults as case 0.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.label_address, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 4: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Extra label, built with the same defaults as case 0.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.label_extra, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 5: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Close button labelled from a string resource, with no modifier and default
                    // tint. Case 16 uses the same icon with a literal "Close" label and a flag
                    // value of 48 instead of 0.
                    ActionButtons.ActionButton(CommonIcons.closeIcon(), SingletonLists.stringResource(R.string.action_close, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 6: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Plain label read from the menu_text_6 resource.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.menu_text_6, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 7: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Text for the checkbox setting only; the checkbox itself is not emitted here.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.settings_checkbox, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 8: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    VerticalArrangement top = Arrangements.top;
                    // The 8-unit spacing and the start alignment passed to columnMeasurePolicy set
                    // how the column places its four texts.
                    Spacing spacing = new Spacing(8);
                    // Group keys are constants, so every pass opens the same groups in the same
                    // order. The four endGroup calls at the end of this branch must balance them.
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // Captured once and used both for the remembered-value comparison and as the
                    // value written to the node.
                    int composite = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    NodeFactory constructor = UiNodeSetters.constructor;
                    // Materialized from the empty modifier. Case 13 materializes the modifier
                    // returned by b_2.g instead.
                    ComposableContent layoutContent = Materializers.materializerOf(modifier);
                    // If the applier has another type, invalidApplier is called. Should it return,
                    // throw null raises a NullPointerException, so startNode is never reached with
                    // the wrong applier.
                    if (!(composer.applier instanceof Applier)) {
                        ComposerHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // While inserting, a new node is created from the shared constructor.
                    // Otherwise useNode takes the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and local map are handed to the node on every pass; only the
                    // key hash update below is guarded.
                    ComposerHelpers.set(UiNodeSetters.setMeasurePolicy, composer, policy);
                    ComposerHelpers.set(UiNodeSetters.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // Only refresh the node's key hash when inserting or when it changed.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), composite)) {
                        ComposeGroups.updateCompositeKeyHash(composite, composer, composite, setKeyHash);
                    }
                    // Applies the materialized modifier content. The texts that follow are emitted
                    // after it and before the groups close, inside this column.
                    ComposeUtils.applyContent(0, layoutContent, new SkippableUpdater(composer), composer, 2058660585);
                    // Intro line first, then three steps. Each step string gets its number in
                    // front, so steps_1 becomes "1. " followed by that resource's text.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.steps_intro, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                    TextComposables.Text(
                            ComposeUtils.concat("1. ", SingletonLists.stringResource(R.string.steps_1, composer)),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                    TextComposables.Text(
                            ComposeUtils.concat("2. ", SingletonLists.stringResource(R.string.steps_2, composer)),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                    TextComposables.Text(
                            ComposeUtils.concat("3. ", SingletonLists.stringResource(R.string.steps_3, composer)),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                    // Four closes with the flags false, true, false, false balance what this
                    // branch opened. Changing their number or order would leave the composer's
                    // groups mismatched.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 9: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Plain label for the info setting.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.settings_info_label, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 10: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Plain label for the toggle setting; only the text is emitted.
                    TextComposables.Text(
                            SingletonLists.stringResource(R.string.settings_toggle_label, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 11: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Menu button with a literal label. Case 18 and the default branch make
                    // exactly the same call.
                    ActionButtons.ActionButton(MenuIcons.menuIcon(), "Menu", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 12: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Clear button tinted with the accent color read from LocalColors.current. The
                    // composer must provide an AppColors there or the cast fails.
                    ActionButtons.ActionButton(
                            CommonIcons.closeIcon(),
                            "Clear",
                            androidx.compose.foundation.layout.c_2.g(modifier, 16),
                            ((AppColors) composer.consume(LocalColors.current)).accent,
                            composer,
                            432,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 13: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Unlike case 8, the column is built on the modifier returned by b_2.g and
                    // centres its children horizontally.
                    Modifier modifier2 = androidx.compose.foundation.layout.b_2.g(modifier, 16, 14);
                    VerticalArrangement top = Arrangements.top;
                    Spacing measure = new Spacing(8);
                    HorizontalAlignment horizontal = Alignments.centerHorizontally;
                    // Same group, node and key-hash sequence as case 8; only the modifier and the
                    // horizontal alignment differ.
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(measure, horizontal, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int composite = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    NodeFactory constructor = UiNodeSetters.constructor;
                    ComposableContent layoutContent = Materializers.materializerOf(modifier2);
                    if (!(composer.applier instanceof Applier)) {
                        ComposerHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(UiNodeSetters.setMeasurePolicy, composer, policy);
                    ComposerHelpers.set(UiNodeSetters.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    // Only refresh the node's key hash when inserting or when it changed.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), composite)) {
                        ComposeGroups.updateCompositeKeyHash(composite, composer, composite, setKeyHash);
                    }
                    ComposeUtils.applyContent(0, layoutContent, new SkippableUpdater(composer), composer, 2058660585);
                    // The first note uses FontWeights.Normal with the headline style. The four
                    // notes after it switch to the muted color with body or caption styles.
                    String statusText = SingletonLists.stringResource(R.string.plan_access_note, composer);
                    TextStyle headlineStyle = ButtonComposables.typography(composer).headline;
                    // All five texts in this column pass the same TextAlign value. The headline
                    // carries the font weight, so its flag value and mask differ from those of the
                    // muted notes.
                    TextComposables.Text(
                            statusText,
                            null,
                            0L,
                            0L,
                            null,
                            FontWeights.Normal,
                            null,
                            0L,
                            null,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            headlineStyle,
                            composer,
                            196608,
                            0,
                            64990
                    );
                    String statusText2 = SingletonLists.stringResource(R.string.plan_note_2, composer);
                    TextStyle bodyStyle = ButtonComposables.typography(composer).body;
                    // ButtonComposables.colors and typography are read again for each text, so
                    // every note uses the values current on this pass.
                    TextComposables.Text(
                            statusText2,
                            null,
                            ButtonComposables.colors(composer).muted,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composer,
                            0,
                            0,
                            65018
                    );
                    String statusText3 = SingletonLists.stringResource(R.string.plan_note_1, composer);
                    TextStyle bodyStyle2 = ButtonComposables.typography(composer).body;
                    TextComposables.Text(
                            statusText3,
                            null,
                            ButtonComposables.colors(composer).muted,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle2,
                            composer,
                            0,
                            0,
                            65018
                    );
                    String statusText4 = SingletonLists.stringResource(R.string.plan_note_3, composer);
                    TextStyle bodyStyle3 = ButtonComposables.typography(composer).body;
                    TextComposables.Text(
                            statusText4,
                            null,
                            ButtonComposables.colors(composer).muted,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle3,
                            composer,
                            0,
                            0,
                            65018
                    );
                    // The footnote is the only text in this column that uses the caption style.
                    String statusText5 = SingletonLists.stringResource(R.string.plan_footnote, composer);
                    TextStyle captionStyle = ButtonComposables.typography(composer).caption;
                    TextComposables.Text(
                            statusText5,
                            null,
                            ButtonComposables.colors(composer).muted,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            captionStyle,
                            composer,
                            0,
                            0,
                            65018
                    );
                    // Closes the groups with the same flag sequence as the four endGroup calls in
                    // case 8. It must stay the last step before the branch returns.
                    ComposeGroups.endGroups(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 14: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // A null value means no earlier pass has built the icon yet.
                    ImageVector vec = MathUtil.infoIcon;
                    // Builds the icon once and caches it.
                    if (vec == null) {
                        // A 24 by 24 viewport. The path traces a circle of radius 10 centred at
                        // (12,12), a bar from (11,11) to (13,17) and a square from (11,7) to
                        // (13,9).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DefaultFillType;
                        SolidColor brush = new SolidColor(Colors.Black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // Traced: start at (12,2), curve to (2,12), then the relative reflective
                        // curves reach (12,22) and (22,12), and the last one returns to (12,2).
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        // From (13,17) the relative steps go left 2, up 6, right 2 and down 6,
                        // closing the bar at x 11 to 13.
                        pathBuilder.moveTo(13.0f, 17.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-6.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.close();
                        // From (13,9) the steps go left 2, up to (11,7), right 2 and down 2,
                        // closing the 2 by 2 square.
                        pathBuilder.moveTo(13.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.lineTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // All three subpaths are added as one path painted with the black brush.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, 2, 1.0f);
                        vec = builder.build();
                        // Later passes find this stored vector and skip the build, and every
                        // caller shares it.
                        MathUtil.infoIcon = vec;
                    }
                    // Info button labelled from a resource, given the c_2.g modifier with 20 and
                    // tinted with iconTint from LocalColors.current.
                    ActionButtons.ActionButton(
                            vec,
                            SingletonLists.stringResource(R.string.action_info, composer),
                            androidx.compose.foundation.layout.c_2.g(modifier, 20),
                            ((AppColors) composer.consume(LocalColors.current)).iconTint,
                            composer,
                            384,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 15: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    ImageVector icon = MenuIconCache.menuIcon;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        // Three subpaths each trace a circle of radius 2, centred at (12,6),
                        // (12,12) and (12,18). For the first, the relative moves from (12,8) reach
                        // (14,6), (12,4), (10,6) and back to (12,8).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DefaultFillType;
                        SolidColor brush = new SolidColor(Colors.Black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        pathBuilder.moveTo(12.0f, 8.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 16.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush, 1.0f, 2, 1.0f);
                        icon = builder.build();
                        // Stored in MenuIconCache rather than MathUtil, so this icon and the info
                        // icon are built and cached independently.
                        MenuIconCache.menuIcon = icon;
                    }
                    // Uses the same c_2.g modifier with 20 and iconTint as case 14, with a literal
                    // "Menu" label.
                    ActionButtons.ActionButton(
                            icon,
                            "Menu",
                            androidx.compose.foundation.layout.c_2.g(modifier, 20),
                            ((AppColors) composer.consume(LocalColors.current)).iconTint,
                            composer,
                            432,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 16: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Close button with a literal label and no modifier or tint.
                    ActionButtons.ActionButton(CommonIcons.closeIcon(), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 17: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Close Tab button given the c_2.g modifier with 16 and tinted with the muted
                    // color from LocalColors.current.
                    ActionButtons.ActionButton(
                            CommonIcons.closeIcon(),
                            "Close Tab",
                            androidx.compose.foundation.layout.c_2.g(modifier, 16),
                            ((AppColors) composer.consume(LocalColors.current)).muted,
                            composer,
                            432,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 18: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    ActionButtons.ActionButton(MenuIcons.menuIcon(), "Menu", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 19: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Plain label read from the menu_text_19 resource with default styling.
                    String statusText2 = SingletonLists.stringResource(R.string.menu_text_19, composer);
                    TextComposables.Text(
                            statusText2,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 20: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Divider with every optional argument left at its zero or null value.
                    DividerComposables.INSTANCE.Divider(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 21: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    String statusText2 = SingletonLists.stringResource(R.string.menu_text_21, composer);
                    // The only single-label branch that sets FontWeights.Normal. That is why its
                    // flag value and mask differ from the other plain labels.
                    TextComposables.Text(
                            statusText2,
                            null,
                            0L,
                            0L,
                            null,
                            FontWeights.Normal,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            196608,
                            0,
                            131038
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }

            // Reached by index 22 and by any index outside 0 to 21. It renders the same menu
            // button as cases 11 and 18.
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) n).intValue() & 11) != 2 || !composer.isSkipping()) {
                    ActionButtons.ActionButton(MenuIcons.menuIcon(), "Menu", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    /**
     * One shared instance per branch, each with arity 2 and its own index. Callers pick a branch
     * by picking an instance.
     */
    public static final MenuComposables singleton0 = new MenuComposables(2, 0);
    public static final MenuComposables singleton1 = new MenuComposables(2, 1);
    public static final MenuComposables singleton2 = new MenuComposables(2, 2);
    public static final MenuComposables singleton3 = new MenuComposables(2, 3);
    public static final MenuComposables singleton4 = new MenuComposables(2, 4);
    public static final MenuComposables singleton5 = new MenuComposables(2, 5);
    public static final MenuComposables singleton6 = new MenuComposables(2, 6);
    public static final MenuComposables singleton7 = new MenuComposables(2, 7);
    public static final MenuComposables singleton8 = new MenuComposables(2, 8);
    public static final MenuComposables singleton9 = new MenuComposables(2, 9);
    public static final MenuComposables singleton10 = new MenuComposables(2, 10);
    public static final MenuComposables singleton11 = new MenuComposables(2, 11);
    public static final MenuComposables singleton12 = new MenuComposables(2, 12);
    public static final MenuComposables singleton13 = new MenuComposables(2, 13);
    public static final MenuComposables singleton14 = new MenuComposables(2, 14);
    public static final MenuComposables singleton15 = new MenuComposables(2, 15);
    public static final MenuComposables singleton16 = new MenuComposables(2, 16);
    public static final MenuComposables singleton17 = new MenuComposables(2, 17);
    public static final MenuComposables singleton18 = new MenuComposables(2, 18);
    public static final MenuComposables singleton19 = new MenuComposables(2, 19);
    public static final MenuComposables singleton20 = new MenuComposables(2, 20);
    public static final MenuComposables singleton21 = new MenuComposables(2, 21);
    /**
     * Index 22 has no case of its own and runs the default branch.
     */
    public static final MenuComposables singleton22 = new MenuComposables(2, 22);
}
