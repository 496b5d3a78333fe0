/*
 * Base fragment that shows messages through a single custom toast, can remove itself from its host
 * activity, and overlays a loading view inside its root layout. onViewCreated stores the root view
 * in myView, and showLoading reads it, so showLoading must not run before the view is created
 * because the lateinit field would throw. The first successful showLoading builds the overlay.
 * After that, showLoading and hideLoading only switch its visibility and clickability.
 */
package com.milarex.exchange.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import app.common.Reporter
import resource.Resource
import app.ui.hideFragmentKeyboard
import app.ui.hideKeyboard
import com.milarex.exchange.ui.widget.DericoinToast
import com.milarex.exchange.ui.widget.milarexLoading.MilarexLoadingView

@Suppress("NAME_SHADOWING")
abstract class BaseSingleFragment : Fragment(), Reporter {
    private var toast: DericoinToast? = null
    lateinit var myView: View
    var loadingView: MilarexLoadingView? = null

    /**
     * Gives the container a fresh generated id, adds the loading view, and pins all four of its
     * edges to the container's matching edges with 60-pixel margins. The overlay therefore covers
     * the container, inset by 60 pixels on every side. Any id the container already had is
     * replaced.
     */
    private fun addLoadingView(cl: ConstraintLayout) {
        cl.id = View.generateViewId()
        loadingView = MilarexLoadingView(requireContext()).apply {
            id = View.generateViewId()
            // A clickable overlay consumes touches that land on it, so views underneath it do not
            // receive them.
            isClickable = true
        }
        cl.addView(loadingView)
        val constraintSet = ConstraintSet()
        // clone copies the constraints of every child already in the container, including the view
        // just added, so applyTo keeps the existing layout and only adds the new connections.
        constraintSet.clone(cl)
        constraintSet.connect(
            loadingView!!.id,
            ConstraintSet.BOTTOM,
            cl.id,
            ConstraintSet.BOTTOM,
            60
        )
        constraintSet.connect(loadingView!!.id, ConstraintSet.TOP, cl.id, ConstraintSet.TOP, 60)
        constraintSet.connect(loadingView!!.id, ConstraintSet.LEFT, cl.id, ConstraintSet.LEFT, 60)
        constraintSet.connect(loadingView!!.id, ConstraintSet.RIGHT, cl.id, ConstraintSet.RIGHT, 60)
        constraintSet.applyTo(cl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myView = view
    }

    /**
     * Removes this fragment in a transaction and then executes pending transactions, so the
     * removal is done when the method returns. When the host is not an AppCompatActivity, only the
     * first keyboard hide runs.
     */
    fun removeFragment() {
        hideFragmentKeyboard()
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            hideFragmentKeyboard()
            activity.supportFragmentManager.beginTransaction()
                .remove(this@BaseSingleFragment).commit()
            // When nothing in the activity has focus, a new View created for the call is passed
            // instead of a focused view.
            activity.hideKeyboard(
                activity.currentFocus ?: View(
                    activity
                )
            )
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * requireActivity throws if the fragment is already detached when onDestroy runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as AppCompatActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Cancels the previous toast first, so at most one toast from this fragment is on screen at a
     * time.
     */
    override fun report(message: String, duration: Int) {
        toast?.cancel()
        toast = DericoinToast(requireContext())
        toast?.setMessage(message, duration)
        toast?.show()
    }
    /**
     * Works the same way as report, using the error's message and a long duration.
     */
    fun showError(error: Resource.Error) {
        toast?.cancel()
        toast = DericoinToast(requireContext())
        toast?.setMessage(error.message, Toast.LENGTH_LONG)
        toast?.show()
    }

    /**
     * The overlay can only be added when the root is a ConstraintLayout, or a ScrollView whose
     * first child is a ConstraintLayout. For any other root, loadingView stays null, so each later
     * call tries again and nothing is shown.
     */
    fun showLoading() {
        if (loadingView == null) {
            when (val child = myView) {
                is ScrollView -> {
                    (child.getChildAt(0) as? ConstraintLayout)?.apply {
                        addLoadingView(this)
                    }
                }
                is ConstraintLayout -> {
                    addLoadingView(view as ConstraintLayout)
                }
            }
        } else {
            loadingView?.apply {
                this.visibility = View.VISIBLE
            }
            loadingView?.isClickable = true
        }
    }

    fun hideLoading() {
        loadingView?.let {
            it.isClickable = false
            it.visibility = View.GONE
        }
    }

}
