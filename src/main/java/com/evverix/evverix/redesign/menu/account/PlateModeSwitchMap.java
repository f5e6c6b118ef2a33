/*
 * Holds a lookup table that turns an AccountViewModel.PendingAction constant's ordinal into a
 * switch case number. The array is sized to the enum, so every ordinal is a valid index.
 */
package com.evverix.evverix.redesign.menu.account;

// Ordinal-to-case table for switches over AccountViewModel.Destination
public final class PlateModeSwitchMap {
  public static final int[] $SwitchMap$com$evverix$evverix$redesign$menu$account$AccountViewModel$Destination = new int[AccountViewModel.PendingAction.values().length];

  static {
    // ADD_PLATE becomes 1, EDIT_PLATE 2 and EDIT_PROFILE 3; any other constant stays at the
    // default of 0.
    $SwitchMap$com$evverix$evverix$redesign$menu$account$AccountViewModel$Destination[AccountViewModel.PendingAction.ADD_PLATE.ordinal()] = 1;
    $SwitchMap$com$evverix$evverix$redesign$menu$account$AccountViewModel$Destination[AccountViewModel.PendingAction.EDIT_PLATE.ordinal()] = 2;
    $SwitchMap$com$evverix$evverix$redesign$menu$account$AccountViewModel$Destination[AccountViewModel.PendingAction.EDIT_PROFILE.ordinal()] = 3;
  }
}
