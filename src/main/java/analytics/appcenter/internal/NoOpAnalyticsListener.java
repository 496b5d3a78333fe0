/*
 * Channel listener whose onPreparingLog does nothing with any log.
 */
package analytics.appcenter.internal;

import channel.BaseChannelListener;
import logs.Log;

public final class NoOpAnalyticsListener extends BaseChannelListener {

    @Override
    public void onPreparingLog(Log log, String tag) { }
}
