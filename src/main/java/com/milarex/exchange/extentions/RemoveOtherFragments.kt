/*
 * Queues, in the caller's transaction, the removal of every added fragment that is neither the
 * given fragment nor of the same class; the caller commits.
 */
package com.milarex.exchange.extentions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal fun removeOtherFragments(
    activity: AppCompatActivity,
    fragment: Fragment?,
    transaction: FragmentTransaction
) {
    activity.supportFragmentManager.fragments.forEach {
        // The !! throws if fragment is null while another added fragment exists.
        if (it != fragment && it.isAdded && it.javaClass.name != fragment!!.javaClass.name)
            transaction.remove(it)
    }
}
