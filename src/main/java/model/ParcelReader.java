/*
 * Turns parcel data back into a model by reflection. read finds the constructor with the most
 * parameters, and readValue reads one value per parameter type, in order. readList and
 * isParcelableName handle lists by peeking at the first item.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a model back from a Parcel that its writeToParcel filled: the values come in the order of
 * the model's full constructor, each read the way writeToParcel writes its type. A list is its
 * size followed by its items, either strings or Parcelables (each led by its class name).
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T> T read(Class<T> type, Parcel parcel) {
        Constructor<?> full = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            // Strictly greater keeps the first of equally long constructors in getConstructors'
            // order.
            if (full == null || constructor.getParameterCount() > full.getParameterCount()) {
                full = constructor;
            }
        }
        Class<?>[] params = full.getParameterTypes();
        Object[] values = new Object[params.length];
        ClassLoader loader = type.getClassLoader();
        for (int i = 0; i < params.length; i++) {
            // Values are read in parameter order; one wrong type here shifts every later read.
            values[i] = readValue(params[i], parcel, loader);
        }
        try {
            return type.cast(full.newInstance(values));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot rebuild " + type.getName() + " from its parcel", e);
        }
    }

    private static Object readValue(Class<?> param, Parcel parcel, ClassLoader loader) {
        if (param == String.class) {
            return parcel.readString();
        } else if (param == boolean.class || param == Boolean.class) {
            // A boolean travels as an int: 1 reads as true, 0 as false. Boxed types come back as
            // plain values, never null.
            return parcel.readInt() != 0;
        } else if (param == int.class || param == Integer.class) {
            return parcel.readInt();
        } else if (param == long.class || param == Long.class) {
            return parcel.readLong();
        } else if (param == float.class || param == Float.class) {
            return parcel.readFloat();
        } else if (param == double.class || param == Double.class) {
            return parcel.readDouble();
        } else if (List.class.isAssignableFrom(param)) {
            // List comes ahead of Serializable, so an ArrayList parameter, which is also
            // Serializable, is read as a list.
            return readList(parcel, loader);
        } else if (Parcelable.class.isAssignableFrom(param)) {
            return parcel.readParcelable(loader);
        } else if (Serializable.class.isAssignableFrom(param)) {
            return parcel.readSerializable();
        }
        // Any other type falls back to Parcel.readValue, which reads the type tag that writeValue
        // wrote.
        return parcel.readValue(loader);
    }

    private static List readList(Parcel parcel, ClassLoader loader) {
        int size = parcel.readInt();
        // A negative size, such as -1, gives an empty list rather than null.
        ArrayList list = new ArrayList(Math.max(size, 0));
        if (size <= 0) {
            return list;
        }
        int start = parcel.dataPosition();
        boolean parcelables = isParcelableName(parcel.readString(), loader);
        // The first item's string is only peeked: the position is rewound so the loop reads it
        // again as the first item.
        parcel.setDataPosition(start);
        for (int i = 0; i < size; i++) {
            list.add(parcelables ? parcel.readParcelable(loader) : parcel.readString());
        }
        return list;
    }

    private static boolean isParcelableName(String name, ClassLoader loader) {
        // A name with no dot, e.g. "note", is taken as plain text, so the list is read as strings.
        if (name == null || !name.contains(".")) {
            return false;
        }
        try {
            // initialize false loads the class without running its static initialisers; a name
            // that fails to load means strings.
            return Parcelable.class.isAssignableFrom(Class.forName(name, false, loader));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
