package app.performance;

/**
 * Fetches the component from the app's component container so that it gets created.
 */
public final class PerformanceInitializer implements k9.a_2.a_3 {
  @Override
  public void a() {
    // Only the read matters here; the value is never used.
    int initMarker = j9.b_2.e;
    j7.c_2 app = j7.c_2.b();
    app.a();
    j9.b_2 instance = app.d.a(j9.b_2.class);
  }
}
