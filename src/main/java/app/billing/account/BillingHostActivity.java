package app.billing.account;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import rx.Observable;

/**
 * A screen that holds the billing service for the dialogs it shows.
 */
public interface BillingHostActivity {

  boolean isBillingConnected();

  AdobeImageBillingService getConnectedBillingService();

  Observable<AdobeImageBillingService> getBillingServiceObservable();
}
