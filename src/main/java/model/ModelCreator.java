/*
 * Rebuilds one of the app's domain models from a Parcel for the Android parcel system. The index
 * given at construction picks the model class in type(), which createFromParcel and newArray both
 * consult on each call. createFromParcel hands that class to ParcelReader, and newArray makes an
 * array whose element type is that class. An index with no case fails on first use rather than at
 * construction.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several models: the index picks the model to rebuild, and
 * ParcelReader reads it back in the order its writeToParcel wrote it.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Fixed per creator, so one instance always builds the same model class.
     */
    private final int index;

    public ModelCreator(int index) {
        this.index = index;
    }

    /**
     * Indexes 0 to 27 and 29 each name one model; any other value, 28 included, throws
     * IllegalArgumentException.
     */
    private Class<?> type() {
        switch (index) {
            case 0:
                return au.com.dortelio.domain.model.HazardModel.class;
            case 1:
                return au.com.dortelio.domain.model.HomePopupModel.class;
            case 2:
                return au.com.dortelio.domain.model.InfoModel.class;
            case 3:
                return au.com.dortelio.domain.model.InjuryModel.class;
            case 4:
                return au.com.dortelio.domain.model.MarketModel.class;
            case 5:
                return au.com.dortelio.domain.model.MealModel.class;
            case 6:
                return au.com.dortelio.domain.model.MediaModel.class;
            case 7:
                return au.com.dortelio.domain.model.MedicationModel.class;
            case 8:
                return au.com.dortelio.domain.model.MeetingModel.class;
            case 9:
                return au.com.dortelio.domain.model.MessageModel.class;
            case 10:
                return au.com.dortelio.domain.model.NotificationModel.class;
            case 11:
                return au.com.dortelio.domain.model.OutComeModel.class;
            case 12:
                return au.com.dortelio.domain.model.PollModel.class;
            case 13:
                return au.com.dortelio.domain.model.PollResultModel.class;
            case 14:
                return au.com.dortelio.domain.model.PostModel.class;
            case 15:
                return au.com.dortelio.domain.model.ProgramModel.class;
            case 16:
                return au.com.dortelio.domain.model.PublicModeListModel.class;
            case 17:
                return au.com.dortelio.domain.model.QAModel.class;
            case 18:
                return au.com.dortelio.domain.model.QipModel.class;
            case 19:
                return au.com.dortelio.domain.model.ReflectionModel.class;
            case 20:
                return au.com.dortelio.domain.model.RelatedPostModel.class;
            case 21:
                return au.com.dortelio.domain.model.ReportModel.class;
            case 22:
                return au.com.dortelio.domain.model.RoomModel.class;
            case 23:
                return au.com.dortelio.domain.model.RosterModel.class;
            case 24:
                return au.com.dortelio.domain.model.SettingModel.class;
            case 25:
                return au.com.dortelio.domain.model.SmartLinkModel.class;
            case 26:
                return au.com.dortelio.domain.model.TimeSheetModel.class;
            case 27:
                return au.com.dortelio.domain.model.UploadTagModel.class;
            case 29:
                return au.com.dortelio.domain.model.WaitListModel.class;
            // e.g. an index of 30 reaches here, and the exception message carries 30.
            default:
                throw new IllegalArgumentException("no model for creator index " + index);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The model's public constructor with the most parameters is filled from the parcel, so
        // the field order of its writeToParcel must match that constructor's parameters.
        return ParcelReader.read(type(), parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Array.newInstance gives a real typed array, e.g. index 5 and size 3 yield a MealModel[3]
        // of nulls, which the parcel code can store into as that type.
        return (Object[]) java.lang.reflect.Array.newInstance(type(), size);
    }
}
