/*
 * Creates a new SliderBase with no dependencies each time this definition is invoked.
 */
package com.milarex.exchange.di.modules

import org.koin.core.scope.Scope
import qs.a_2
import ui.SliderBase

class SliderBaseDefinition : (Scope, a_2) -> SliderBase {
    override fun invoke(scope: Scope , it: a_2): SliderBase {
        return SliderBase()
    }

}
