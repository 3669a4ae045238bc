/*
 * reportEvent reads the stored configuration and, when one exists, registers a crash reporter
 * tagged "ads". The reporter carries the SDK version, the event string and the settings key, and
 * points at the config's report URL. Any failure during registration is swallowed. Neither
 * constructor keeps its arguments.
 */
package ads.core;

import android.content.Context;

import ads.config.AdSdk;
import ads.crash.CrashConfig;
import ads.crash.CrashInfo;
import ads.crash.CrashReporter;

public final class AdEventReporter {

    public AdEventReporter(SdkSettings.Provider provider, ConfigStorage storage) {
    }

    public AdEventReporter() {
        this(SdkSettings.PROVIDER, ConfigStorage.INSTANCE);
    }

    public static void reportEvent(Context context, String event) {

        StoredConfig readConfig = ConfigStorage.read(context);

        // Without a stored configuration there is no report URL, so nothing is registered.
        if (readConfig == null) {
            return;
        }

        // Catching Throwable means even errors from the settings lookup or from registration never
        // reach the caller.
        try {
            CrashReporter.register(
                "ads",
                context,
                new CrashInfo(
                    AdSdk.getVersion(),
                    event,
                    SdkSettings.PROVIDER.from(context).getKey()
                ),
                new CrashConfig(
                    readConfig.getReportUrl(),
                    context.getPackageName(),
                    5,
                    100
                )
            );
        } catch (Throwable ignored) {
        }
    }
}
