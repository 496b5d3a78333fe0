/*
 * Base activity that inflates the layout resource returned by getLayoutId in onCreate, and on
 * every touch hides the soft keyboard whenever some view has focus before handing the event to
 * normal dispatch.
 */
package com.milarex.exchange.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.getLayoutId())
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (this.getCurrentFocus() != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The focused view supplies the window token that hideSoftInputFromWindow needs, so
            // the call is skipped when nothing has focus.
            imm.hideSoftInputFromWindow(this.getCurrentFocus()!!.getWindowToken(), 0)
        }
        return super.dispatchTouchEvent(ev)
    }
}
