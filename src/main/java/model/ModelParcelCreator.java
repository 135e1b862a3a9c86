package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several models: the index picks the model to rebuild, and
 * ParcelReader reads it back in the order its writeToParcel wrote it.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    private final int index;

    public ModelParcelCreator(int index) {
        this.index = index;
    }

    private Class<?> type() {
        switch (index) {
            case 0:
                return au.com.dortelio.domain.model.YouTubeFeedModel.class;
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
