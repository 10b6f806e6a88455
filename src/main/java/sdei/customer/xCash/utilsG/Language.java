package sdei.customer.xCash.utilsG;

import android.content.Context;

/**
 * The languages the app can be shown in.
 */
public enum Language {
    ENGLISH(LanguageKey.ENGLISH),
    THAI(LanguageKey.THAI);

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Saves this language as the app language; screens created afterwards use it.
     */
    public void apply(Context context) {
        LocaleHelper.setLocale(context, code);
    }
}
