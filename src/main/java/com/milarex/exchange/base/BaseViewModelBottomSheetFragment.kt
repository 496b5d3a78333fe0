/*
 * Base class for bottom-sheet-style dialog fragments that inflate a layout from the subclass's
 * layoutId and resolve their view model lazily from viewModelClass. The lifecycle runs in order:
 * onCreate sets the dialog style, onCreateDialog builds the dialog, onCreateView inflates the
 * layout, and onViewCreated calls onViewReady and then isEnabled. Coroutines launched on this
 * fragment share one Job on the main dispatcher, which is cancelled in onDestroy. Messages go
 * through report, which keeps at most one toast in the toast field.
 */
package com.milarex.exchange.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.common.BottomSheetExpander
import app.common.Checkable
import app.common.ScopedViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milarex.exchange.R
import com.milarex.exchange.ui.widget.DericoinToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.koin.viewModel
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

abstract class BaseViewModelBottomSheetFragment<V : ScopedViewModel> : BottomSheetDialogFragment(), Checkable, CoroutineScope {

    private var toast: DericoinToast? = null
    /**
     * Parent of every coroutine launched through this scope. It is cancelled only in onDestroy, so
     * coroutines survive the view being destroyed and recreated.
     */
    private val job = Job()

    /**
     * Views looked up by id, cleared when the view is destroyed.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Every read joins the same job with the main dispatcher, so launched work runs on the main
     * thread and shares one cancellation point.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    /**
     * The view model is resolved lazily on first access, using the class from viewModelClass.
     */
    val viewModel: V by lazy { viewModel(clazz = viewModelClass).value }

    /**
     * Cancels the previous toast before showing the new one. requireContext throws if this is
     * called while the fragment is detached.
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
        // Runs before onCreateDialog, so the theme passed to BottomSheetDialog there reflects this
        // style.
        setStyle(DEFAULT_STYLE, R.style.Dericoin_BottomSHeedDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // useBottomSheetDialog defaults to false, so subclasses get the superclass dialog unless
        // they override it.
        return if (useBottomSheetDialog) {
            BottomSheetDialog(requireContext(), theme).apply {
                setOnShowListener(BottomSheetExpander(this@BaseViewModelBottomSheetFragment))
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(layoutId, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onDestroy() {
        // Cancelling the job cancels all its children, and the job is never replaced, so this
        // scope cannot run new work afterwards.
        job.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclass setup in onViewReady finishes before isEnabled is called.
        onViewReady()
        isEnabled()
    }

    protected open fun onViewReady() = Unit

    protected open val useBottomSheetDialog: Boolean = false

    /**
     * Overrides should call super or clear viewCache themselves, since onDestroyView relies on
     * this to drop views.
     */
    protected open fun clearViews() {
        viewCache.clear()
    }

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Read on the first access of viewModel, so it must return a value by then.
     */
    abstract val viewModelClass: KClass<V>

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
