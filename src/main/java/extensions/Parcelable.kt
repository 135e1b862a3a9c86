package extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/** The Parcelable extra under key as clazz, or null; the typed lookup from API 33 on. */
fun <T : Parcelable> Intent.parcelable(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        clazz.cast(getParcelableExtra<Parcelable>(key))
    }
