/*
 * Creates a new CrashReporter on each get call from eight injected providers. Each dependency is
 * taken from its provider at get time, not at construction, so every call uses whatever instance
 * each provider returns at that moment.
 */
package crashreport;

import android.content.Context;

import device.PackageInfoHelper;

import inject.Provider;

import ir.dorravo.o0.b_2;
import ir.dorravo.r0.g_2;
import ir.dorravo.sentry.CrashReporter;

import parcel.pipeline.EventStore;

import tracking.SessionTracker;

import utils.Utils;

public final class CrashReporterFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<b_2> configProvider;
    public final Provider<PackageInfoHelper> packageInfoHelperProvider;
    public final Provider<g_2> deviceInfoProvider;
    public final Provider<SessionTracker> sessionTrackerProvider;
    public final Provider<ir.dorravo.m_2> metrixProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Utils> utilsProvider;

    /**
     * The providers are stored without null checks, so a null provider only fails when get is
     * called.
     */
    public CrashReporterFactory(Provider<Context> contextProvider, Provider<b_2> configProvider, Provider<PackageInfoHelper> packageInfoHelperProvider, Provider<g_2> deviceInfoProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<ir.dorravo.m_2> metrixProvider, Provider<EventStore> eventStoreProvider, Provider<Utils> utilsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.packageInfoHelperProvider = packageInfoHelperProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.metrixProvider = metrixProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed in the same order as the fields are declared, and that order
        // must match the CrashReporter constructor.
        return new CrashReporter(this.contextProvider.get(), this.configProvider.get(), this.packageInfoHelperProvider.get(), this.deviceInfoProvider.get(), this.sessionTrackerProvider.get(), this.metrixProvider.get(), this.eventStoreProvider.get(), this.utilsProvider.get());
    }
}
