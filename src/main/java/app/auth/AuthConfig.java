/*
 * Carries the settings for an auth request: activity or context, request code, login mode, scopes,
 * error code, redirect URL and callbacks. AuthConfigBuilder collects them, and build checks that
 * an activity or a context is present. It then has applyTo copy every builder field into a fresh
 * AuthConfig through the static setters. Both constructors start from request code 2002 and login
 * mode 0.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;

import app.network.analytics.ConfigCallbacks;

public class AuthConfig 
{
	public int loginMode;
	public int requestCode;
	public Activity activity;
	public Context context;
	public String[] scopes;
	public AdobeAuthErrorCode errorCode;
	public String redirectUrl;
	public ConfigCallbacks listener;
	
	public AuthConfig() 
	{
		super();
		this.activity = null;
		this.context = null;
		this.requestCode = 2002;
		this.loginMode = 0;
		this.scopes = null;
		this.errorCode = null;
	}


	public AdobeAuthErrorCode getErrorCode() {
		return errorCode;
	}


	public int getLoginMode() {
		return loginMode;
	}

	
	/**
	 * Returns the Activity typed as a Context; it is null when the builder was given a context
	 * instead.
	 */
	public Context getActivity() {
		return activity;
	}

	
	public Context getContext() {
		return context;
	}

	
	public ConfigCallbacks getListener() {
		return listener;
	}


	/**
	 * Return the cached redirect URL.
	 */
	@Deprecated
	public String getRedirectUrl() {
		return redirectUrl;
	}

	
	public int getRequestCode() {
		return requestCode;
	}

	
	@Deprecated
	public String[] getScopes() {
		return scopes;
	}
	
	
	
	/**
	 * Only activity, context, error code and request code have with-methods. The other public
	 * fields keep their constructor or field defaults unless assigned directly.
	 */
	static public class AuthConfigBuilder
	{
		public Activity activity;
		public Context context;
		public int requestCode;
		public int loginMode;
		public String redirectUrl;
		public String[] scopes;
		public AdobeAuthErrorCode errorCode;
		public ConfigCallbacks listener;
		
		
		public AuthConfigBuilder() 
		{
			super();
			activity = null;
			context = null;
			requestCode = 2002;
			loginMode = 0;
			redirectUrl = null;
			listener = null;
		}
		
		
		/**
		 * Overwrites all eight config fields, nulls included, so earlier values on config are
		 * replaced rather than merged.
		 */
		public void applyTo(AuthConfig config)
		{
			setLoginMode(config, loginMode);
			setRequestCode(config, requestCode);
			setActivity(config, activity);
			setContext(config, context);
			setScopes(config, scopes);
			setErrorCode(config, errorCode);
			setRedirectUrl(config, redirectUrl);
			setListener(config, listener);
		}
		
		
		public AuthConfig build() throws IllegalArgumentException
		{
			// Needs at least one of the two. Because withActivity and withContext each clear the
			// other, at most one is set after those calls.
			if (context == null && activity == null )
			{
				throw new IllegalArgumentException("activity or context must be defined");
			}
			
			AuthConfig config  = new AuthConfig();
			applyTo(config);
			return config;
		}
			
		
		/**
		 * Clears context so the last of withActivity or withContext wins. For example,
		 * withActivity(a).withContext(c) builds a config with context c and a null activity.
		 */
		public AuthConfigBuilder withActivity(Activity activity)
		{
			this.activity = activity;
			this.context = null;
			
			return this;
		}
		
		
		public AuthConfigBuilder withContext(Context context)
		{
			this.context = context;
			this.activity = null;
			
			return this;
		}
		
		
		public AuthConfigBuilder withErrorCode(AdobeAuthErrorCode errorCode)
		{
			this.errorCode = errorCode;
			
			return this;
		}
		
		
		public AuthConfigBuilder withRequestCode(int requestCode)
		{
			this.requestCode = requestCode;
			
			return this;
		}
	}



	/**
	 * Each static setter stores the value on config and returns the stored value; a null config
	 * throws NullPointerException.
	 */
	public static int setLoginMode(AuthConfig config, int loginMode)
	{
		config.loginMode = loginMode;
		return config.loginMode;
	}



	public static int setRequestCode(AuthConfig config, int requestCode)
	{
		config.requestCode = requestCode;
		return config.requestCode;
	}



	public static Activity setActivity(AuthConfig config, Activity activity)
	{
		config.activity = activity;
		return config.activity;
	}



	public static Context setContext(AuthConfig config, Context context)
	{
		config.context = context;
		return config.context;
	}



	public static String[] setScopes(AuthConfig config, String[] scopes)
	{
		config.scopes = scopes;
		return config.scopes;
	}



	public static AdobeAuthErrorCode setErrorCode(AuthConfig config, AdobeAuthErrorCode errorCode)
	{
		config.errorCode = errorCode;
		return config.errorCode;
	}



	/**
	 * Cache the redirect URL.
	 * @param config The config class.
	 * @param redirectUrl The redirect URL.
	 * @return The cached redirect URL.
	 */
	public static String setRedirectUrl(AuthConfig config, String redirectUrl)
	{
		config.redirectUrl = redirectUrl;
		return config.redirectUrl;
	}



	public static ConfigCallbacks setListener(AuthConfig config, ConfigCallbacks listener)
	{
		config.listener = listener;
		return config.listener;
	}
}
