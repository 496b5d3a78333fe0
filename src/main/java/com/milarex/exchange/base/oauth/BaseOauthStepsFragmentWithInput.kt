/*
 * Extends the steps fragment so that each step request also carries an email supplied by the
 * subclass.
 */
package com.milarex.exchange.base.oauth

abstract class BaseOauthStepsFragmentWithInput : BaseOauthStepsFragment() {

    abstract fun getEmail(): String

    /**
     * Every request sends an "email" input pair and getMetaData(), with index fixed at 0 whichever
     * step was tapped.
     */
    override fun requestStep(type: String, index: Int, selectedNetworkId: String?) {
        val input = Pair("email", getEmail())
        viewModel.importantLogin(
            getSectionType(),
            type,
            input,
            0,
            selectedNetworkId,
            getMetaData()
        ).observe(viewLifecycleOwner, mResponseObserver)
    }
}
