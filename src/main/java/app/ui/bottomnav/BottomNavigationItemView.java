/*
 * A bottom navigation item view that only supplies its item layout and default margin, as resource
 * ids, to the Material base class.
 */
package app.ui.bottomnav;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;
import com.milarex.exchange.R;

public class BottomNavigationItemView extends NavigationBarItemView {
    public BottomNavigationItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }
}
