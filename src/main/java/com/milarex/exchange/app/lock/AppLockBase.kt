package com.milarex.exchange.app.lock

 /**
  * Base for app locks: excluded activity names plus a register hook.
  */
 abstract class AppLockBase {

    var excludedNames: Array<String> = arrayOf()

    abstract fun register()

    companion object {
    }
}
