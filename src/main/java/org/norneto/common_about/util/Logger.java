/*
 * Writes info-priority Android log lines, gated by a fixed minimum level.
 */
package org.norneto.common_about.util;

import android.util.Log;

/**
 * 日志记录器
 */
public class Logger {

  /**
   * DEBUG is 3, below INFO 4 and ERROR 6, so both checks pass and both methods log.
   */
  private static int logLevel = Log.DEBUG;

  public static void info(String tag, String msg) {
    if (logLevel <= Log.INFO) Log.i(tag, msg);
  }

  public static void infoWithThrowable(String tag, String msg, Throwable tr) {
    if (logLevel <= Log.ERROR) Log.i(tag, msg, tr);
  }
}
