/*
 * Builds navigation actions that lead away from the account screen. Two destinations take no
 * arguments and use ActionOnlyNavDirections with a fixed action id. The detail destination carries
 * a serial number, so it has its own NavDirections class that keeps the value in a map and writes
 * it into a Bundle when the navigation component asks for arguments.
 */
package com.evverix.evverix.redesign.menu.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evverix.evverix.R;

import java.util.HashMap;

public class AccountNavDirections {
    @NonNull
    public static ActionToAlprDetailFragment actionToAlprDetailFragment(@NonNull String serialNo) {
        return new ActionToAlprDetailFragment(serialNo);
    }

    @NonNull
    public static NavDirections actionToAlprAddFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_alprAddFragment);
    }

    @NonNull
    public static NavDirections actionAccountToProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountFragment_to_profileFragment);
    }

    public static class ActionToAlprDetailFragment implements NavDirections {
        private final HashMap argumentValues = new HashMap();

        /**
         * The constructor is private, so instances only come from actionToAlprDetailFragment. A
         * null serialNo is rejected at once with IllegalArgumentException, so the map always holds
         * the serialNo key.
         */
        private ActionToAlprDetailFragment(@NonNull String serialNo) {
            if (serialNo == null) {
                throw new IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.");
            } else {
                argumentValues.put("serialNo", serialNo);
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so a caller can change it without affecting
            // this action's stored value.
            Bundle __outBundle = new Bundle();
            if (argumentValues.containsKey("serialNo")) {
                __outBundle.putString("serialNo", (String) argumentValues.get("serialNo"));
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_alprDetailFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ActionToAlprDetailFragment that = (ActionToAlprDetailFragment) o;

            if (argumentValues.containsKey("serialNo") != that.argumentValues.containsKey("serialNo")) {
                return false;
            }
            if (getSerialNo() != null ? !getSerialNo().equals(that.getSerialNo()) : that.getSerialNo() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines serialNo and the action id, the same two values that equals compares. For a
            // serialNo of "A" (hash 65), the result is 31 * (31 + 65) + actionId, which is 2976
            // plus the action id.
            int result = 1;
            result = 31 * result + (getSerialNo() != null ? getSerialNo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToAlprDetailFragment(actionId=" + getActionId() + "){" +
                    "serialNo=" + getSerialNo() +
                    "}";
        }

        @NonNull
        public String getSerialNo() {
            return (String) argumentValues.get("serialNo");
        }
    }
}
