// Stands in for org.jetbrains.annotations.NotNull under the obfuscated name the code writes (a marker only).
package n.e.a;

import java.lang.annotation.*;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface d_2 {
}
