/*
 * Reads the Serializable extra stored under intent_injury_media, requiring it to be an ArrayList.
 */
package app.addcard;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentMediaExtras {
    public static Serializable getInjuryMedia(Intent intent) {
        return intent.getSerializableExtra("intent_injury_media", ArrayList.class);
    }
}
