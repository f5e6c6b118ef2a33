// Stand-in for play-services-maps' LatLngBounds: see LatLng (the Maps SDK needs the Play services app).
package com.google.android.gms.maps.model;

/** The smallest latitude/longitude rectangle around the points included in its Builder. */
public final class LatLngBounds {
  public final LatLng southwest;
  public final LatLng northeast;

  private LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public LatLng getCenter() {
    return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
  }

  public boolean contains(LatLng point) {
    return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
        && southwest.longitude <= point.longitude && point.longitude <= northeast.longitude;
  }

  @Override public String toString() {
    return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
  }

  /** Collects points (bounds crossing the 180th meridian are not handled). */
  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.POSITIVE_INFINITY;
    private double east = Double.NEGATIVE_INFINITY;

    public Builder include(LatLng point) {
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      // Plain min/max here, while the real builder takes the shorter way round, so 170 and -170
      // span 20°.
      west = Math.min(west, point.longitude);
      east = Math.max(east, point.longitude);
      return this;
    }

    /** @throws IllegalStateException if no point was included */
    public LatLngBounds build() {
      if (south > north) throw new IllegalStateException("no included points");
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
