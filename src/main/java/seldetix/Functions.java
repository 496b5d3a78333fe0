package seldetix;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class Functions {
    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final Action EMPTY_ACTION = new EmptyAction();
    public static final Consumer<Object> emptyConsumer = new EmptyConsumer();
    public static final Consumer<Throwable> errorConsumer = new ErrorConsumer();
    public static final Predicate<Object> alwaysTrue = new AlwaysTruePredicate();

    /**
     * A singleton empty Runnable instance.
     */
    public static final class EmptyRunnable implements Runnable {
        @Override
        public void run() {
            // deliberately no op
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * An empty action that does nothing.
     */
    public static final class EmptyAction implements Action {
        @Override
        public void run() {
            // deliberately no op
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    /**
     * An empty consumer that does nothing.
     */
    public static final class EmptyConsumer implements Consumer<Object> {
        @Override
        public void accept(Object v) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    /**
     * A consumer that reports the Throwable, wrapped in an {@link OnErrorNotImplementedException},
     * via {@link RxJavaPlugins#onError}.
     */
    public static final class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        }
    }

    /**
     * A Predicate that always returns true.
     */
    public static final class AlwaysTruePredicate implements Predicate<Object> {
        @Override
        public boolean test(Object v) {
            return true;
        }
    }
}
