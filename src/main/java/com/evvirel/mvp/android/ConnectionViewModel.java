package com.evvirel.mvp.android;

/**
 * The v1 connection form's view model as app.settings.SettingsContentLambda case 3 names it (its
 * members are reached through function references by name): the browser's view model
 * (AuthPresenter, also called BrowserViewModel) is it.
 */
public interface ConnectionViewModel {
}
