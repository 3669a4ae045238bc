package app.billing.account;

import android.os.Bundle;

import com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle;
import com.adobe.creativesdk.aviary.internal.cds.Cds;

/**
 * Fluent builder for login options. Each setter overwrites any earlier value under the same key,
 * so the last call wins.
 */
public class LoginOptionsBuilder {
    public final LoginOptionsBundle options;

    /**
     * Instantiates a new login options builder.
     */
    public LoginOptionsBuilder(String uuid) {
        options = new LoginOptionsBundle(new Bundle());
        // The uuid is always stored, even when null. Key names must match whatever reads these
        // options.
        options.getBundle().putString("uuid", uuid);
    }

    /**
     * Gets the options.
     *
     * @return the options
     */
    public LoginOptionsBundle getOptions() {
        // Returns the live instance, not a copy; setters called afterwards still change it.
        return options;
    }

    /**
     * Sets the 'from' value.
     *
     * @param from the from
     * @return the login options builder
     */
    public LoginOptionsBuilder setFrom(final String from) {
        options.getBundle().putString("from", from);
        return this;
    }

    /**
     * Sets the identifier.
     *
     * @param identifier the identifier
     * @return the login options builder
     */
    public LoginOptionsBuilder setIdentifier(final String identifier) {
        options.getBundle().putString("identifier", identifier);
        return this;
    }

    /**
     * Sets the pack id.
     *
     * @param packid the packid
     * @return the login options builder
     */
    public LoginOptionsBuilder setPackId(final long packid) {
        options.getBundle().putLong("packId", packid);
        return this;
    }

    /**
     * Set the Pack type
     *
     * @param packType the pack type
     * @return the login options builder
     */
    public LoginOptionsBuilder setPackType(final Cds.PackType packType) {
        // packType must not be null; its d() value is stored under "packType".
        setPackTypeValue(packType.d());
        return this;
    }

    /**
     * Sets the pack type value.
     *
     * @param value the value
     * @return the login options builder
     */
    public LoginOptionsBuilder setPackTypeValue(final String value) {
        options.getBundle().putString("packType", value);
        return this;
    }

    public LoginOptionsBuilder setRestoreAll(final boolean value) {
        options.getBundle().putBoolean("restoreAll", value);
        return this;
    }

    public LoginOptionsBuilder setShowThankYou(final boolean value) {
        options.getBundle().putBoolean("show-thank-you", value);
        return this;
    }
}
