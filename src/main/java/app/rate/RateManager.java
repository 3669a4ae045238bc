/*
 * Keeps one process-wide RateManager in a static field that the dialog and presenter read. The
 * nested builder holds the application context through a weak reference. build() reads the context
 * back, creates a manager with the chosen design and installs it, replacing any earlier one. Until
 * build() or install() runs, getInstance() returns null.
 */
package app.rate;

import android.app.Application;
import android.content.Context;

import com.bridetor.popuprate.model.RATE_DESIGN;

import java.lang.ref.WeakReference;

public class RateManager {

    public static RateManager instance;
    public Application application;
    public RATE_DESIGN design;
    public RateManager(Application application ,RATE_DESIGN design) {
        this.application = application;
        this.design=design;
    }

    public static class RateManagerBuilder {
        public final WeakReference<Context> contextRef;
        public RATE_DESIGN design;


        public RateManagerBuilder(Application application ) {
            this.contextRef = new WeakReference<>(application.getApplicationContext());
        }


        public void build() {
            Application application = (Application) contextRef.get().getApplicationContext();
            RateManager manager = new RateManager(application,design);
            install(manager);
        }

        public RateManagerBuilder setDesign(RATE_DESIGN design) {
            this.design=design;
            return this;
        }
    }


    public static RateManager getInstance() {
        return instance;
    }

    public static RateManager install(RateManager manager) {
        setInstance(manager);
        return manager;
    }

    public static RateManager setInstance(RateManager manager) {
        // No checks are made here, so the last manager installed wins.
        instance = manager;
        return instance;
    }

}
