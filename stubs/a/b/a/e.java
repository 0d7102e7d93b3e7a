/*
 * Replaces the JSON converter that the code calls a.b.a.e: hands on to Gson.
 */
package a.b.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class e {

    private final Gson gson = new Gson();

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String a(Object value) {
        return gson.toJson(value);
    }
}
