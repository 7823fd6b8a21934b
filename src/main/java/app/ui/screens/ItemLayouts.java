/*
 * Composable layouts for a settings-style row. ListItem resolves every argument the caller left
 * out: modifier, the leading and overline slots, shape, four colors, tonal elevation and scroll
 * state. It packs the resolved values into a remembered GatewayStats lambda and passes that as
 * content to ActionButton, which wraps the modifier and content in a SettingsContent lambda and
 * hands it to SettingsComposables.SettingsCard. Both functions follow the same restart-group
 * steps: build a dirty bit set from the caller's changed flags, skip the body when every slot
 * reports unchanged and the composer allows skipping, and store the arguments on the scope
 * returned by endRestartGroup. Flags passed down are re-packed so each callee sees its own
 * parameter positions.
 */
package app.ui.screens;

import app.browser.BrowserWrapper;
import composable.ComposableLambdas;
import runtime.ScopeUpdate;
import settings.SettingsContent;
import widgets.SettingsComposables;

public abstract class ItemLayouts {

    public static final float smallPadding = 8;
    public static final float mediumPadding = 12;

    public static final void ActionButton(final functions.PolicyProvider onClick, final ui.Modifier modifier, final foundation.ScrollState scrollState, final composable.ComposableLambda content, runtime.Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-543157267);
        // Each parameter owns a 3-bit slot in changed, starting at bit 1. A slot of zero leaves
        // the comparison to this function: with changed == 0, an unchanged onClick gives dirty 2
        // and a changed one gives 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // modifier and scrollState are compared by instance, while onClick and content go
            // through composer.changed.
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(scrollState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(content) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the low bit of all four slots, and 1170 is the sum 2 + 16 + 128
        // + 1024. The body is skipped only when every slot reports unchanged, bit 0 is clear and
        // the composer is skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The forwarded flags keep onClick's slot, mark the lambda slot with 384, and move
            // scrollState from slot 2 down to the callee's slot 1 through (dirty >> 3) & 112.
            SettingsComposables.SettingsCard(onClick, scrollState, ComposableLambdas.rememberComposableLambda(composer, -777289724, new SettingsContent(modifier, content)), composer, (dirty & 14) | 384 | ((dirty >> 3) & 112));
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The stored BrowserWrapper keeps the caller's original changed value, not dirty, so a
        // restart repeats the comparisons from scratch.
        if (scope != null) {
            scope.block = new BrowserWrapper(onClick, modifier, scrollState, content, changed, 1);
        }
    }

