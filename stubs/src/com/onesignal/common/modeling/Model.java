package com.onesignal.common.modeling;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for OneSignal's property model (the push service is not rebuilt here): a map of named
 * values; a missing value with a default is created from it and kept.
 */
public class Model {
    private final Map<String, Object> data = new HashMap<>();

    protected String getStringProperty(String name) {
        return (String) data.get(name);
    }

    protected void setStringProperty(String name, String value) {
        data.put(name, value);
    }

    protected long getLongProperty(String name, Function0<Long> create) {
        if (!data.containsKey(name)) {
            data.put(name, create.invoke());
        }
        return (Long) data.get(name);
    }

    protected void setLongProperty(String name, long value) {
        data.put(name, value);
    }

    protected boolean getBooleanProperty(String name, Function0<Boolean> create) {
        if (!data.containsKey(name)) {
            data.put(name, create.invoke());
        }
        return (Boolean) data.get(name);
    }

    protected void setBooleanProperty(String name, boolean value) {
        data.put(name, value);
    }
}
