package com.onesignal.user.internal.properties;

import com.onesignal.common.modeling.Model;

/**
 * Stand-in for OneSignal's user properties model (the push service is not rebuilt here): it keeps
 * the user's language.
 */
public class PropertiesModel extends Model {

    public String getLanguage() {
        return getStringProperty("language");
    }

    public void setLanguage(String value) {
        setStringProperty("language", value);
    }
}
