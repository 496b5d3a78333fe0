package crash

import com.microsoft.appcenter.crashes.AbstractCrashesListener

/**
 * AppCenter crash listener; keeps the library's defaults (reports are sent, no attachments).
 */
class CrashListener : AbstractCrashesListener()
