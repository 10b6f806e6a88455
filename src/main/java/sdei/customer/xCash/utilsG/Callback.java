/*
 * Single-method listener that receives one value of type T.
 */
package sdei.customer.xCash.utilsG;

public interface Callback<T> {
    void onValue(T value);
}
