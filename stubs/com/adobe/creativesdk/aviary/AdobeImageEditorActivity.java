/*
 * Stand-in for the Adobe Creative SDK's image editor activity, the one the intent opens (see
 * AdobeImageEditorActivityAbstract): its bar's Done and Cancel, and its billing hooks, which only
 * ever meet the signed-out, unpaid billing stand-in.
 */
package com.adobe.creativesdk.aviary;

import android.os.Bundle;
import android.view.View;

import com.aviary.android.feather.sdk.R;

import app.editor.listeners.BillingInitConsumer;
import app.editor.listeners.BillingReadyConsumer;
import app.editor.listeners.BillingSetupConsumer;
import app.editor.listeners.EditorViewClickListener;
import app.editor.listeners.ErrorLogConsumer;

public class AdobeImageEditorActivity extends AdobeImageEditorActivityAbstract {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View.OnClickListener bar = EditorViewClickListener.create(this);
        findViewById(R.id.btnDone).setOnClickListener(bar);
        findViewById(R.id.btnCancel).setOnClickListener(bar);
        getBillingServiceObservable().subscribe(BillingSetupConsumer.create(this), ErrorLogConsumer.instance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBillingServiceObservable().subscribe(BillingInitConsumer.create(this), ErrorLogConsumer.instance());
    }

    @Override
    protected void onDestroy() {
        getBillingServiceObservable().subscribe(BillingReadyConsumer.create(this), ErrorLogConsumer.instance());
        super.onDestroy();
    }

    /** A click on the bar. */
    public void onBarClick(View view) {
        if (view.getId() == R.id.btnDone) {
            save();
        } else {
            onBackPressed();
        }
    }

    /** Billing is set up: the editor keeps the service. */
    public void onBillingSetup(AdobeImageBillingService service) {
        billingService = service;
    }

    /** Back on screen: the account may have changed meanwhile, so its status is asked again. */
    public void onBillingResume(AdobeImageBillingService service) {
        requestUserStatus(service);
    }

    /** The editor is closing: the service is let go. */
    public void releaseBillingService(AdobeImageBillingService service) {
        service.dispose();
        billingService = null;
    }
}
