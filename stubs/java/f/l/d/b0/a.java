// Stands in for com.google.gson.reflect.TypeToken under the obfuscated name the code subclasses; the real TypeToken reads the type argument.
package f.l.d.b0;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public class a<T> extends TypeToken<T> {
    protected a() {
    }

    public final Type h() { return getType(); }
}
