/*
 * Static wrappers over the Class-typed getSerializableExtra, Bundle.getSerializable and
 * Parcel.readSerializable overloads, plus two other platform calls. These overloads,
 * OnBackInvokedDispatcher and ApplicationInfoFlags exist only from API 33, so callers must reach
 * these methods only on API 33 or later. Each reader uses one fixed key and one expected class.
 * The keys are spelled only here and must match the keys used when the extras are put. Most
 * readers expect ArrayList; getTagPeople, getPostFeedbacks and getInjuryMedia accept any
 * Serializable.
 */
package app.dormevia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.window.OnBackInvokedDispatcher;

import au.com.dortelio.entity.SettingEntity;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtras {
    public static Serializable getTagPeople(Intent intent) {
        // Serializable.class accepts any serializable value, so the result has no type check and callers
        // must cast.
        return intent.getSerializableExtra("intent_tag_people", Serializable.class);
    }

    public static Serializable getProgramForUpload(Intent intent) {
        return intent.getSerializableExtra("intent_program_for_upload", ArrayList.class);
    }

    public static Serializable getWebCustomProgram(Intent intent) {
        return intent.getSerializableExtra("intent_web_custom_program", ArrayList.class);
    }

    public static PackageManager.ApplicationInfoFlags getAppInfoFlags() {
        // Wraps the flag bits 128 in the ApplicationInfoFlags type that API 33 requires in place
        // of a plain int.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static Serializable getUploadTaggingAboriginal(Intent intent) {
        return intent.getSerializableExtra("intent_upload_tagging_aboriginal", ArrayList.class);
    }

    public static Serializable getStaffList(Bundle bundle) {
        return bundle.getSerializable("INTENT_STAFF_LIST", ArrayList.class);
    }

    public static Object readArrayList(Parcel parcel, ClassLoader classLoader) {
        // The class loader resolves the classes of the serialized list's elements, and the value
        // is returned untyped as Object.
        return parcel.readSerializable(classLoader, ArrayList.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, android.window.OnBackInvokedCallback callback) {
        // Higher priorities are offered the back event first, and 1000000 is above
        // PRIORITY_DEFAULT (0).
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getUploadPhoenixCups(Intent intent) {
        return intent.getSerializableExtra("intent_upload_phoenix_cups", ArrayList.class);
    }

    public static Object readQuestion(Parcel parcel, ClassLoader classLoader) {
        // Same pattern as readArrayList, but the value is read as a SettingEntity.Questions.
        return parcel.readSerializable(classLoader, SettingEntity.Questions.class);
    }

    public static Serializable getUploadVeyldf(Intent intent) {
        return intent.getSerializableExtra("intent_upload_veyldf", ArrayList.class);
    }

    public static Serializable getPostFeedbacks(Intent intent) {
        return intent.getSerializableExtra("intent_post_feedbacks", Serializable.class);
    }

    public static Serializable getTagPeopleList(Intent intent) {
        // Same "intent_tag_people" key as getTagPeople, but the value is requested as an ArrayList
        // instead of any Serializable.
        return intent.getSerializableExtra("intent_tag_people", ArrayList.class);
    }

    public static Serializable getCameraMediaSelected(Intent intent) {
        return intent.getSerializableExtra("intent_camera_media_selected", ArrayList.class);
    }

    public static Serializable getInjuryMedia(Intent intent) {
        return intent.getSerializableExtra("intent_injury_media", Serializable.class);
    }
}
