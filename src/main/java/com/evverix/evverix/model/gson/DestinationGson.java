/*
 * Gson model of a destination: an id, a name, an image with title and URL, and a list of child
 * sub-destinations. No field has an initializer, so when a key is absent from the JSON, getImage
 * and getListOfChildren return null and getId returns zero.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DestinationGson {
    @SerializedName("id") int mId;
    @SerializedName("image") DestinationImageGson mImage;
    @SerializedName("children") ArrayList<SubDestinationGson> mListOfChildren;
    @SerializedName("name") String mName;

    public int getId() {
        return this.mId;
    }

    public DestinationImageGson getImage() {
        return this.mImage;
    }

    public ArrayList<SubDestinationGson> getListOfChildren() {
        return this.mListOfChildren;
    }

    public String getName() {
        return this.mName;
    }

    /**
     * Nested image record, decoded from the title and url keys of the image object.
     */
    public class DestinationImageGson {
        @SerializedName("title") String mTitle;
        @SerializedName("url") String mUrl;

        public DestinationImageGson() {
        }

        public String getTitle() {
            return this.mTitle;
        }

        public String getUrl() {
            return this.mUrl;
        }
    }
}
