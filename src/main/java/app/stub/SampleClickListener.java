package app.stub;

import android.view.View;

import androidx.recyclerview.widget.u_2;

import com.milarex.exchange.ui.sample.SampleFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.random.Random;

import models.Sample;

import runtime.Intrinsics;

public final class SampleClickListener implements View.OnClickListener {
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
                Objects.requireNonNull(Random.a);
                long id = Random.b.g();
                Sample item = new Sample(id, Intrinsics.stringPlus("text ", Long.valueOf(id)));
                fragment.getSampleList().add(0, item);
                fragment.getSampleAdapter().f(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "");
                Sample item2 = CollectionsKt___CollectionsKt.random(fragment.getSampleList(), Random.a);
                int position2 = fragment.getSampleList().indexOf(item2);
                fragment.getSampleList().remove(position2);
                fragment.getSampleAdapter().h(position2);
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "");
                fragment.getSampleList().clear();
                ArrayList<Sample> list = fragment.getSampleList();
                Objects.requireNonNull((SampleViewModel) fragment.viewModel$delegate.getValue());
                ArrayList<Sample> newItems = new ArrayList<>();
                while (i < 9) {
                    int i2 = i;
                    i++;
                    newItems.add(new Sample(i2, Intrinsics.stringPlus("text ", Integer.valueOf(i2))));
                }
                list.addAll(newItems);
                u_2 sampleAdapter = fragment.getSampleAdapter();
                sampleAdapter.d.b(fragment.getSampleList(), null);
                break;
        }
    }
}
