package sdei.customer.xCash.features.convert.convertIn.maybank;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Points converting method constants. Used to identify the supported
 * methods of converting points; button methods.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ConvertingMethod {
    /**
     * APP_NAME: Converting through the specified app.
     */
    String APP_NAME = "3";
    /**
     * CALL: Converting by making a call.
     */
    String CALL = "1";
    /**
     * WEB: Converting by visiting the specified url in the system browser.
     */
    String WEB = "2";
}
