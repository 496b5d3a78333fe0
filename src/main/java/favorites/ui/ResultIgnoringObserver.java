package favorites.ui;

import androidx.lifecycle.Observer;

import resource.Resource;

public final class ResultIgnoringObserver implements Observer {
    public static final ResultIgnoringObserver INSTANCE = new ResultIgnoringObserver();

    // Only casts the result; nothing else is done with it.
    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
    }
}
