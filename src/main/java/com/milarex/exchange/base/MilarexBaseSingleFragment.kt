/*
 * Plain fragment base that shows messages as a toast, keeping at most one at a time, and clears
 * viewCache through clearViews when the view is destroyed. It turns off the options menu and, on
 * destroy, clears FLAG_NOT_TOUCHABLE from the hosting activity's window so that touches reach it
 * again.
 */
package com.milarex.exchange.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.Reporter
import com.milarex.exchange.ui.widget.DericoinToast

open class MilarexBaseSingleFragment : Fragment(), Reporter {

    private var toast: DericoinToast? = null

    /**
     * Views looked up by id, cleared when the view is destroyed.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The earlier toast is cancelled first, so quick repeated calls show only the latest message.
     */
    override fun report(message: String, duration: Int) {
        toast?.cancel()
        val newToast = DericoinToast(requireContext())
        newToast.setMessage(message, duration)
        toast = newToast
        newToast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onDestroy() {
        // The host must be an AppCompatActivity, or the cast throws. Clearing a flag that is not
        // set leaves the window as it is.
        super.onDestroy()
        (requireActivity() as AppCompatActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hook that onDestroyView calls after the superclass has run. Subclasses may override it to
     * clear their own caches.
     */
    protected open fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
