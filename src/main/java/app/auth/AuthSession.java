package app.auth;

import app.network.analytics.AnalyticsRecorder;

/**
 * This class provide abstraction for analytics collection logic.
 */
public final class AuthSession {
	public static AuthSession instance;
	public AnalyticsRecorder tracker = null;
		
	public AuthSession() {
		// The tracker is fixed when the session is constructed.
		tracker = AnalyticsRecorder.getInstance();
	}

	/**
	 * Get the shared instance of AuthSession, creating it on first use.
	 * 
	 * @return Single instance of AuthSession
	 */
	static public AuthSession getInstance() {
		// Created on the first call. Later calls return the same object.
		if (instance == null) {
			return instance = new AuthSession();
		}
		return instance;
	}

	
	/**
	 * Check if analytics collection is enabled
	 * 
	 * @return True if enabled, false otherwise
	 */
	public boolean isEnabled(){
		return tracker.isEnabled();
	}
		
		
	/**
	 * Hand the given config to the tracker.
	 * 
	 * @param config The auth config to track.
	 */
	public void track(AuthConfig config) {
		tracker.track(config);
	}	
}
