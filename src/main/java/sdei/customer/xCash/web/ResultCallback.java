/*
 * Receives one API outcome: the response through onSuccess, or a message through onError that
 * ApiHelper may pass as null.
 */
package sdei.customer.xCash.web;

public interface ResultCallback<G> {
    void onSuccess(G result);
    void onError(String errorMsg);
}
