/*
 * Tracks auth-component analytics by writing event properties into the inherited params map. The
 * defaults tag the component as auth and add the SDK version, and the error methods record an
 * error code or text plus a description.
 */
package app.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;

import app.SdkInfo;

public class AuthAnalytics extends AnalyticsTracker
{
    public AuthAnalytics(String id)
    {
        super(id);
    }


    @Override
    public void addDefaults()
    {
        params.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "auth");
        params.put(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), SdkInfo.getVersion());

        // Runs after the component entries are written, so the superclass defaults are added on
        // top of them.
        super.addDefaults();
    }


    /**
     * Stores error.toString() as the error value, so a null error throws NullPointerException
     * here.
     */
    public void trackError(AdobeAuthErrorCode error, String errorDescription)
    {
        params.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.getValue(), error.toString());
        params.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.getValue(), errorDescription);
    }


    public void trackErrorMessage(String error, String errorDescription)
    {
        params.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.getValue(), error);
        params.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.getValue(), errorDescription);
    }


    public void markSsoSubType()
    {
        addParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(), "sso");
    }
}
