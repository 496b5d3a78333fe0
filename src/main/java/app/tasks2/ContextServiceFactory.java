/*
 * Shared stateless factory that builds an InstanceIdStore from the Context that cont.a returns for
 * Context.class.
 */
package app.tasks2;

import android.content.Context;

import o7.d_2;
import o7.g_2;

public final class ContextServiceFactory implements g_2 {

  public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

  @Override
  public final Object a(d_2 cont) {
    return new InstanceIdStore(cont.a(Context.class));
  }
}
