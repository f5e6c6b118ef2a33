package com.evverix.evverix.model.gson;

/**
 * Class that represents the images of the web cams on the bridge.
 */
public class BridgeWebCamImageGson {
    /**
     * Fields carry no SerializedName, so Gson matches the JSON keys to these exact field names.
     */
    public String mDenmarkImage;
    public String mSwedenImage;
}
