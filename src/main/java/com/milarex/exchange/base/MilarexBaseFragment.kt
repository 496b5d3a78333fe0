/*
 * Base class for fragments backed by a ViewBinding and a view model. In onCreateView the binding
 * is built by the function from getBindingInflater, and it is dropped in onDestroyView. The
 * coroutine scope's job lives as long as the fragment, but its children are cancelled whenever the
 * view is destroyed, so the same scope can be reused after the view is recreated. Toast reporting
 * and the options-menu setup come from MilarexBaseSingleFragment.
 */
package com.milarex.exchange.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import app.koin.viewModel
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

abstract class MilarexBaseFragment<VB : ViewBinding, V : ScopedViewModel> :
    MilarexBaseSingleFragment(), CoroutineScope {

    private val job = Job()

    /**
     * Views looked up by id, cleared when the view is destroyed.
     */
    var viewCache3: MutableMap<Int, View> = mutableMapOf()

    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    /**
     * Set only between onCreateView and onDestroyView. binding may be used only during that
     * window.
     */
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB
    /**
     * The delegate is created during construction, so getViewModelClass must not depend on
     * subclass state.
     */
    val viewModel: V by viewModel(clazz = getViewModelClass())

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
    ): View? {
        // Passes false as the last argument, so the fragment manager, not the inflater, attaches
        // the root.
        _binding = getBindingInflater().invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels this scope's child coroutines, stopping coroutines launched from this fragment
        // when its view is destroyed.
        coroutineContext.cancelChildren()
        // Dropped after the coroutines are cancelled, so the binding no longer holds the destroyed
        // view hierarchy.
        _binding = null
        clearViews()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isHidden
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    /**
     * This replaces the base implementation without calling super, so onDestroyView clears only
     * viewCache3 and leaves the inherited viewCache as is.
     */
    override fun clearViews() {
        viewCache3.clear()
    }

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun getViewModelClass(): KClass<V>

    protected open fun onViewReady() = Unit
}
