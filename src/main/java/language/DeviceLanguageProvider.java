package language;

import java.util.Locale;

/**
 * The device's language, used while no language is stored.
 */
public final class DeviceLanguageProvider {

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
