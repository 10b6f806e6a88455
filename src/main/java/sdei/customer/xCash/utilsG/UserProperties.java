/*
 * Holds one constant naming the available-balance user property.
 */
package sdei.customer.xCash.utilsG;

public @interface UserProperties {
    String AVAILABLE_BALANCE = "Available_balance";
}
