// Stands in for com.alibaba.fastjson.JSON under the obfuscated name the code calls; hands on to the real library.
package f.a.b;

import com.alibaba.fastjson.JSON;
import java.util.List;

public final class a {
    public static <T> List<T> parseArray(String text, Class<T> clazz) { return JSON.parseArray(text, clazz); }
}
