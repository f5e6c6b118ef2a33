package app.databinding.base;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base view model. The screen that owns it is attached as its view (of type V) and forwards its
 * lifecycle: onStarted() runs on every start, subscriptions registered with addStartDisposable are
 * disposed on stop, and those registered with addDisposable on destroy.
 */
public class BaseViewModel<V> extends BaseObservable implements LifecycleViewModel {

    private V view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final CompositeDisposable startDisposables = new CompositeDisposable();

    /**
     * The attached view, or null before the screen attaches it and after the screen is destroyed.
     */
    public V getNavigator() {
        return view;
    }

    /**
     * The screen is cast to V unchecked, so a screen that does not implement V fails only when the
     * view is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attachView(Object view) {
        this.view = (V) view;
    }

    /**
     * Start hook; subclasses subscribe here and register the subscriptions with addStartDisposable.
     */
    public void onStarted() {
    }

    /**
     * Keeps the subscription until the screen is destroyed.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Keeps the subscription until the screen stops.
     */
    public void addStartDisposable(Disposable disposable) {
        startDisposables.add(disposable);
    }

    @Override
    public void onStart() {
        onStarted();
    }

    @Override
    public void onStop() {
        // clear, not dispose: the composite stays usable, so the next onStarted can register new
        // start subscriptions.
        startDisposables.clear();
    }

    @Override
    public void onDestroy() {
        // Clearing an already empty composite does nothing, so clearing again after onStop is
        // harmless.
        startDisposables.clear();
        disposables.clear();
        // Dropping the screen lets it be collected; getNavigator returns null from here on.
        view = null;
    }
}
