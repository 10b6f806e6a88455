/*
 * Position-indexed reads over mixed search rows, plus the click callback inherited from
 * ViewClickListener.
 */
package sdei.customer.xCash.features.mainSearch;

import sdei.customer.xCash.utilsG.ViewClickListener;

public interface SearchDataSource extends ViewClickListener {
    @SearchItemType
    int getItemType(int pos);

    String getItemId(int pos);

    String getImageUrl(int pos);

    String getItemTitle(int pos);

    int getItemCount();
}
