/*
 * String codes "1" to "3" for a convert option's availability, checked by lint through @StringDef
 * and kept only in source.
 */
package sdei.customer.xCash.features.convert;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        ConvertType.OFF_LINE,
        ConvertType.ONLINE,
        ConvertType.COMING_SOON
})
public @interface ConvertType {
    String OFF_LINE = "1";
    String ONLINE = "2";
    String COMING_SOON = "3";
}
