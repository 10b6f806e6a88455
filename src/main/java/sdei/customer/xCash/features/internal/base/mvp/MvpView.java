package sdei.customer.xCash.features.internal.base.mvp;

import sdei.customer.xCash.features.internal.base.BaseContract;

/**
 * The screen contract under its MVP name: the same as {@link BaseContract.BaseView}.
 */
public interface MvpView<T> extends BaseContract.BaseView<T>
{
}
