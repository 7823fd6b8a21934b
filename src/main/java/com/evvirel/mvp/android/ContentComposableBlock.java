/*
 * Emits a J.r0_2.l element wired to the stored onClick callback and picks the PreviewLambdaCache
 * content placed inside it from the fixed index: primaryContent for 0, secondaryContent for 1 and
 * defaultContent for any other value. The three branches differ only in that content argument.
 */
package com.evvirel.mvp.android;

public final class ContentComposableBlock extends E2.k implements D2.e_2 {
    public final int index;
    public final D2.a_2 onClick;

    public ContentComposableBlock(D2.a_2 onClick, int i) {
        super(2);
        this.index = i;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (this.index) {
            case 0: {
                L.p_2 composer = (L.p_2) p0;
                // p1 is the changed-bits integer. When those bits masked with 11 equal 2 and
                // composer.B() returns true, composer.P() runs and the element is not emitted on
                // this call. For example, 2 & 11 = 2 can skip, while 3 & 11 = 3 always emits.
                if ((((Number) p1).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    J.r0_2.l(onClick, null, false, null, null, null, null, null, null, PreviewLambdaCache.primaryContent, composer, 805306368, 510);
                }
                break;
            }
            case 1: {
                L.p_2 composer2 = (L.p_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    J.r0_2.l(onClick, null, false, null, null, null, null, null, null, PreviewLambdaCache.secondaryContent, composer2, 805306368, 510);
                }
                break;
            }
            default: {
                L.p_2 composer3 = (L.p_2) p0;
                if ((((Number) p1).intValue() & 11) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    J.r0_2.l(onClick, null, false, null, null, null, null, null, null, PreviewLambdaCache.defaultContent, composer3, 805306368, 510);
                }
                break;
            }
        }
        return q2.y_2.a;
    }
}
