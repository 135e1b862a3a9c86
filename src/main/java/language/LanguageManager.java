/*
 * Reads the language from the stored properties model and falls back to the device language when
 * none is set. Writes go only to the model, never to the device provider.
 */
package language;

import com.google.android.gms.internal.ads.jb1;
import com.onesignal.user.internal.properties.PropertiesModel;
import com.onesignal.user.internal.properties.PropertiesModelStore;

import languageapi.LanguageContext;

public final class LanguageManager implements LanguageContext {
    private final PropertiesModelStore _propertiesModelStore;
    private DeviceLanguageProvider deviceLanguageProvider = new DeviceLanguageProvider();

    @Override
    public String getLanguage() {
        String language = ((PropertiesModel) _propertiesModelStore.getModel()).getLanguage();
        // Only null falls back to the device language, so an empty string stored in the model is
        // returned as is.
        return language == null ? deviceLanguageProvider.getLanguage() : language;
    }

    @Override
    public void setLanguage(String value) {
        jb1.h(value, "value");
        ((PropertiesModel) _propertiesModelStore.getModel()).setLanguage(value);
    }

    public LanguageManager(PropertiesModelStore propertiesModelStore) {
        jb1.h(propertiesModelStore, "_propertiesModelStore");
        this._propertiesModelStore = propertiesModelStore;
    }
}
