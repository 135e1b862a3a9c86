package js;

import kotlin.Unit;

/** Minified name of kotlin.Unit: a is Unit.INSTANCE. */
public final class m_2 {

    /** Unit.INSTANCE. */
    public static final Unit a = Unit.INSTANCE;

    private m_2() {
    }
}
