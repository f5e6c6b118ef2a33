// Stand-in for room-rxjava2's EmptyResultSetException: room-rxjava2 is not served by any registry here.
package androidx.room;

/** Thrown by a Room Single query that found no row (a Single cannot emit null). */
public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
