/*
 * Base fragment built on BaseSingleFragment that adds a view binding, a lazily resolved view model
 * and a main-thread coroutine scope whose job lasts as long as the view. onCreateView replaces a
 * job cancelled by an earlier view and inflates the binding. onViewCreated notifies a MainActivity
 * host and then runs the setup hooks in order. onDestroyView cancels the whole scope and clears
 * the binding. Hidden-state changes are also forwarded to a MainActivity host.
 */
package com.milarex.exchange.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.koin.viewModel
import app.ui.hideFragmentKeyboard
import app.common.ScopedViewModel
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

abstract class BaseViewBindingViewModelFragment<VB : ViewBinding, V : ScopedViewModel> :
    BaseSingleFragment(), CoroutineScope {
    private var _binding: VB? = null
    /**
     * Declared as var so a fresh Job can replace the one cancelled when the previous view was
     * destroyed.
     */
    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val binding get() = _binding!!

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    open fun initViews() {}

    open fun initObservers() {}
    open fun initListeners() {}

    open fun refreshView() {}

    open fun setOnClickListeners() {}

    val viewModel: V by lazy { viewModel(clazz = viewModelClass).value }

    abstract val viewModelClass: KClass<V>

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any coroutine launched in a scope whose job is cancelled is cancelled immediately, so a
        // new job is needed before this view can start work.
        if (job.isCancelled) job = Job()
        val view =
            bindingInflater(inflater, container, false)
        _binding = view
        return requireNotNull(view).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the job so coroutines started here stop with the view. A new job is created when
        // the view is created again.
        cancel()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.onFragmentChanged(this, false)
        initViews()
        initObservers()
        initListeners()
        setOnClickListeners()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes true when either the argument or isHidden reports hidden. In the else branch,
        // hidden is always false.
        if (hidden || isHidden) (activity as? MainActivity)?.onFragmentChanged(this, true)
        else (activity as? MainActivity)?.onFragmentChanged(this, hidden)
    }

    /**
     * The toolbar action hides the keyboard first and then goes back through the activity's back
     * handling.
     */
    fun setupToolbar(toolbar: DericoinToolbar) {
        toolbar.setInterface(object :
            DericoinToolbar.DericoinToolbarInterface {
            override fun onAction() {
                hideFragmentKeyboard()
                activity?.onBackPressed()
            }

        })
    }

}
