/*
 * Gson model of an in-app message with a header, a body, an image link, and a nested link holding
 * a type, title and location. Code reads the public final fields directly because the class has no
 * getters.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

public class InAppMessageGson {
    @SerializedName("body") public final String body;
    @SerializedName("link") public final Link   link;
    @SerializedName("header") public final String header;
    @SerializedName("image_link") public final String imageLink;

    public InAppMessageGson(String body, Link link, String header, String imageLink) {
        this.body = body;
        this.link = link;
        this.header = header;
        this.imageLink = imageLink;
    }

    /**
     * Link is an inner class, so building one by hand needs an enclosing InAppMessageGson
     * instance.
     */
    public class Link {
        @SerializedName("type") public final String type;
        @SerializedName("title") public final String title;
        @SerializedName("location") public final String location;

        public Link(String type, String title, String location) {
            this.type = type;
            this.title = title;
            this.location = location;
        }
    }
}
