/*
 * Holds one boolean state and, when b() is called, writes a value into it chosen by the fixed
 * index given at construction, so one class serves many different callbacks. Most indexes store a
 * constant TRUE or FALSE. Index 11 flips the current value. Indexes 12 and 14 to 17 hand the state
 * to WebViewHelper.setFlag instead of writing it directly. Every branch returns the same q2.y_2.a
 * value.
 */
package com.evvirel.mvp.android;

import browser.WebViewHelper;

public final class BooleanSetterBlock extends E2.k implements D2.a_2 {
    /**
     * Selects the branch in b(). It is final, so each instance always performs the same write, and
     * any value outside 0 to 18, negative ones included, takes the default branch.
     */
    public final int index;
    public final L.Z_2 state;

    public BooleanSetterBlock(L.Z_2 state, int i) {
        super(0);
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit;
        switch (this.index) {
            case 0:
                Boolean value = Boolean.TRUE;
                state.setValue(value);
                unit = q2.y_2.a;
                break;
            case 1:
                Boolean value2 = Boolean.FALSE;
                state.setValue(value2);
                unit = q2.y_2.a;
                break;
            case 2:
                Boolean value3 = Boolean.TRUE;
                state.setValue(value3);
                unit = q2.y_2.a;
                break;
            case 3:
                Boolean value4 = Boolean.FALSE;
                state.setValue(value4);
                unit = q2.y_2.a;
                break;
            case 4:
                Boolean value5 = Boolean.TRUE;
                state.setValue(value5);
                unit = q2.y_2.a;
                break;
            case 5:
                Boolean value6 = Boolean.TRUE;
                state.setValue(value6);
                unit = q2.y_2.a;
                break;
            case 6:
                Boolean value7 = Boolean.TRUE;
                state.setValue(value7);
                unit = q2.y_2.a;
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                unit = q2.y_2.a;
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                unit = q2.y_2.a;
                break;
            case 9:
                Boolean value8 = Boolean.FALSE;
                state.setValue(value8);
                unit = q2.y_2.a;
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                unit = q2.y_2.a;
                break;
            case 11:
                // Reads the current value, negates it and stores it back, so TRUE becomes FALSE
                // and FALSE becomes TRUE on each call. A null value fails on unboxing with
                // NullPointerException, and a non-Boolean value fails with ClassCastException,
                // before anything is written.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                unit = q2.y_2.a;
                break;
            case 12:
                // Unlike the cases around it, 12 and 14 to 17 pass the state to
                // WebViewHelper.setFlag with true, or false for 17, rather than calling setValue
                // here.
                WebViewHelper.setFlag(state, true);
                unit = q2.y_2.a;
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                unit = q2.y_2.a;
                break;
            case 14:
                WebViewHelper.setFlag(state, true);
                unit = q2.y_2.a;
                break;
            case 15:
                WebViewHelper.setFlag(state, true);
                unit = q2.y_2.a;
                break;
            case 16:
                WebViewHelper.setFlag(state, true);
                unit = q2.y_2.a;
                break;
            case 17:
                WebViewHelper.setFlag(state, false);
                unit = q2.y_2.a;
                break;
            case 18:
                state.setValue(Boolean.FALSE);
                unit = q2.y_2.a;
                break;
            default:
                // Any unmatched index, for example 19 or -1, stores TRUE.
                Boolean value9 = Boolean.TRUE;
                state.setValue(value9);
                unit = q2.y_2.a;
                break;
        }
        return unit;
    }
}
