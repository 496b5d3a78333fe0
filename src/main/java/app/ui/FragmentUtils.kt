/*
 * Adds fragments to an activity container through the support FragmentManager and tags each with
 * its class name. showFragment adds a fragment only when the newest fragment is of a different
 * class. A repeated call with the same type therefore commits nothing. showFragmentReplacing first
 * flushes pending transactions and hides every other visible fragment. It then shows the fragment
 * if it is already added, or adds it and optionally puts it on the back stack, and commits while
 * allowing state loss.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.milarex.exchange.R
import kotlinx.coroutines.runBlocking

object FragmentUtils {

    fun showFragment(
        activity: AppCompatActivity,
        fragment: Fragment,
        container: Int = R.id.frameLayout_main,
        addToBackStack: Boolean,
        addToBack: Boolean = false
    ) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        if (activity.supportFragmentManager.fragments.isNotEmpty()) {

            val lastFragment = activity.supportFragmentManager.fragments.last()
            // If the newest fragment has the same class, the transaction is left uncommitted and
            // nothing changes.
            if (fragment.javaClass.name != lastFragment.javaClass.name) {
                if (addToBackStack)
                    transaction.addToBackStack(fragment.javaClass.name)
                transaction.add(container, fragment, fragment.javaClass.name)
                transaction.commit()
            }
        } else {
            if (addToBackStack)
                transaction.addToBackStack(fragment.javaClass.name)
            transaction.add(container, fragment, fragment.javaClass.name)
            transaction.commit()
        }

    }

    fun showFragmentReplacing(
        activity: AppCompatActivity,
        fragment: Fragment?,
        container: Int = R.id.frameLayout_main,
        addToBackStack: Boolean = false
    ) {

        if (fragment != null) {
            // Flushing first makes the fragment list and isAdded reflect earlier commits before
            // deciding between show and add.
            activity.supportFragmentManager.executePendingTransactions()
            
            val transaction = activity.supportFragmentManager.beginTransaction()
            runBlocking {
                showFragmentInTransaction(activity, fragment, transaction)
            }
            
            if (fragment.isAdded) {
                transaction.setReorderingAllowed(false)
                transaction.show(fragment)
            } else {
                transaction.setReorderingAllowed(false)
                transaction.add(container, fragment, fragment.javaClass.name)
                
                if(addToBackStack){
                    val existingFragment = activity.supportFragmentManager.fragments
                        .firstOrNull { it.tag == fragment.tag }
                    existingFragment?.let { transaction.hide(it) }

                    transaction.addToBackStack(fragment.javaClass.name)
                }
            }
            
            // Allows committing after the activity saved its state, at the cost of the change
            // being lost if that state is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Hides every other shown fragment of the activity in the same transaction, so the fragment
     * being shown is the only one on screen.
     */
    private fun showFragmentInTransaction(
        activity: AppCompatActivity,
        fragment: Fragment,
        transaction: FragmentTransaction
    ) {
        activity.supportFragmentManager.fragments
            .filter { it != fragment && !it.isHidden }
            .forEach { transaction.hide(it) }
    }
}
