package h8;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Stand-in for Play Core's reflective field accessor (b_2 is the minified name MultiDexInstaller
 * uses; Play Core's split installer is not served): reads and writes one field of one object.
 */
public final class b_2 {
    public final Object target;
    public final Field field;
    public final Class<?> type;
    public final int kind;

    public b_2(Object target, Field field, Class<?> type, int kind) {
        this.target = target;
        this.field = field;
        this.type = type;
        this.kind = kind;
    }

    /** The field's value. */
    public Object A() {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field.getName(), e);
        }
    }

    /** Sets the field to value. */
    public void B(Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot write field " + field.getName(), e);
        }
    }

    /** Sets an array field to the values, in their order, as an array of its element type. */
    public void D(Collection<?> values) {
        Object array = Array.newInstance(field.getType().getComponentType(), values.size());
        int i = 0;
        for (Object value : values) {
            Array.set(array, i++, value);
        }
        B(array);
    }
}
