/*
 * Handles clicks on the account-field edit screen by branching on kind. A kind of 0 hides the
 * keyboard and goes back; any other value validates the input and submits it. Validation always
 * reads etFirst, and also reads etSecond when the fragment has a secondField. An empty required
 * field is reported with code 1 and nothing is sent. Valid values are paired with their server
 * field names and passed to the view model's repository, and a ResultObserver watches the result
 * on the fragment's view lifecycle.
 */
package app.ui.editaccountfield

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.observers.ResultObserver
import app.ui.hideFragmentKeyboard
import com.milarex.exchange.R
import com.milarex.exchange.databinding.FragmentEditAccountFieldBinding
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.profile.accountSetting.editAccountField.EditAccountFieldFragment

class EditAccountFieldClickListener(private val fragment: EditAccountFieldFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.apply {
                    hideFragmentKeyboard()
                    (activity as? MainActivity)?.onBackPressed()
                }
            }
            else -> {
                var message: String
                fragment.apply {
                    with(binding as FragmentEditAccountFieldBinding) {
                        if (TextUtils.isEmpty(etFirst.text) || etFirst.text.isNullOrEmpty()) {
                            message = getString(R.string.error_field_cant_be_null)
                            report(message, 1)
                        } else {
                            val fields = mutableListOf<Pair<String, String>>()
                            // A null firstField falls back to an empty server field name instead
                            // of stopping the submit.
                            fields.add(Pair(firstField?.serverFieldName ?: "", etFirst.text.toString()))
                            if (secondField != null) {
                                if (!TextUtils.isEmpty(etSecond.text) && !etSecond.text.isNullOrEmpty()) {
                                    fields.add(Pair(secondField!!.serverFieldName, etSecond.text.toString()))
                                } else {
                                    message = getString(R.string.error_field_cant_be_null)
                                    report(message, 1)
                                    // The return leaves onClick, so the fields collected so far
                                    // are never submitted.
                                    return
                                }
                            }
                            // The flow becomes LiveData on the view model scope's context, and
                            // observing with viewLifecycleOwner stops updates once the view is
                            // destroyed.
                            viewModel.userRepository.updateSettings(fields)
                                .asLiveData(viewModel.viewModelScope.coroutineContext)
                                .observe(viewLifecycleOwner, ResultObserver(fragment))
                        }
                    }
                }
            }
        }
    }
}
