/*
 * Maps each AuthException.ErrorType ordinal to a case number for a switch: MULTIPLE_ACCOUNTS is 1,
 * INACTIVE_USER 2, NO_BROPAS_USER 3 and NO_SUBSCRIPTIONS_USER 4. The array is sized to the enum's
 * constant count, so any other constant stays 0, which matches none of these numbers.
 */
package com.evverix.evverix.core.auth;

public final class AuthStateSwitchMap {
  public static final int[] $SwitchMap$com$evverix$evverix$core$auth$LoginError$Reason = new int[AuthException.ErrorType.values().length];

  static {
    $SwitchMap$com$evverix$evverix$core$auth$LoginError$Reason[AuthException.ErrorType.MULTIPLE_ACCOUNTS.ordinal()] = 1;
    $SwitchMap$com$evverix$evverix$core$auth$LoginError$Reason[AuthException.ErrorType.INACTIVE_USER.ordinal()] = 2;
    $SwitchMap$com$evverix$evverix$core$auth$LoginError$Reason[AuthException.ErrorType.NO_BROPAS_USER.ordinal()] = 3;
    $SwitchMap$com$evverix$evverix$core$auth$LoginError$Reason[AuthException.ErrorType.NO_SUBSCRIPTIONS_USER.ordinal()] = 4;
  }
}
