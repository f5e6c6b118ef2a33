/*
 * Loads Picasso images from file URIs whose first path segment is android_asset. canHandleRequest
 * accepts only those URIs. load strips the fixed 22-character prefix to get an asset path and
 * opens it through the Context's AssetManager. The AssetManager is fetched once, under a lock, and
 * then reused.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

/** A {@link RequestHandler} for loading images from {@code file:///android_asset/} URIs. */
class b extends RequestHandler {
  // Length of the "file:///android_asset/" prefix
  private static final int d = 22;

  private final Context a;

  private final Object b = new Object();
  private AssetManager c;

  b(Context context) {
    this.a = context;
  }

  static String c(Request request) {
    return request.uri.toString().substring(d);
  }

  @Override
  public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(
        uri.getPathSegments().get(0)));
  }

  @Override
  public RequestHandler.Result load(Request data, int networkPolicy) throws IOException {
    if (c == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // calling getAssets.
      synchronized (b) {
        if (c == null) {
          c = a.getAssets();
        }
      }
    }

    Picasso.LoadedFrom loadedFrom = Picasso.LoadedFrom.DISK;
    Source source = Okio.source(c.open(c(data)));
    return new RequestHandler.Result(source, loadedFrom);
  }
}
