/*
 * Gender strings shared by the radio buttons, stored preferences and profile requests; the
 * annotation is kept only in source.
 */
package sdei.customer.xCash.features.editProfile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Gender {

    String MALE = "Male";
    String FEMALE = "Female";
}
