package com.quavalio.gangsterwar;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