    /**
     * Bits of defaults mark arguments the caller omitted: 4 modifier, 8 leading, 16 overline, 128
     * shape, 256 to 2048 the four colors, 4096 tonalElevation and 8192 scrollState. Comparison
     * slots run across changed (onClick to headlineColor) and changed1 (supportingColor to
     * scrollState).
     */
    public static final void ListItem(final functions.PolicyProvider onClick, final composable.ComposableLambda content, ui.Modifier modifier, functions.Function2 leadingContent, functions.Function2 overlineContent, functions.Function2 headlineContent, functions.Function2 supportingContent, graphics.Shape shape, long containerColor, long headlineColor, long supportingColor, long trailingColor, float tonalElevation, foundation.ScrollState scrollState, runtime.Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2081346864);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        int dirtyBase = dirty | 384;
        // bit 8 of defaults: the leading slot falls back to null
        int leadingDefault = defaults & 8;
        functions.Function2 leading;
        if (leadingDefault != 0) {
            // A defaulted leading slot is not compared, because the defaults block below replaces
            // it with null.
            dirtyBase = dirty | 3456;
            leading = leadingContent;
        } else if ((changed & 3072) == 0) {
            leading = leadingContent;
            dirtyBase |= composer.changed(leadingContent) ? 2048 : 1024;
        } else {
            leading = leadingContent;
        }
        int dirtyFull = dirtyBase | 24576;
        if ((196608 & changed) == 0) {
            dirtyFull |= composer.changed(headlineContent) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirtyFull |= composer.changed(supportingContent) ? 1048576 : 524288;
        }
        graphics.Shape itemShape;
        if ((12582912 & changed) == 0) {
            int shapeBits;
            // A defaulted shape is not compared; its slot gets 4194304, and the real value is
            // produced by SessionInfoFactory in the defaults block.
            if ((defaults & 128) == 0) {
                itemShape = shape;
                if (composer.changedInstance(shape)) {
                    shapeBits = 8388608;
                } else {
                    shapeBits = 4194304;
                }
            } else {
                itemShape = shape;
                shapeBits = 4194304;
            }
            dirtyFull |= shapeBits;
        } else {
            itemShape = shape;
        }
        // containerColor and headlineColor are never compared, so their slots receive fixed bits.
        if ((100663296 & changed) == 0) {
            dirtyFull |= 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirtyFull |= 268435456;
        }
        int dirtyExtra;
        if ((changed1 & 6) == 0) {
            dirtyExtra = changed1 | 2;
        } else {
            dirtyExtra = changed1;
        }
        int dirtyExtraFull = ((changed1 & 48) == 0 ? dirtyExtra | 16 : dirtyExtra) | 3456;
        ui.Modifier itemModifier;
        functions.Function2 overline;
        foundation.ScrollState itemScrollState;
        // 306783379 selects bit 0 and the low bit of all ten slots in changed, and 1171 does the
        // same for the four slots in changed1. Both words must report every slot unchanged before
        // the composer may skip.
        if ((dirtyFull & 306783379) == 306783378 && (dirtyExtraFull & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            itemModifier = modifier;
            overline = overlineContent;
            itemScrollState = scrollState;
        } else {
            composer.startDefaults();
            int dirtyOut1;
            int dirtyOut;
            // When bit 0 is set and the composer reports its defaults still valid, the defaults
            // group is skipped and the arguments are used exactly as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                itemScrollState = scrollState;
                dirtyOut1 = dirtyExtraFull & ~126;
                // -29360129 clears the three shape bits when shape was defaulted. 0x81ffffff
                // clears bits 25 to 30, which are the containerColor and headlineColor slots.
                dirtyOut = ((defaults & 128) != 0 ? dirtyFull & -29360129 : dirtyFull) & 0x81ffffff;
                itemModifier = modifier;
                overline = overlineContent;
            } else {
                itemModifier = (defaults & 4) != 0 ? ui.ModifierCompanion.INSTANCE : modifier;
                if (leadingDefault != 0) {
                    leading = null;
                }
                if ((defaults & 128) != 0) {
                    float defaultSize = AuthException.defaultSize;
                    composer.startGroup(-331760525);
                    // Runs in its own group so that this remembered lookup keeps a stable
                    // position.
                    itemShape = SessionInfoFactory.create(tokens.Tokens.sessionKey, composer);
                    composer.endGroup(false);
                    dirtyFull &= -29360129;
                }
                float defaultSize = AuthException.defaultSize;
                composer.startGroup(-285850401);
                float baseSize = tokens.Tokens.baseSize;
                // Each color group opens even when the color was passed. This keeps the group
                // structure identical whichever defaults are set.
                if ((defaults & 256) != 0) containerColor = ThemeTokens.resolveColor(35, composer);
                composer.endGroup(false);
                composer.startGroup(1074292351);
                if ((defaults & 512) != 0) headlineColor = ThemeTokens.resolveColor(tokens.Tokens.tertiaryToken, composer);
                composer.endGroup(false);
                composer.startGroup(11981687);
                if ((defaults & 1024) != 0) supportingColor = ThemeTokens.resolveColor(tokens.Tokens.primaryToken, composer);
                composer.endGroup(false);
                composer.startGroup(-1352479489);
                if ((defaults & 2048) != 0) trailingColor = ThemeTokens.resolveColor(tokens.Tokens.secondaryToken, composer);
                composer.endGroup(false);
                if ((defaults & 4096) != 0) tonalElevation = AuthException.defaultSize;
                itemScrollState = scrollState;
                if ((defaults & 8192) != 0) {
                    // A defaulted scrollState is remembered, so recomposition keeps the same one.
                    composer.startGroup(-1407394297);
                    Object remembered = composer.rememberedValue();
                    if (remembered == runtime.ComposerCompanion.Empty) {
                        remembered = new foundation.ScrollState();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    itemScrollState = (foundation.ScrollState) remembered;
                }
                dirtyOut1 = dirtyExtraFull & ~126;
                dirtyOut = dirtyFull & 0x81ffffff;
                overline = (defaults & 16) != 0 ? null : overlineContent;
            }
            composer.endDefaults();
            // ActionButton receives onClick's slot unchanged. The modifier slot moves from 2 to 1
            // via (dirtyOut >> 3) & 112, content is marked with 3072, and scrollState moves from
            // changed1 slot 3 to slot 2 via (dirtyOut1 >> 3) & 896.
            ActionButton(onClick, itemModifier, itemScrollState, ComposableLambdas.rememberComposableLambda(composer, 461081686, new GatewayStats(overline, headlineContent, supportingContent, itemShape, containerColor, tonalElevation, headlineColor, supportingColor, trailingColor, leading, content)), composer, ((dirtyOut1 >> 3) & 896) | ((dirtyOut & 14) | 3072 | ((dirtyOut >> 3) & 112)));
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved values, not the raw arguments, along with all
            // three original flag words.
            scope.block = new SessionInfo(onClick, content, itemModifier, leading, overline, headlineContent, supportingContent, itemShape, containerColor, headlineColor, supportingColor, trailingColor, tonalElevation, itemScrollState, changed, changed1, defaults);
        }
    }
}
