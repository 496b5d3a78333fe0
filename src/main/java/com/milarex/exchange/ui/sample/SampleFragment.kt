/*
 * Shows a list of four placeholder Sample rows together with add, remove and reset buttons.
 * onViewReady gives each button a SampleClickListener holding the fragment and a distinct index.
 * onViewCreated builds the items, stores them in sampleList and submits that list to the lazily
 * created SampleAdapter. The adapter inflates ItemSampleListBinding for each row.
 */
package com.milarex.exchange.ui.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.base.MilarexBaseFragment
import com.milarex.exchange.databinding.FragmentSampleBinding
import com.milarex.exchange.databinding.ItemSampleListBinding
import java.util.Objects
import models.Sample
import app.stub.StubViewModel
import app.stub.SampleClickListener

class SampleFragment : MilarexBaseFragment<FragmentSampleBinding, StubViewModel>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSampleBinding = FragmentSampleBinding::inflate
    override fun getViewModelClass() = StubViewModel::class

    override fun onViewReady() {
        // Each button gets its own listener instance: index 0 for add, 1 for remove, 2 for reset.
        binding.btnAdd.setOnClickListener(SampleClickListener(this, 0))
        binding.btnRemove.setOnClickListener(SampleClickListener(this, 1))
        binding.btnReset.setOnClickListener(SampleClickListener(this, 2))
    }

    /**
     * Created on first access and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter.
     */
    val sampleAdapter by lazy {

        SampleAdapter { li, parent, attach -> ItemSampleListBinding.inflate(li, parent, attach) }
    }

    lateinit var sampleList: ArrayList<Sample>

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reassigned on each view creation, so a recreated view starts again from the four items
        // rather than appending to an old list.
        sampleList = arrayListOf()
        // Four numbered placeholder items
        Objects.requireNonNull(viewModel)
        val sampleData = ArrayList<Sample>()
        for (i in 0 until 4) {
            // Produces ids 0 to 3 with texts "text 0" to "text 3".
            sampleData.add(Sample(i.toLong(), "text $i"))
        }
        sampleList.addAll(sampleData)

        binding.rvList.adapter = sampleAdapter
        sampleAdapter.submitList(sampleList)
    }

    companion object {
        /** The list position the sample buttons start from. */
        const val DEFAULT_POSITION = 0
    }
}
