package app.databinding.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base fragment bound to a view model. initBinding, called in onAttach before super.onAttach,
 * creates the view model and attaches this fragment as its view; onCreateView inflates the layout
 * and binds the view model to the variable.
 */
public class BindingFragment<VM extends LifecycleViewModel, B extends ViewDataBinding> extends Fragment {

    private int layoutId;

    private int variableId;

    private VM viewModel;

    private B binding;

    private final List<BindingActivity.Watcher> watchers = new ArrayList<>();

    public <T extends VM> void initBinding(@LayoutRes int layoutId, int variableId, Function0<? extends T> factory) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        // The view model is created once per fragment instance, so it outlives the views that
        // onDestroyView and onCreateView replace.
        viewModel = factory.invoke();
        viewModel.attachView(this);
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Runs the callback each time the property (or every property) of the observable changes,
     * until this fragment's view is destroyed.
     */
    public void observeProperty(Observable observable, int propertyId, Function0<Unit> callback) {
        watchers.add(new BindingActivity.Watcher(observable, propertyId, callback));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setVariable(variableId, viewModel);
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating views
        // that were destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Watchers end with the view; the view model keeps living until onDestroy.
        for (BindingActivity.Watcher watcher : watchers) {
            watcher.remove();
        }
        watchers.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The view model is destroyed here, not in onDestroyView, because it lives as long as the
        // fragment.
        viewModel.onDestroy();
        super.onDestroy();
    }
}
