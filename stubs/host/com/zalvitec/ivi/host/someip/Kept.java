// Stand-in part of the SOME/IP gateway: what a service was handed, the last value per call (and per sending app).
package com.zalvitec.ivi.host.someip;

import java.util.HashMap;
import java.util.Map;

public class Kept {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String call, Object value) {
        values.put(call, value);
    }

    public void put(String topic, String call, Object value) {
        values.put(topic + "/" + call, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String call) {
        return (T) values.get(call);
    }

    public <T> T get(String topic, String call) {
        return get(topic + "/" + call);
    }
}
