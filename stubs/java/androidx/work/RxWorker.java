// Stand-in for work-rxjava2's RxWorker: work-rxjava2 is not served by any registry here. It runs on the
// served work-runtime 2.7.1 (ListenableWorker, SettableFuture).
package androidx.work;

import android.content.Context;
import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** A worker whose work is the Single returned by {@link #createWork()}. */
public abstract class RxWorker extends ListenableWorker {
  private volatile Disposable subscription;

  public RxWorker(Context appContext, WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  /** The work: its success value is the worker's Result, an error fails the work. */
  public abstract Single<ListenableWorker.Result> createWork();

  /**
   * Creates and subscribes to the work on the worker's background executor and completes the returned future
   * with its outcome. Cancelling the future (WorkManager does so when the work is stopped) disposes the
   * subscription.
   */
  @Override
  public ListenableFuture<ListenableWorker.Result> startWork() {
    SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
    Scheduler scheduler = Schedulers.from(getBackgroundExecutor());
    future.addListener(() -> {
      Disposable d = subscription;
      if (future.isCancelled() && d != null) d.dispose();
    }, getBackgroundExecutor());
    // createWork runs on the background executor here; work-rxjava2's RxWorker calls it on the
    // main thread.
    Single.defer(this::createWork)
        .subscribeOn(scheduler)
        .subscribe(new SingleObserver<ListenableWorker.Result>() {
          @Override public void onSubscribe(Disposable d) {
            subscription = d;
          }

          @Override public void onSuccess(ListenableWorker.Result result) {
            future.set(result);
          }

          @Override public void onError(Throwable e) {
            future.setException(e);
          }
        });
    return future;
  }

  @Override
  public void onStopped() {
    super.onStopped();
    Disposable d = subscription;
    if (d != null) d.dispose();
  }
}
