/*
 * Replaces the utility library's a.a.a.a.a_2: app info from the PackageManager, and the APK
 * install, for the app context that a.a.a.a.f keeps.
 */
package a.a.a.a;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class a_2 {

    /** Whether the package is installed. */
    public static boolean a(String packageName) {
        try {
            f.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app's own package. */
    public static String a() {
        return f.context.getPackageName();
    }

    public static String b() {
        return f.context.getPackageManager().getApplicationLabel(f.context.getApplicationInfo()).toString();
    }

    public static Drawable c() {
        return f.context.getPackageManager().getApplicationIcon(f.context.getApplicationInfo());
    }

    public static String d() {
        return ownPackage().versionName;
    }

    public static int e() {
        return ownPackage().versionCode;
    }

    /** Hands the APK to the installer through a content address under the given authority. */
    public static void a(File apk, String authority) {
        Uri uri = new Uri.Builder().scheme("content").authority(authority).path(apk.getPath()).build();
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        f.context.startActivity(intent);
    }

    private static PackageInfo ownPackage() {
        try {
            return f.context.getPackageManager().getPackageInfo(a(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
