package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import model.ParcelReader;

/**
 * Parcelable.Creator shared by several models: the index picks the model to rebuild, and
 * ParcelReader reads it back in the order its writeToParcel wrote it.
 */
public final class ModelCreator implements Parcelable.Creator {
    private final int index;

    public ModelCreator(int index) {
        this.index = index;
    }

    private Class<?> type() {
        switch (index) {
            case 12:
                return au.com.dortelio.domain.model.AdministeredModel.class;
            case 13:
                return au.com.dortelio.domain.model.AttendanceModel.class;
            case 14:
                return au.com.dortelio.domain.model.BaseModel.class;
            case 15:
                return au.com.dortelio.domain.model.BoardModel.class;
            default:
                throw new IllegalArgumentException("no model for creator index " + index);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return ParcelReader.read(type(), parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) java.lang.reflect.Array.newInstance(type(), size);
    }
}
