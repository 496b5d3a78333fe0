/*
 * Base bottom sheet dialog fragment that owns a view binding, a lazily resolved view model and a
 * main-thread coroutine scope. onCreate sets the sheet style, and onCreateDialog picks a show
 * listener based on isFullScreen. onCreateView inflates the binding. onViewCreated then runs
 * initViews, initObservers, initListeners and setOnClickListeners in that order, followed by
 * isEnabled. onDestroyView cancels the coroutines started in the scope and clears the binding, so
 * binding may only be read between onCreateView and onDestroyView.
 */
package com.milarex.exchange.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.common.BottomSheetExpander
import app.common.Checkable
import app.common.FullHeightShowListener
import app.common.ScopedViewModel
import resource.Resource
import app.koin.viewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milarex.exchange.R
import com.milarex.exchange.ui.widget.DericoinToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

abstract class BaseViewBindingViewModelBottomSheetFragment<VB : ViewBinding, V : ScopedViewModel> :
    BottomSheetDialogFragment(), CoroutineScope, Checkable {

    private var _binding: VB? = null
    private var toast: DericoinToast? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only the children of this job are ever cancelled, never the job itself, so the same scope
     * can launch again after the view is recreated.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, while
     * _binding is null.
     */
    val binding get() = _binding!!

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    open fun initViews() {}

    open fun initObservers() {}

    open fun initListeners() {}

    open fun setOnClickListeners() {}

    /**
     * Resolved on first read through the viewModel helper using viewModelClass, then kept by lazy
     * for the rest of the fragment's life.
     */
    val viewModel: V by lazy { viewModel(clazz = viewModelClass).value }

    abstract val viewModelClass: KClass<V>

    override fun report(message: String, duration: Int) {
        toast?.cancel()
        toast = DericoinToast(requireContext())
        toast?.setMessage(message, duration)
        toast?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DEFAULT_FLAG,
            R.style.Dericoin_BottomSHeedDialog
        )

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When isFullScreen returns true, the dialog gets a BottomSheetExpander built with this
        // fragment. Otherwise it gets the shared FullHeightShowListener.
        return if (isFullScreen())
            BottomSheetDialog(requireContext(), theme).apply {
                setOnShowListener(BottomSheetExpander(this@BaseViewBindingViewModelBottomSheetFragment))
            }
        else BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(FullHeightShowListener)
        }
    }

    open fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = bindingInflater(inflater, container, false)
        _binding = view
        return requireNotNull(view).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancelChildren()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initListeners()
        setOnClickListeners()
        // isEnabled from Checkable runs after all four setup hooks, so the views are already
        // initialized when it is called.
        isEnabled()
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


}
