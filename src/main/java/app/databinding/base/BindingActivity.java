package app.databinding.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base activity bound to a view model. initBinding, called in onCreate before super.onCreate,
 * names the layout, the data-binding variable and the view-model factory; onCreate then sets the
 * content view, creates the view model, binds it and attaches this activity as its view.
 */
public class BindingActivity<VM extends LifecycleViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    private int layoutId;

    private int variableId;

    private Function0<? extends VM> factory;

    private VM viewModel;

    private B binding;

    private final List<Watcher> watchers = new ArrayList<>();

    public void initBinding(@LayoutRes int layoutId, int variableId, Function0<? extends VM> factory) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.factory = factory;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Runs the callback each time the property (or every property) of the observable changes,
     * until this activity is destroyed.
     */
    public void observeProperty(Observable observable, int propertyId, Function0<Unit> callback) {
        watchers.add(new Watcher(observable, propertyId, callback));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initBinding must already have run: layoutId, factory and variableId are read right after
        // this call.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        // If initBinding never ran, factory is null and this line throws.
        viewModel = factory.invoke();
        binding.setVariable(variableId, viewModel);
        // Lets LiveData read by the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // Attached last, so the view model first sees its screen with the binding already set.
        viewModel.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    protected void onStop() {
        // The view model stops before super.onStop, mirroring onStart, where it starts after
        // super.onStart.
        viewModel.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removing each callback releases the observables' references to the callbacks, which can
        // reach this activity.
        for (Watcher watcher : watchers) {
            watcher.remove();
        }
        watchers.clear();
        viewModel.onDestroy();
        super.onDestroy();
    }

    /**
     * A property-changed callback registered on an observable; id 0 (BR._all) means every property
     * changed.
     */
    static final class Watcher extends Observable.OnPropertyChangedCallback {

        private final Observable observable;

        private final int propertyId;

        private final Function0<Unit> callback;

        Watcher(Observable observable, int propertyId, Function0<Unit> callback) {
            this.observable = observable;
            this.propertyId = propertyId;
            this.callback = callback;
            // Registration happens in the constructor, so every Watcher is live from creation
            // until remove is called.
            observable.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int changedId) {
            // With propertyId 0, only whole-object notifications match, not changes to single
            // properties.
            if (changedId == propertyId || changedId == 0) {
                callback.invoke();
            }
        }

        void remove() {
            observable.removeOnPropertyChangedCallback(this);
        }
    }
}
