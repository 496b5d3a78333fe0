/*
 * Sizes and places the items of a bottom navigation bar. onMeasure first fills itemWidths with one
 * width per child. It gives the selected item its own width when labels shift and horizontal
 * translation is enabled, and equal widths otherwise. It then measures each visible child at
 * exactly that width and the fixed item height. onLayout lines the children up edge to edge from
 * the start side using their measured widths, so it relies on the measure pass before it.
 */
package app.ui.bottomnav;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.core.view.ViewCompat;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuBuilder;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.milarex.exchange.R;

public class BottomNavigationMenuView extends NavigationBarMenuView {
    /**
     * Only when this is true and isShifting holds does onMeasure give the selected item a separate
     * width.
     */
    public boolean itemHorizontalTranslationEnabled;
    public final int itemMaxWidth;
    public final int itemMinWidth;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    public final int itemHeight;
    /**
     * Width per child position, written by onMeasure. GONE children get 0, and the array has five
     * slots.
     */
    public int[] itemWidths;

    public BottomNavigationMenuView(Context context) {
        super(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        Resources res = getResources();
        itemMaxWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        itemMinWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        activeItemMaxWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        activeItemMinWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        itemHeight = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
        itemWidths = new int[5];
    }

    @Override
    public NavigationBarItemView createNavigationBarItemView(Context context) {
        return new BottomNavigationItemView(context);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;
        int height = b - t;
        int used = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // In right-to-left layouts children are placed from the right edge inward, so the
            // first child ends up rightmost. GONE children were skipped above and take no space.
            if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
                child.layout(width - used - child.getMeasuredWidth(), 0, width - used, height);
            } else {
                child.layout(used, 0, child.getMeasuredWidth() + used, height);
            }
            used += child.getMeasuredWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final NavigationBarMenuBuilder menu = getMenu();
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int visibleMenuItemCount = menu.getVisibleContentItemCount();
        final int childCount = getChildCount();
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);
        if (isShifting(getLabelVisibilityMode(), visibleMenuItemCount) && itemHorizontalTranslationEnabled) {
            // The selected position is used directly as a child index.
            final View activeChild = getChildAt(getSelectedItemPosition());
            // The selected child may ask for up to activeItemMaxWidth, but its width never drops
            // below activeItemMinWidth.
            int activeItemWidth = activeItemMinWidth;
            if (activeChild.getVisibility() != View.GONE) {
                activeChild.measure(MeasureSpec.makeMeasureSpec(activeItemMaxWidth, MeasureSpec.AT_MOST), heightSpec);
                activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
            }
            // Example: width 400, four visible items, itemMinWidth 56, activeItemMaxWidth 168,
            // selected child measuring 120 with a minimum of 96. inactiveCount is 3 and
            // activeMaxAvailable is 232, so activeWidth is 120, and the other three share 280.
            final int inactiveCount = visibleMenuItemCount - (activeChild.getVisibility() != View.GONE ? 1 : 0);
            final int activeMaxAvailable = width - inactiveCount * itemMinWidth;
            final int activeWidth = Math.min(activeMaxAvailable, Math.min(activeItemWidth, activeItemMaxWidth));
            final int inactiveMaxAvailable = width - activeWidth;
            final int inactiveCountDenominator = inactiveCount == 0 ? 1 : inactiveCount;
            final int inactiveWidth = Math.min(inactiveMaxAvailable / inactiveCountDenominator, itemMaxWidth);
            // Pixels lost to integer division are handed out one per visible child, starting from
            // the first. For example, 280 / 3 gives 93 each with 1 left, so the first visible
            // child gets 94.
            int extra = inactiveMaxAvailable - inactiveWidth * inactiveCount;
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != View.GONE) {
                    itemWidths[i] = i == getSelectedItemPosition() ? activeWidth : inactiveWidth;
                    if (extra > 0) {
                        itemWidths[i]++;
                        extra--;
                    }
                } else {
                    itemWidths[i] = 0;
                }
            }
        } else {
            // A zero count becomes 1 only to avoid dividing by zero. No child is then visible to
            // receive a width.
            final int visibleMenuItemCountDenominator = visibleMenuItemCount == 0 ? 1 : visibleMenuItemCount;
            final int maxAvailable = width / visibleMenuItemCountDenominator;
            final int itemWidth = Math.min(maxAvailable, activeItemMaxWidth);
            // Example: width 400 and three visible items give 133 each with 1 spare, so the first
            // visible child gets 134. When itemWidth is capped by activeItemMaxWidth, each child
            // still gains at most one pixel, and the rest of the width goes unused.
            int extra = width - itemWidth * visibleMenuItemCount;
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != View.GONE) {
                    itemWidths[i] = itemWidth;
                    if (extra > 0) {
                        itemWidths[i]++;
                        extra--;
                    }
                } else {
                    itemWidths[i] = 0;
                }
            }
        }
        int totalWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidths[i], View.MeasureSpec.EXACTLY), heightSpec);
            child.getLayoutParams().width = child.getMeasuredWidth();
            totalWidth += child.getMeasuredWidth();
        }
        // The bar's measured width is the sum of the children's widths, not the incoming width
        // spec, and its height is itemHeight.
        setMeasuredDimension(View.resolveSizeAndState(totalWidth, View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY), 0), View.resolveSizeAndState(itemHeight, heightSpec, 0));
    }

    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
        this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
    }
}
