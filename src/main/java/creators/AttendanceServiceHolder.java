/*
 * Rebuilds parcelled models for the index given at construction. type() maps that index to one
 * model class, createFromParcel hands the class and the parcel to ParcelReader, and newArray
 * builds an array of that exact class. The index is checked only when one of these two methods
 * runs.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import model.ParcelReader;

/**
 * Parcelable.Creator shared by several models: the index picks the model to rebuild, and
 * ParcelReader reads it back in the order its writeToParcel wrote it.
 */
public final class AttendanceServiceHolder implements Parcelable.Creator {
    /**
     * Only 16 to 29 name a model. Other values are accepted by the constructor and fail later with
     * IllegalArgumentException.
     */
    private final int index;

    public AttendanceServiceHolder(int index) {
        this.index = index;
    }

    /**
     * For example, index 23 gives CommentModel.class, while index 15 or 30 reaches the default
     * branch and throws.
     */
    private Class<?> type() {
        switch (index) {
            case 16:
                return au.com.dortelio.domain.model.CalendarModel.class;
            case 17:
                return au.com.dortelio.domain.model.NorroTiaModel.class;
            case 18:
                return au.com.dortelio.domain.model.CasualModel.class;
            case 19:
                return au.com.dortelio.domain.model.CheckListModel.class;
            case 20:
                return au.com.dortelio.domain.model.ChildDetailV2Model.class;
            case 21:
                return au.com.dortelio.domain.model.GarnoToModel.class;
            case 22:
                return au.com.dortelio.domain.model.ChildTagModel.class;
            case 23:
                return au.com.dortelio.domain.model.CommentModel.class;
            case 24:
                return au.com.dortelio.domain.model.ConfigModel.class;
            case 25:
                return au.com.dortelio.domain.model.DayAvailabilityModel.class;
            case 26:
                return au.com.dortelio.domain.model.DevSummaryModel.class;
            case 27:
                return au.com.dortelio.domain.model.DiaryModel.class;
            case 28:
                return au.com.dortelio.domain.model.DocumentQuestionModel.class;
            case 29:
                return au.com.dortelio.domain.model.FormElementModel.class;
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
        // Array.newInstance makes a typed array, which the cast to Object[] accepts. For example,
        // index 23 with size 3 gives a CommentModel[3].
        return (Object[]) java.lang.reflect.Array.newInstance(type(), size);
    }
}
