// Stands in for com.google.gson.Gson (a final class) under the obfuscated name the code constructs; hands on to a real Gson.
package f.l.d;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public final class f_2 {
    private final Gson gson = new Gson();

    public <T> T n(String json, Class<T> classOfT) { return gson.fromJson(json, classOfT); }

    public <T> T o(String json, Type typeOfT) { return gson.fromJson(json, typeOfT); }
}
