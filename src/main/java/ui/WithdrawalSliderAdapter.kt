/*
 * Supplies ViewPager pages, one for each withdrawal slider item, and inflates each page from a
 * layout before filling in its title, description and image. The pager calls instantiateItem to
 * build and attach a page and destroyItem to detach it. The page view itself is the key object, so
 * isViewFromObject only checks identity.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.ui.setImageResourceIfValid
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.VirtualWithdrawalSliderItem

class WithdrawalSliderAdapter(
    val context: Context,
    val screenItem: List<VirtualWithdrawalSliderItem>,
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = screenItem.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the view is added to the container explicitly below and
        // then returned as the page key.
        val view = layoutInflater.inflate(R.layout.list_virtual_withdrawal_slider_item, container, false)

        view.findViewById<MaterialTextView>(R.id.virtual_withdrawal_slider_item_tv_title).text = screenItem[position].title
        view.findViewById<MaterialTextView>(R.id.virtual_withdrawal_slider_item_tv_description).text = screenItem[position].description

        setImageResourceIfValid(view.findViewById<ImageView>(R.id.virtual_withdrawal_img_image), screenItem[position].imageDrawable)

        container.addView(view)

        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    /**
     * POSITION_UNCHANGED tells the pager to keep existing pages in place even after the data set
     * is reported as changed.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_UNCHANGED
}
