/*
 * Reacts to an error in the home-table clearing chain by asking the fragment's presenter to fetch
 * the home data again.
 */
package sdei.customer.xCash.features.dashboard2;

class HomeErrorHandler implements io.reactivex.functions.Consumer<Throwable> {

    final HomeFragment fragment;

    HomeErrorHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.getPresenter().fetchHomeData();
    }
}
