/*
 * Maps each NotificationTopic ordinal to a case number for switching: BRIDGE_STATUS is 1,
 * WIND_STATUS 2 and INFORMATION 3. The array is sized to the enum, so any other topic is left at
 * 0.
 */
package com.evverix.evverix.core.fcm;

public final class NotificationStatusSwitchMap {
  public static final int[] $SwitchMap$com$evverix$evverix$core$fcm$NotificationStatus = new int[NotificationTopic.values().length];

  static {
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationStatus[NotificationTopic.BRIDGE_STATUS.ordinal()] = 1;
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationStatus[NotificationTopic.WIND_STATUS.ordinal()] = 2;
    $SwitchMap$com$evverix$evverix$core$fcm$NotificationStatus[NotificationTopic.INFORMATION.ordinal()] = 3;
  }
}
