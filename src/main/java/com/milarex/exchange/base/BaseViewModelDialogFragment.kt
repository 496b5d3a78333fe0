/*
 * Base class for full-width dialog fragments with a transparent background. It inflates the layout
 * from getLayoutId and binds a view model chosen by getViewModelClass. It keeps the same one-toast
 * report and main-dispatcher coroutine scope as the bottom-sheet base: the job is cancelled in
 * onDestroy, and viewCache is cleared in onDestroyView. Window setup happens while the view is
 * being created, and onViewCreated then calls isEnabled.
 */
package com.milarex.exchange.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import app.common.Checkable
import app.common.ScopedViewModel
import com.milarex.exchange.R
import com.milarex.exchange.ui.widget.DericoinToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.koin.viewModel
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

abstract class BaseViewModelDialogFragment<V : ScopedViewModel> : DialogFragment(), Checkable, CoroutineScope {

    private var toast: DericoinToast? = null
    private var job = Job()

    /**
     * Views looked up by id, cleared when the view is destroyed.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    /**
     * The delegate is built while this base class is being constructed, so getViewModelClass runs
     * before subclass fields are initialised and must not depend on them.
     */
    val viewModel: V by viewModel(clazz = getViewModelClass())

    override fun report(message: String, duration: Int) {
        toast?.cancel()
        val newToast = DericoinToast(requireContext())
        newToast.setMessage(message, duration)
        toast = newToast
        newToast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses STYLE_NORMAL with the app's dialog theme, unlike the bottom-sheet base's
        // DEFAULT_STYLE.
        setStyle(STYLE_NORMAL, R.style.Dericoin_Theme_Dialog)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature has to be requested before content is added, so this runs before the
        // inflated view is handed to the dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The dialog spans the full width and takes the height of its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Repeated here, once the dialog and its window exist, so only the layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Called after the transparent background is applied.
        isEnabled()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): KClass<V>
}
