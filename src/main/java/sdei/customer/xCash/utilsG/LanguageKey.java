package sdei.customer.xCash.utilsG;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retention is used with an annotation to specify how the marked annotation is stored.<br>
 * RetentionPolicy.SOURCE specifies that the marked annotation is retained only at source level and discarded by the compiler.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LanguageKey {
    /**
     * Lowercase ISO 639-1 codes. Annotation fields are implicitly static final, so callers inline
     * them; a changed value needs a full rebuild.
     */
    String ENGLISH = "en";
    String THAI = "th";
}
