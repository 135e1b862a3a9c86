package au.com.dortelio.entity;

/**
 * JSON entity of the REST service: one setting of the centre's configuration (centres/get), a key
 * such as APP_URL or FEATURE_BOARD and its value (text, true/false or a number).
 */
public class ConfigEntity extends BaseEntity {
    private String key;
    private Object value;

    public String getKey() { return key; }
    public Object getValue() { return value; }
}
