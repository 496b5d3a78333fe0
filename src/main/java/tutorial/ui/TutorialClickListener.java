/*
 * Click listener for the tutorial screen that, depending on its variant, either closes the
 * activity with a fade or moves it forward one page.
 */
package tutorial.ui;

import android.view.View;

import com.milarex.exchange.R;
import com.milarex.exchange.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialClickListener implements View.OnClickListener {
    // 0 closes the tutorial, any other value opens the next screen.
    public final int variant;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity tutorialActivity, int i) {
        this.variant = i;
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TutorialActivity activity = this.activity;
                int i = TutorialActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // overridePendingTransition is called right after finish so the closing transition
                // uses the fade animations instead of the default one.
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            default:
                TutorialActivity activity2 = this.activity;
                int i2 = TutorialActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Paging is left to the activity's nextPage; this listener keeps no page count.
                activity2.nextPage();
                return;
        }
    }
}
