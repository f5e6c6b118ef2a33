/*
 * Holds a bridge status response decoded by Gson: a list of messages, a traffic status and weather
 * readings. Its getters turn these into display values: the numeric traffic status becomes an
 * enum, the visibility reading becomes a string resource, and message times go from ISO instants
 * to hour:minute in the CET zone. The weather and status getters dereference the nested objects
 * directly, so those objects must be present in the decoded JSON.
 */
package com.evverix.evverix.model.gson;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import com.evverix.evverix.R;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Locale;

public class BridgeStatusGson {
    /**
     * One shared 24-hour formatter with Danish locale serves both message time getters;
     * DateTimeFormatter is immutable, so a single static instance is enough.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("HH:mm", new Locale("da"));
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when the
     * messages key is absent.
     */
    @SerializedName("messages") ArrayList<Message> mListOfMessages = new ArrayList<>();
    @SerializedName("status") StatusGson mStatus;
    @SerializedName("weather") WeatherGson mWeather;
    public ArrayList<Message> getListOfMessages() {
        return this.mListOfMessages;
    }
    public double getTemperature() {
        return this.mWeather.mTemperature;
    }
    public BridgeTrafficStatus getTrafficStatus() {
        // Codes map as 1 to OPEN, 2 to WARNING and 3 to CLOSED; any other value, such as 0 or 7,
        // falls back to OPEN.
        int status = this.mStatus.mTraficStatus;
        if (status == 1) {
            return BridgeTrafficStatus.OPEN;
        }
        if (status != 2) {
            return status != 3 ? BridgeTrafficStatus.OPEN : BridgeTrafficStatus.CLOSED;
        }
        return BridgeTrafficStatus.WARNING;
    }
    @StringRes
    public int getVisibility() {
        // Only values above 151 count as good, so 152 gives good_visibility and 151 gives
        // limited_visibility; the result is a resource id, not text.
        return this.mWeather.mVisibility > 151 ? R.string.good_visibility : R.string.limited_visibility;
    }
    public int getWindDirection() {
        return this.mWeather.mWindDirection;
    }
    public double getWindSpeed() {
        return this.mWeather.mWindwspeed;
    }

    public class Message {
        @SerializedName("comment") String mComment;
        @SerializedName("direction") String mDirection;
        @SerializedName("endtime") String mEndTime;
        @SerializedName("event") String mEvent;
        @SerializedName("id") int mId;
        @SerializedName("location") String mLocation;
        @SerializedName("restriction") String mRestriction;
        @SerializedName("time") String mTime;

        public Message() {
        }

        public String getComment() {
            return this.mComment;
        }

        public String getDirection() {
            return this.mDirection;
        }

        public String getEndTime() {
            String endTime = this.mEndTime;
            if (endTime == null) {
                return null;
            }
            // A null end time passes through as null; any other value must parse as an ISO instant
            // or Instant.parse throws. For example, a January instant at 12:30Z becomes "13:30" in
            // CET.
            ZoneId zone = ZoneId.of("CET");
            return LocalDateTime.ofInstant(Instant.parse(endTime), zone).format(BridgeStatusGson.FORMATTER);
        }

        public String getEvent() {
            return this.mEvent;
        }

        public int getId() {
            return this.mId;
        }

        public String getLocation() {
            return this.mLocation;
        }

        public String getRestriction() {
            return this.mRestriction;
        }

        public String getTime() {
            String time = this.mTime;
            if (time == null) {
                return null;
            }
            ZoneId zone = ZoneId.of("CET");
            // Uses the same conversion and null handling as getEndTime.
            return LocalDateTime.ofInstant(Instant.parse(time), zone).format(BridgeStatusGson.FORMATTER);
        }
    }

    public class StatusGson {
        @SerializedName("event_id") int mEventId;
        @SerializedName("status") int mTraficStatus;

        public StatusGson() {
        }
    }

    public class WeatherGson {
        @SerializedName("temperature") double mTemperature;
        @SerializedName("visibility") int mVisibility;
        @SerializedName("direction") int mWindDirection;
        @SerializedName("windspeed") double mWindwspeed;

        public WeatherGson() {
        }
    }

    public enum BridgeTrafficStatus {
        OPEN,
        WARNING,
        CLOSED
    }
}
