/*
 * Provider that builds a j9.b_2 from seven injected providers: get pulls one value from each, in
 * the order the constructor received them, and passes them positionally. Nothing is cached, so
 * each call creates a new instance.
 */
package app.performance;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import p5.f_2;

public final class PerformanceInitializer_Factory implements wn.a_2 {
  public final wn.a_2<j7.c_2> appProvider;

  public final wn.a_2<b9.b_2<x9.d_2>> transportProvider;

  public final wn.a_2<c9.c_2> settingsProvider;

  public final wn.a_2<b9.b_2<f_2>> cacheProvider;

  public final wn.a_2<RemoteConfigManager> remoteConfigProvider;

  public final wn.a_2<l9.b_2> idProvider;

  public final wn.a_2<GaugeManager> gaugeManagerProvider;

  public PerformanceInitializer_Factory(wn.a_2<j7.c_2> appProvider,
      wn.a_2<b9.b_2<x9.d_2>> transportProvider, wn.a_2<c9.c_2> settingsProvider,
      wn.a_2<b9.b_2<f_2>> cacheProvider, wn.a_2<RemoteConfigManager> remoteConfigProvider,
      wn.a_2<l9.b_2> idProvider, wn.a_2<GaugeManager> gaugeManagerProvider) {
    // The providers are stored unchecked, so a null one fails only when get runs.
    this.appProvider = appProvider;
    this.transportProvider = transportProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.idProvider = idProvider;
    this.gaugeManagerProvider = gaugeManagerProvider;
  }

  @Override
  public Object get() {
    // Every provider is queried again on each call, so each returned instance gets whatever the
    // providers hand out at that moment.
    j7.c_2 app = appProvider.get();
    b9.b_2<x9.d_2> transport = transportProvider.get();
    c9.c_2 settings = settingsProvider.get();
    b9.b_2<f_2> cache = cacheProvider.get();
    RemoteConfigManager remoteConfigManager = remoteConfigProvider.get();
    l9.b_2 id = idProvider.get();
    GaugeManager gaugeManager = gaugeManagerProvider.get();
    // The argument order must match the parameter order of the j9.b_2 constructor.
    return new j9.b_2(app, transport, settings, cache, remoteConfigManager, id, gaugeManager);
  }
}
