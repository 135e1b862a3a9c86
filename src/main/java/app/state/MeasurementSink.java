package app.state;

import java.util.HashMap;
import java.util.Map;

/**
 * Named measurement values, set one at a time.
 */
public final class MeasurementSink {
    public final Map<String, Object> values = new HashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
