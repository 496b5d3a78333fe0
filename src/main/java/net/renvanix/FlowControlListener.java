/*
 * Abstract callback whose window-update hook ignores the byte count unless overridden.
 */
package net.renvanix;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class FlowControlListener  {
   public void onWindowUpdate(long numBytes) {}
}
