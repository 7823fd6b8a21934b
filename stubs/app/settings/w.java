// Stand-in for the text field's Function1 lambda type under the renamed name app.settings.w: extends E.w (the same class under its minified name).
package app.settings;

public abstract class w extends E.w {
}
