package app.billing.account;

/**
 * What a finished billing setup emits: the connection is ready.
 */
public class SetupResult {
}
