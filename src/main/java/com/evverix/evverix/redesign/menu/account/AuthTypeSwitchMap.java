/*
 * Holds a lookup table that turns an AuthMethod constant's ordinal into a switch case number. The
 * array is sized to the enum, so every ordinal is a valid index.
 */
package com.evverix.evverix.redesign.menu.account;

import com.evverix.evverix.utils.DeviceAuthUtils.Companion.AuthMethod;

// Ordinal-to-case table for switches over the auth type enum
public final class AuthTypeSwitchMap {
  public static final int[] $SwitchMap$com$evverix$evverix$utils$AuthHelper$AuthResult$AuthType = new int[AuthMethod.values().length];

  static {
    // ENDPOINT maps to 1, FINGERPRINT to 2 and BIOMETRIC to 3; any other constant keeps the array
    // default of 0.
    $SwitchMap$com$evverix$evverix$utils$AuthHelper$AuthResult$AuthType[AuthMethod.ENDPOINT.ordinal()] = 1;
    $SwitchMap$com$evverix$evverix$utils$AuthHelper$AuthResult$AuthType[AuthMethod.FINGERPRINT.ordinal()] = 2;
    $SwitchMap$com$evverix$evverix$utils$AuthHelper$AuthResult$AuthType[AuthMethod.BIOMETRIC.ordinal()] = 3;
  }
}
