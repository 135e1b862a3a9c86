/*
 * Holds mutable integer identifiers in public static fields: four set from literals, one copied
 * from another class's field.
 */
package app.injection;

public abstract class DimenRes {
    public static int daily_edt_max = 2131427335;
    public static int injury_hor_spacing_end = 2131427342;
    public static int injury_hor_spacing_start = 2131427343;
    public static int related_post_max_char = 2131427400;
    /**
     * Unlike the literal fields above, this value is read from another class's static field when
     * this class initializes.
     */
    public static int item_refection_member = au.com.dortelio.R.dimen.item_refection_member;
}
