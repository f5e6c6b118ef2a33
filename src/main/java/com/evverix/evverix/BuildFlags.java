/*
 * Exposes one static flag, DEBUG, which parses the string "true" and so is true.
 */
package com.evverix.evverix;

public final class BuildFlags {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
