/*
 * Handles clicks for a sample list screen, and the type given at construction picks one of three
 * list edits. Type 0 inserts a randomly keyed item at the top, type 1 removes a random item, and
 * any other type replaces the contents with nine numbered items. Each branch changes the
 * fragment's list in place and then reports the change to the fragment's adapter, so the two must
 * refer to the same data.
 */
package app.stub;

import android.view.View;

import com.milarex.exchange.ui.sample.SampleAdapter;

import com.milarex.exchange.ui.sample.SampleFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import models.Sample;

import kotlin.jvm.internal.Intrinsics;

public final class SampleClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and every value other than 0 and 1 falls through to the reset
     * branch.
     */
    public final int type;
    public final SampleFragment fragment;

    public SampleClickListener(SampleFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int position = SampleFragment.DEFAULT_POSITION;
        final SampleFragment fragment = this.fragment;
        int i = 0;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "");
                Objects.requireNonNull(Random.Default);
                // The random id serves as the item key and is also used in its text, e.g. id 42
                // gives "text 42".
                long id = Random.Default.nextLong();
                Sample item = new Sample(id, Intrinsics.stringPlus("text ", Long.valueOf(id)));
                fragment.getSampleList().add(0, item);
                // Notifying position 0 matches the insert at index 0.
                fragment.getSampleAdapter().notifyItemInserted(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "");
                // Nothing is left to remove once the list is empty.
                if (fragment.getSampleList().isEmpty()) {
                    break;
                }
                Sample item2 = CollectionsKt.random(fragment.getSampleList(), Random.Default);
                // The item's index is looked up so that the adapter is told the same position that
                // is removed.
                int position2 = fragment.getSampleList().indexOf(item2);
                fragment.getSampleList().remove(position2);
                fragment.getSampleAdapter().notifyItemRemoved(position2);
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "");
                fragment.getSampleList().clear();
                ArrayList<Sample> list = fragment.getSampleList();
                Objects.requireNonNull(fragment.getViewModel());
                ArrayList<Sample> newItems = new ArrayList<>();
                // i2 keeps the value from before the increment, so ids run from 0 to 8, giving
                // nine items "text 0" through "text 8".
                while (i < 9) {
                    int i2 = i;
                    i++;
                    newItems.add(new Sample(i2, Intrinsics.stringPlus("text ", Integer.valueOf(i2))));
                }
                list.addAll(newItems);
                SampleAdapter sampleAdapter = fragment.getSampleAdapter();
                // Unlike the other two branches, reset passes the whole list to submitList instead
                // of reporting a single position.
                sampleAdapter.submitList(fragment.getSampleList(), null);
                break;
        }
    }
}
