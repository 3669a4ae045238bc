package app.network.reachability;

import android.content.Context;

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability;

import errorview.AppContextProvider;

/**
 * this class provides access to Adobe reachability API
 * it wraps Adobe reachability API and ensures ONLY one instance of
 * AdobeNetworkReachability exists within the app.
 */
public class ReachabilityHolder {
	/**
	 * Shared by every holder; released only when the hold count drops back to zero.
	 */
	public static volatile AdobeNetworkReachability reachability = null;
	public static volatile int referenceCount = 0;
	
	
	
	/**
	 * release the hold this class made on Adobe reachability API;
	 * the instance is stopped and dropped once no holds remain.
	 */
	synchronized public static void release() {
		if (reachability != null) {
			referenceCount--;
			// Only the release that brings the count to zero drops the shared instance, and the
			// next acquire builds a new one.
			if(referenceCount == 0) {
				reachability.stop();
				reachability = null;
			}
		} else {
			// A release with no instance resets the count, so unmatched releases cannot leave it
			// negative.
			referenceCount = 0;
		}
	}
	
	/**
	 * get an instance of Adobe AdobeNetworkReachability, creating it on first use,
	 * and count the hold on it.
	 */
	synchronized public static AdobeNetworkReachability acquire() {
		if(reachability == null)
		{
			reachability =  new AdobeNetworkReachability();
			reachability.start(AppContextProvider.getInstance().getContext());
		}
		referenceCount++;
		return reachability;
	}

	
	
	/**
	 * determine whether the network is reachable.
	 */
	static public boolean isReachable(){
		Context context = AppContextProvider.getInstance().getContext();
		//If there is no context, we cannot determine network reachability, assume false
		if (context == null){
			return false;
		}
		
		// Takes and gives back one hold, so the count is unchanged afterward. With no other
		// holder, each call creates and drops an instance.
		boolean reachable = acquire().isReachable();
		release();
		return reachable;
	}

}
