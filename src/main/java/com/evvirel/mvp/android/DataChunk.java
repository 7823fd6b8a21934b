package com.evvirel.mvp.android;

/**
 * Composable lambdas the Kotlin compiler generated for the v1 browser's screens (an R8 group of
 * ComposableSingletons lambdas; ComposableCache and PreviewLambdaCache key them). Here the two that
 * ComposableCache keeps: chunk1, the label of the address bar's go button, and chunk2, a details
 * label.
 */
public final class DataChunk extends E2.k implements D2.e_2, D2.f_2 {
    public static final DataChunk chunk1 = new DataChunk(R.string.browser_go);
    public static final DataChunk chunk2 = new DataChunk(R.string.label_extra);

    public final ScreenLabels label;

    /**
     * The constructor is private, so only chunk1 and chunk2 exist. Both k and i hand on to the
     * same label.
     */
    private DataChunk(int textId) {
        super(2);
        this.label = new ScreenLabels(textId, ScreenLabels.TEXT);
    }

    @Override
    public final Object k(Object composer, Object changed) {
        return this.label.k(composer, changed);
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        return this.label.i(scope, composer, changed);
    }
}
