/*
 * Opens another app's launcher activity from a given Context by package name, logging lookup
 * failures through Logger.
 */
package org.norneto.common_about.util;

import a.a.a.a.e;

import android.content.Context;
import android.content.Intent;

/**
 * 应用启动器
 */
public class AppLauncher {

  private static final String TAG = "a";

  /**
   * 启动某个应用程序
   *
   * @param context 上下文
   * @param packageName 应用程序包名
   */
  public static void launchApp(Context context, String packageName) {
    // Returns without launching when e.a accepts packageName.
    if (e.a(packageName)) return;
    Intent launcherIntent = null;
    try {
      launcherIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
    } catch (Exception e) {
      Logger.infoWithThrowable(TAG, "", e);
    }
    // The lookup yields null when the package has no launcher activity or it threw, and nothing
    // then starts.
    if (launcherIntent != null) context.startActivity(launcherIntent);
  }
}
