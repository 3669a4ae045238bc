/*
 * Supplies client id, redirect URI, scopes and environment for authentication.
 */
package app.auth;

public interface AuthSettings {
	public String getClientId();
	public String getRedirectUri();
	public String[] getScopes();
	public String getEnvironment();
}
