/*
 * Declares the integer codes 1 to 11 for convert partners. Because of the @IntDef, lint flags
 * values outside this set wherever an int is annotated with ConvertPartnerType. Source retention
 * drops the annotation at compile time, so only the int constants remain.
 */
package sdei.customer.xCash.features.convert;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ConvertPartnerType.COMMON,
        ConvertPartnerType.KTC,
        ConvertPartnerType.TRUE_POINT,
        ConvertPartnerType.BIG_LIFE,
        ConvertPartnerType.THE1,
        ConvertPartnerType.KRUNGSRI_CC,
        ConvertPartnerType.KRUNGSRI_FC,
        ConvertPartnerType.CONVERT_IN_VIA_CODE,
        ConvertPartnerType.PTT,
        ConvertPartnerType.M_STAMP,
        ConvertPartnerType.SUSCO
})
public @interface ConvertPartnerType {
    int COMMON = 1;
    int KTC = 2;
    int TRUE_POINT = 3;
    int BIG_LIFE = 4;
    int THE1 = 5;
    int KRUNGSRI_CC = 6;
    int KRUNGSRI_FC = 7;
    int CONVERT_IN_VIA_CODE = 8;
    int PTT = 9;
    int M_STAMP = 10;
    int SUSCO = 11;
}
