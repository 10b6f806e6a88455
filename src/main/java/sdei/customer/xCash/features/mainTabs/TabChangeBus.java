/*
 * Event carrying the index of the newly selected main tab.
 */
package sdei.customer.xCash.features.mainTabs;

import java.io.Serializable;

public class TabChangeBus implements Serializable {

    public TabChangeBus(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    int tabIndex;
}
