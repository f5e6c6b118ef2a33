// Stand-in for room-rxjava2's RxRoom: room-rxjava2 is not served by any registry here. The generated
// *_Impl DAOs call these two factories.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

/** RxJava 2 sources for Room queries. */
public final class RxRoom {
  private static final Object CHANGED = new Object();

  private RxRoom() {}

  /**
   * A Flowable that runs {@code callable} once on subscription and again every time the
   * InvalidationTracker reports a change to one of {@code tableNames}. The query runs on the
   * database's query executor (its transaction executor when {@code inTransaction}); a null result is
   * skipped, not emitted. Changes that arrive while a query is pending are merged into one re-run.
   */
  public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
      String[] tableNames, Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(
        inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
    Maybe<T> query = Maybe.fromCallable(callable);
    return changes(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .concatMapMaybe(signal -> query);
  }

  /** A Single that runs {@code callable} on subscription; a null result fails with EmptyResultSetException. */
  public static <T> Single<T> createSingle(Callable<T> callable) {
    return Single.create(emitter -> {
      T value = callable.call();
      if (value == null) {
        emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
      } else {
        emitter.onSuccess(value);
      }
    });
  }

  /** One signal at subscription, then one per invalidation of the tables, kept latest-only under backpressure. */
  private static Flowable<Object> changes(RoomDatabase database, String[] tableNames) {
    return Flowable.create(emitter -> {
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(Set<String> tables) {
          if (!emitter.isCancelled()) emitter.onNext(CHANGED);
        }
      };
      if (emitter.isCancelled()) return;
      InvalidationTracker tracker = database.getInvalidationTracker();
      tracker.addObserver(observer);
      emitter.setDisposable(Disposables.fromAction(() -> tracker.removeObserver(observer)));
      if (!emitter.isCancelled()) emitter.onNext(CHANGED);
    }, BackpressureStrategy.LATEST);
  }
}
