package languageapi;

/**
 * The language a push user is tagged with: LanguageManager implements it over the properties model.
 */
public interface LanguageContext {
    String getLanguage();

    void setLanguage(String value);
}
