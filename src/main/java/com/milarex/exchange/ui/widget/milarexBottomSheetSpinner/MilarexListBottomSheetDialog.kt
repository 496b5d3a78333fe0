/*
 * Presents a titled list of strings in a bottom sheet, reports the tapped item and its position to
 * a caller-supplied callback, then closes. newInstance packs the title, items, selected position
 * and badge flag into the arguments. onCreate reads them back into fields before onViewCreated
 * builds the adapter and submits the items. The callback is held only in a field set by
 * newInstance, not in the arguments.
 */
package com.milarex.exchange.ui.widget.milarexBottomSheetSpinner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.databinding.BottomSheetMilarexListBinding
import com.milarex.exchange.databinding.ItemMilarexBottomSheetListBinding
import kotlin.reflect.KClass
import app.clicks.ClickDispatcher
import app.ui.disableItemAnimations

class MilarexListBottomSheetDialog : BaseViewBindingViewModelBottomSheetFragment<BottomSheetMilarexListBinding, ListBottomSheetViewModel>() {

    ///region private fields
    private var selectedItemPosition = 0
    private lateinit var title: String
    private lateinit var items: Array<String>
    private var onItemSelectListener: ((String, Int) -> Unit)? = null
    private var needSelectionBadge: Boolean = true

    /**
     * Built lazily so that it captures selectedItemPosition and needSelectionBadge as set in
     * onCreate. It is first touched in onViewCreated, which runs after onCreate.
     */
    private val adapter by lazy {
        MilarexBottomSheetListAdapter(
            selectedItemPosition,
            { item, position ->
                onItemSelectListener?.invoke(item, position)
                // Runs after the callback, so a pick also closes the sheet.
                dismiss()
            },
            needSelectionBadge
        ) { li, parent, attach ->
            ItemMilarexBottomSheetListBinding.inflate(li, parent, attach)
        }
    }
    ///endregion

    ///region Overridden methods
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetMilarexListBinding =
        BottomSheetMilarexListBinding::inflate

    override val viewModelClass: KClass<ListBottomSheetViewModel>
        get() = ListBottomSheetViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback applies only when the title key is absent or holds null; newInstance always
        // puts a title.
        title = requireArguments().getString("title", "|")
        // This is an unchecked cast, so the items argument must hold an Array<String>, which is
        // how newInstance stores it.
        items = requireArguments().getSerializable("items") as Array<String>
        selectedItemPosition = requireArguments().getInt("selectedItemPosition")
        needSelectionBadge = arguments?.getBoolean("needSelectionBadge") ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.rvList.adapter = adapter
        binding.rvList.disableItemAnimations()
        // asList gives a fixed-size List view backed by the array. Item animations are off, so the
        // rows appear without transitions.
        adapter.submitList(items.asList())
    }

    override fun initObservers() {
        binding.btnCancel.setOnClickListener(ClickDispatcher(this))
    }
    ///endregion

    ///region Companion Objects
    companion object {
        fun newInstance(
            title: String,
            items: Array<String>,
            selectedItemPosition: Int = 0,
            needSelectionBadge: Boolean = true,
            onItemSelectListener: (item: String, position: Int) -> Unit
        ): MilarexListBottomSheetDialog {
            val args = Bundle()
            val fragment = MilarexListBottomSheetDialog()
            args.putString("title", title)
            args.putSerializable("items", items)
            args.putInt("selectedItemPosition", selectedItemPosition)
            // The callback is set on the instance rather than stored in args, so a fragment
            // rebuilt from its arguments alone has no callback.
            fragment.onItemSelectListener = onItemSelectListener
            args.putBoolean("needSelectionBadge", needSelectionBadge)
            fragment.arguments = args
            return fragment
        }
    }
    ///endregion

}
