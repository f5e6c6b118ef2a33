package app.databinding.base;

/**
 * What a screen calls on its view model: it attaches itself as the view and forwards its start,
 * stop and destroy.
 */
public interface LifecycleViewModel {

    /**
     * Both screens call this before any onStart.
     */
    void attachView(Object view);

    void onStart();

    void onStop();

    void onDestroy();
}
