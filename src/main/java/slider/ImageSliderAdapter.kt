/*
 * PagerAdapter that inflates a fresh page view for each position, adds it to the container and
 * uses that same view as the page's key.
 */
package slider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.loadImageUrl
import com.milarex.exchange.data.model.ContentMedia
import com.milarex.exchange.databinding.ListDericoinImageSliderItemBinding

/**
 * Pages of the home banner slider: one image per media item; a tap hands the item to onItemClicked.
 */
class ImageSliderAdapter(
    private val context: Context,
    private val items: List<ContentMedia>,
    private val onItemClicked: (ContentMedia) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * A page's key is its root view, so the match is by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent, because a PagerAdapter must attach the page view to the
        // container itself, as done below.
        val binding = ListDericoinImageSliderItemBinding.inflate(LayoutInflater.from(context))
        val item = items[position]
        binding.background.loadImageUrl(item.image)
        // The lambda captures this position's item, so each page reports its own item.
        binding.root.setOnClickListener { onItemClicked(item) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the view that instantiateItem returned. No binding is kept, so a page shown
        // again is inflated anew.
        container.removeView(`object` as View)
    }
}
