/*
 * Adapts a list of TutorialItem pages for a RecyclerView, one page per item. The list size fixes
 * the page count. Each created holder gets its own inflated binding, and binding a page loads that
 * item's screenImg drawable into the page background.
 */
package app.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadDrawableInto
import com.milarex.exchange.data.model.TutorialItem
import com.milarex.exchange.databinding.LayoutInnnerOnboadringBinding

class OnboardingAdapter(
    private val context: Context,
    private val screenItem: List<TutorialItem>,
    private val onNextPageClicked: () -> Unit
) : RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder>() {
    override fun getItemCount(): Int = screenItem.size

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        val item = screenItem[position]
        // The !! means screenImg must resolve to a drawable, or binding this page throws.
        loadDrawableInto(holder.binding.background, ContextCompat.getDrawable(context, item.screenImg)!!)
    }

    /**
     * Reading this before any holder has been created throws, because it is lateinit.
     */
    lateinit var notesBinding: LayoutInnnerOnboadringBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This is overwritten on every inflation, so it holds only the newest page's binding.
        // Per-page work must go through the holder's binding.
        notesBinding = LayoutInnnerOnboadringBinding.inflate(inflater, parent, false)
        return OnboardingViewHolder(notesBinding)
    }

    /**
     * Holds the page's binding, so each bind fills its own page.
     */
    class OnboardingViewHolder(val binding: LayoutInnnerOnboadringBinding) : RecyclerView.ViewHolder(binding.root)
}
