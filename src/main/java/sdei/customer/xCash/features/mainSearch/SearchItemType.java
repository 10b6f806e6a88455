/*
 * Int tags for search row kinds, checked by lint through IntDef; the non-heading values also form
 * the suffix of each row's "<id>_<type>" key.
 */
package sdei.customer.xCash.features.mainSearch;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SearchItemType.SECTION_HEADING, SearchItemType.CATEGORY,SearchItemType.MERCHANT, SearchItemType.SHOP, SearchItemType.PRODUCT, SearchItemType.PRODUCT_CATEGORY})
@Retention(RetentionPolicy.SOURCE)
public @interface SearchItemType {
    int SECTION_HEADING = -1;
    int CATEGORY = 1;
    int MERCHANT = 2;
    int SHOP = 3;
    int PRODUCT = 4;
    int PRODUCT_CATEGORY = 5;
}
