/*
 * Handles clicks on a language screen, where the id picks the language saved through the view
 * model's setting repository. Id 0 saves "fa" and any other id saves "en". After saving, it calls
 * restartApp on the hosting MainActivity.
 */
package app.language;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milarex.exchange.ui.language.LanguageFragment;
import com.milarex.exchange.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import language.LanguageViewModel;

public final class LanguageClickListener implements View.OnClickListener {
    public final int id;
    public final LanguageFragment fragment;

    public LanguageClickListener(LanguageFragment languageFragment, int i) {
        this.id = i;
        this.fragment = languageFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        LanguageFragment languageFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LanguageFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                ((LanguageViewModel) languageFragment.getViewModel()).getSettingRepository().setLanguage("fa");
                // getActivity returns null once the fragment is detached, and instanceof is false
                // for null. So a detached fragment, or a host other than MainActivity, keeps the
                // saved language without a restart.
                FragmentActivity lifecycleActivity = languageFragment.getActivity();
                MainActivity mainActivity = null;
                if (lifecycleActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) lifecycleActivity;
                }
                if (mainActivity != null) {
                    mainActivity.restartApp();
                    throw null;
                }
                return;
            // Same steps as case 0 but saving "en"; every id other than 0 lands here.
            default:
                int i3 = LanguageFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                ((LanguageViewModel) languageFragment.getViewModel()).getSettingRepository().setLanguage("en");
                FragmentActivity lifecycleActivity2 = languageFragment.getActivity();
                MainActivity mainActivity2 = null;
                if (lifecycleActivity2 instanceof MainActivity) {
                    mainActivity2 = (MainActivity) lifecycleActivity2;
                }
                if (mainActivity2 != null) {
                    mainActivity2.restartApp();
                    throw null;
                }
                return;
        }
    }
}
