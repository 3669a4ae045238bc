package app.billing.account;

/**
 * The store's answer code to a billing request; 0 is OK.
 */
public class BillingResponse {
}
