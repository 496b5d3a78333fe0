/*
 * A ConstraintLayout widget that draws a portfolio as a row of horizontal bars, each bar's width a
 * share of the widget's measured width, with a text label per bar. The init block inflates the
 * layout and registers a one-shot global layout listener. That callback records the usable width
 * and, only if portfolioList has already been assigned, passes the list to handlePortfolioList.
 * handlePortfolioList sets the visibility, width and label of up to five bar slots based on the
 * list size. Rendering is triggered only from that first layout callback, so the list must be
 * assigned before the first layout pass to be drawn.
 */
package com.milarex.exchange.ui.widget.dericoinPortfolioHorizontalChart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import app.ui.dpToPx
import app.ui.hideView
import app.ui.makeVisible
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.databinding.WidgetDericoinPortfolioHorizontalChartBinding
import kotlin.properties.Delegates
import org.koin.java.KoinJavaComponent.inject
import setting.SettingRepository

/**
 * Custom view that owns the chart binding and width state. It acts as its own
 * OnGlobalLayoutListener, so the width-dependent rendering waits until the view has been measured.
 */
class DericoinPortfolioHorizontalChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Resolved lazily through Koin on first access, which happens only when handlePortfolioList
     * reads the language.
     */
    private val settingRepository: SettingRepository by inject(SettingRepository::class.java)
    /**
     * Delegates.notNull throws IllegalStateException if read before onGlobalLayout assigns it, so
     * calling setWidthPercent before the first layout pass fails.
     */
    var parentWidth: Int by Delegates.notNull()
    /**
     * Left uninitialized until a caller assigns it; onGlobalLayout checks isInitialized before
     * rendering, so an unassigned list simply renders nothing.
     */
    lateinit var portfolioList: List<Portfolio>
    /**
     * Assigned once in init from the inflated child view and used by handlePortfolioList for every
     * bar, badge and label.
     */
    var binding: WidgetDericoinPortfolioHorizontalChartBinding

    init {
        // Inflated without attaching so the root view is returned instead of this, letting the
        // next lines add it explicitly and bind to it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_dericoin_portfolio_horizontal_chart, this, false)
        addView(view)
        // Binds to the inflated child, not to this, because the layout root is the added child
        // view.
        binding = WidgetDericoinPortfolioHorizontalChartBinding.bind(view)

        // Defers rendering until measuredWidth is known; before that, measuredWidth is still
        // unset.
        viewTreeObserver.addOnGlobalLayoutListener(this)

    }

    override fun onGlobalLayout() {
        // Removing the listener first makes this body run only once per widget, even though global
        // layout events repeat.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Usable width in pixels, reduced by 8.dpToPx(resources). For example, if measuredWidth is
        // 1080 and 8.dpToPx returns 24, parentWidth is 1056.
        parentWidth = measuredWidth - 8.dpToPx(resources)
        // Renders only if the list was assigned before this first layout callback; a later
        // assignment is not picked up here because the listener is already removed.
        if (::portfolioList.isInitialized) handlePortfolioList(portfolioList)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Forwards the view's current left, top, right and bottom fields to the superclass rather
        // than the values passed in.
        super.onLayout(changed, this.left, this.top, this.right, this.bottom)
    }
    /**
     * Sets a child view's width to percent of parentWidth, using integer arithmetic.
     */
    fun setWidthPercent(view: View, percent: Int) {
        // Requires the view to already have layout params; the bars come from the inflated layout,
        // so they have them.
        val params = view.layoutParams as ViewGroup.LayoutParams
        // Multiplies before dividing so integer division truncates only once. For example, with
        // parentWidth 1056 and percent 25, 26400 / 100 gives 264. A percent of 0 gives width 0.
        params.width = ((parentWidth * percent) / 100)
        view.layoutParams = params
    }

    /**
     * Suppresses the lint check for setting literal text, which applies to the hard-coded "Other"
     * label below.
     */
    @SuppressLint("SetTextI18n")
    private fun handlePortfolioList(portfolioList: List<Portfolio>) {
        // Persian labels are aligned to the end side
        if (settingRepository.getLanguage() == "fa") {
            // Gravity is only ever set to END here and never reset elsewhere in this class; other
            // languages keep the layout's gravity.
            binding.dericoinPortfolioHorizontalChartTvOtherCoin.gravity = Gravity.END
            binding.dericoinPortfolioHorizontalChartTvFourthCoin.gravity = Gravity.END
            binding.dericoinPortfolioHorizontalChartTvThirdCoin.gravity = Gravity.END
            binding.dericoinPortfolioHorizontalChartTvSecondCoin.gravity = Gravity.END
            binding.dericoinPortfolioHorizontalChartTvFirstCoin.gravity = Gravity.END

        }
        // The branch below is chosen by list size. Sizes 0 to 4 map one entry to one slot each,
        // and larger lists fold the rest into the "Other" slot.
        val size = portfolioList.size
        // Every branch starts from the same state: the progress bar hidden and the loading group
        // shown.
        binding.dericoinPortfolioHorizontalChartContentLoadingProgressBarLoading.hideView()
        binding.dericoinPortfolioHorizontalChartGroupLoading.makeVisible()
        when (size) {
            0 -> {
                // The no-data text is only made visible in this branch; the other branches leave
                // its visibility unchanged.
                binding.dericoinPortfolioHorizontalChartTvNoData.makeVisible()
                // Hides every bar and badge, and every label except the first. The first coin
                // label is left untouched.
                binding.dericoinPortfolioHorizontalChartVFirstCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVBadgeFirstCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVBadgeSecondCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVBadgeThirdCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVBadgeFourthCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVBadgeOtherCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVSecondCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVThirdCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVFourthCoin.hideView()
                binding.dericoinPortfolioHorizontalChartVOther.hideView()
                binding.dericoinPortfolioHorizontalChartTvSecondCoin.hideView()
                binding.dericoinPortfolioHorizontalChartTvThirdCoin.hideView()
                binding.dericoinPortfolioHorizontalChartTvFourthCoin.hideView()
                binding.dericoinPortfolioHorizontalChartTvOtherCoin.hideView()
            }
            1 -> {
                binding.dericoinPortfolioHorizontalChartVFirstCoin.apply {
                    // A single entry always fills the full width, whatever its percentInPortfolio
                    // is.
                    setWidthPercent(this, 100)
                    // The first label's text is set here, but its visibility is not changed in
                    // this branch.
                    binding.dericoinPortfolioHorizontalChartTvFirstCoin.text = portfolioList[0].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVBadgeFirstCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeSecondCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVBadgeThirdCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVBadgeFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVBadgeOtherCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVSecondCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVThirdCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVOther.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvSecondCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvThirdCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvOtherCoin.apply { hideView() }
            }
            2 -> {
                binding.dericoinPortfolioHorizontalChartVFirstCoin.apply {
                    // A null percentInPortfolio falls back to 0, which collapses that bar to zero
                    // width while leaving it visible.
                    setWidthPercent(this, portfolioList[0].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVSecondCoin.apply {
                    setWidthPercent(this, portfolioList[1].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvFirstCoin.apply {
                    text = portfolioList[0].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvSecondCoin.apply {
                    text = portfolioList[1].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVBadgeFirstCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeSecondCoin.apply { makeVisible() }
                // Slots beyond the list size are hidden so only the two used bars, badges and
                // labels show.
                binding.dericoinPortfolioHorizontalChartVBadgeThirdCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVBadgeFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVBadgeOtherCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVThirdCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVOther.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvThirdCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvOtherCoin.apply { hideView() }
            }
            3 -> {
                binding.dericoinPortfolioHorizontalChartVFirstCoin.apply {
                    // Each of the three bars gets its own percentage of parentWidth. For example,
                    // with percents 50, 30 and 20 and parentWidth 1000, the widths are 500, 300
                    // and 200.
                    setWidthPercent(this, portfolioList[0].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVSecondCoin.apply {
                    setWidthPercent(this, portfolioList[1].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVThirdCoin.apply {
                    setWidthPercent(this, portfolioList[2].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvFirstCoin.apply {
                    text = portfolioList[0].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvSecondCoin.apply {
                    text = portfolioList[1].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvThirdCoin.apply {
                    text = portfolioList[2].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVBadgeFirstCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeSecondCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeThirdCoin.apply { makeVisible() }
                // The fourth and Other slots stay hidden when exactly three entries exist.
                binding.dericoinPortfolioHorizontalChartVBadgeFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVBadgeOtherCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVOther.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvFourthCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvOtherCoin.apply { hideView() }
            }
            4 -> {
                binding.dericoinPortfolioHorizontalChartVFirstCoin.apply {
                    // The four bars use the entries' percents in list order. No sorting happens
                    // here, so the slots follow the caller's ordering.
                    setWidthPercent(this, portfolioList[0].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVSecondCoin.apply {
                    setWidthPercent(this, portfolioList[1].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVThirdCoin.apply {
                    setWidthPercent(this, portfolioList[2].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVFourthCoin.apply {
                    setWidthPercent(this, portfolioList[3].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvFirstCoin.apply {
                    text = portfolioList[0].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvSecondCoin.apply {
                    text = portfolioList[1].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvThirdCoin.apply {
                    text = portfolioList[2].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvFourthCoin.apply {
                    text = portfolioList[3].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVBadgeFirstCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeSecondCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeThirdCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeFourthCoin.apply { makeVisible() }
                // With exactly four entries, the Other badge, bar and label stay hidden.
                binding.dericoinPortfolioHorizontalChartVBadgeOtherCoin.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartVOther.apply { hideView() }
                binding.dericoinPortfolioHorizontalChartTvOtherCoin.apply { hideView() }
            }
            else -> {
                // For five or more entries, all five badges are shown.
                binding.dericoinPortfolioHorizontalChartVBadgeFirstCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeSecondCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeThirdCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeFourthCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVBadgeOtherCoin.apply { makeVisible() }
                binding.dericoinPortfolioHorizontalChartVFirstCoin.apply {
                    // The first four slots always use indices 0 to 3, which exist because this
                    // branch needs size of at least 5.
                    setWidthPercent(this, portfolioList[0].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVSecondCoin.apply {
                    setWidthPercent(this, portfolioList[1].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVThirdCoin.apply {
                    setWidthPercent(this, portfolioList[2].percentInPortfolio ?: 0)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartVFourthCoin.apply {
                    setWidthPercent(this, portfolioList[3].percentInPortfolio ?: 0)
                    makeVisible()
                }
                // All coins after the fourth share one "Other" bar
                binding.dericoinPortfolioHorizontalChartVOther.apply {
                    // Sums percentInPortfolio from index 4 to the end, counting nulls as 0. For
                    // example, six entries with percents 40, 20, 15, 10, 8 and 7 give a remnant of
                    // 15, so the Other bar gets 15% of parentWidth.
                    var remnant = 0
                    for (i in 4 until size)
                        remnant += portfolioList[i].percentInPortfolio ?: 0
                    setWidthPercent(this, remnant)
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvFirstCoin.apply {
                    text = portfolioList[0].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvSecondCoin.apply {
                    text = portfolioList[1].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvThirdCoin.apply {
                    text = portfolioList[2].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvFourthCoin.apply {
                    text = portfolioList[3].asset
                    makeVisible()
                }
                binding.dericoinPortfolioHorizontalChartTvOtherCoin.apply {
                    // The label text is a fixed literal rather than an asset name, since this slot
                    // stands for several entries.
                    text = "Other"
                    makeVisible()
                }
            }
        }
    }
}
