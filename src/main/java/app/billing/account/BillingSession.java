package app.billing.account;

/**
 * One connection to the store, from setup to dispose.
 */
public class BillingSession {
}
