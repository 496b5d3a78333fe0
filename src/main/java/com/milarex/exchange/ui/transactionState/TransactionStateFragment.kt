/*
 * Base screen for a transaction's outcome: it inflates fragment_transaction_state into a view
 * binding, pairs it with a RepositoryViewModel, and sets up the toolbar with a generic title once
 * the view exists. Subclasses override onViewCreated and call super first, so anything they set
 * afterwards, such as another title, replaces these defaults.
 */
package com.milarex.exchange.ui.transactionState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.repo.RepositoryViewModel
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.databinding.FragmentTransactionStateBinding

open class TransactionStateFragment:
    BaseViewBindingViewModelFragment<FragmentTransactionStateBinding, RepositoryViewModel>() {

    /**
     * Inflating with attach set to false makes inflate return the layout's own root, which bind
     * needs; the root is added to the parent by hand only when requested.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransactionStateBinding =
        { layoutInflater, viewGroup, attachToParentRoot ->
            val root =
                layoutInflater.inflate(R.layout.fragment_transaction_state, viewGroup, false)
            if (attachToParentRoot) viewGroup?.addView(root)
            FragmentTransactionStateBinding.bind(root)
        }

    override val viewModelClass = RepositoryViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.transactionStateToolbar)
        binding.transactionStateToolbar.setTitle(getString(R.string.transaction_state))
    }
}
