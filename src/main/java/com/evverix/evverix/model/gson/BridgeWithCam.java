/*
 * Pairs one bridge status response with the list of web cams shown alongside it. Both are stored
 * as given and returned unchanged by the getters.
 */
package com.evverix.evverix.model.gson;

import java.util.List;

public class BridgeWithCam {
    BridgeStatusGson mBridgeStatusGson;
    List<WebCamGson> mWebCamGsons;

    public BridgeWithCam(BridgeStatusGson gson, List<WebCamGson> webCamGsons) {
        mBridgeStatusGson = gson;
        mWebCamGsons = webCamGsons;
    }

    public BridgeStatusGson getBridgeStatusGson() {
        return mBridgeStatusGson;
    }

    public List<WebCamGson> getBridgeWebCams() {
        return mWebCamGsons;
    }
}
