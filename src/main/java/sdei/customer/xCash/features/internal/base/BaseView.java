package sdei.customer.xCash.features.internal.base;

/**
 * The screen contract under its shorter name: the same as {@link BaseContract.BaseView}.
 */
public interface BaseView<T> extends BaseContract.BaseView<T>
{
}
