/*
 * Holds two ordinal-to-case tables for NotificationType, each sized to the enum's constant count.
 * The first gives BRIDGE_STATUS 1, WIND_TYPE 2 and UNKNOWN_TYPE 3. The second covers only
 * BRIDGE_STATUS and WIND_TYPE, so UNKNOWN_TYPE maps to 0 there.
 */
package com.evverix.evverix.core.fcm;

public final class NotificationTypeSwitchMap {
  public static final int[] $SwitchMap$com$evverix$evverix$core$fcm$NotificationType = new int[NotificationType.values().length];
  public static final int[] $SwitchMap$com$evverix$evverix$core$fcm$NotificationType$;

  static {
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationType[NotificationType.BRIDGE_STATUS.ordinal()] = 1;
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationType[NotificationType.WIND_TYPE.ordinal()] = 2;
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationType[NotificationType.UNKNOWN_TYPE.ordinal()] = 3;
    // The second table is a blank final, so it must be assigned here in the static block before
    // its entries can be set.
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationType$ = new int[NotificationType.values().length];
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationType$[NotificationType.BRIDGE_STATUS.ordinal()] = 1;
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationType$[NotificationType.WIND_TYPE.ordinal()] = 2;
  }
}
