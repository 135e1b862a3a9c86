/*
 * Holds three mutable integer identifiers as public static fields set from literals.
 */
package app.injection;

public abstract class FontRes {
    public static int robotobold = 2131296258;
    public static int robotolight = 2131296259;
    public static int robotolightitalic = 2131296260;
}
