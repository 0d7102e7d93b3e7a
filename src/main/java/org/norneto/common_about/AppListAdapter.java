/*
 * Shows one row per AppInfo in a RecyclerView, with an icon loaded through Picasso, the name, the
 * usage text and one button. When a_2.a(package) is true, the button launches that package through
 * AppLauncher. Otherwise a tap starts a background thread that saves <package>.apk under external
 * storage's downloads folder, trying the first URL and then the second. It then returns to the UI
 * thread to pass the file to a_2.a(file, authority) or to show a failure toast. The downloading
 * set is shared by the click handler and that UI-thread callback.
 */
package org.norneto.common_about;

import a.a.a.a.a_2;
import a.a.a.a.b_2;

import org.norneto.common_about.util.AppLauncher;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppListAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "a";
    private List<AppInfo> apps;
    private CommAboutActivity activity;
    /**
     * Packages with a download in flight. The set is changed only on the main thread, in the click
     * handler and in the runOnUiThread callback, so a plain HashSet is enough.
     */
    private final Set<String> downloading = new HashSet<>();

    public AppListAdapter(CommAboutActivity activity, List<AppInfo> appList) {
        this.activity = activity;
        this.apps = appList;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AppViewHolder) holder, position);
    }

    public void bindItem(final AppViewHolder holder, int position) {
        final AppInfo app = apps.get(position);
        // Empty defaults mean that if any step in the try throws, the fields not yet read stay ""
        // and the row is still bound, with the error only logged.
        String packageName = "";
        String downloadURL1 = "";
        String downloadURL2 = "";

        try {
            Picasso.with(activity)
                    .load(app.getAppIconURL())
                    .resize(150, 150)
                    .centerCrop()
                    .into(holder.icon);

            packageName = app.getPackageName();

            holder.appName.setText(app.getChineseName());

            holder.usage.setText(app.getUseages());

            downloadURL1 = app.getDownloadURL1();
            downloadURL2 = app.getDownloadURL2();
        } catch (Exception e) {
            Log.i(LOG_TAG, "", e);
        }
        final String appPackage = packageName;

        // Holders are recycled, so each bind resets both the label and the listener; otherwise a
        // reused row would keep the previous app's action.
        if (a_2.a(appPackage)) {
            //打开该app
            holder.downloadButton.setText("打开");
            holder.downloadButton
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launchApp(activity, appPackage);
                        }
                    });
        } else {
            //下载app
            holder.downloadButton.setText("下载");
            final String url1 = downloadURL1;
            final String url2 = downloadURL2;
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Set.add returns false when the package is already present, so extra taps
                    // during a download are ignored until the callback removes it.
                    if (!downloading.add(appPackage)) return;
                    holder.downloadButton.setText("下载中");
                    new Thread() {
                        // Returns true only if the response body could be opened, copied without
                        // an IOException and left a non-empty file. For example, a server that
                        // returns an empty body gives a 0-byte file, which counts as failure and
                        // sends run on to the second URL.
                        private boolean download(String url,File file){
                            OkHttpClient httpClient = new OkHttpClient();
                            Request httpRequest = new Request.Builder().url(url).build();
                            byte[] buffer = new byte[2048];

                            InputStream inputStream = null;
                            OutputStream outputStream = null;

                            boolean flag = false;
                            try {
                                inputStream = httpClient.newCall(httpRequest).execute().body().byteStream();
                                flag = true;

                                outputStream = new FileOutputStream(file);
                                int len;
                                while ((len = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, len);
                                }
                            } catch (IOException e) {
                                Log.e(LOG_TAG, e.getMessage(), e);
                                flag = false;
                            } finally {
                                b_2.a(inputStream);
                                b_2.a(outputStream);
                            }
                            // Checked after the finally has closed the output stream, so
                            // file.length() sees every byte written.
                            if( flag && file.length() == 0) flag = false;

                            return flag;
                        }

                        @Override
                        public void run() {
                            final File apkPath = new File(Environment.getExternalStorageDirectory()
                                    + "/downloads/");
                            if (!apkPath.exists()) {
                                apkPath.mkdirs();
                            }
                            final File apkFile = new File(apkPath, appPackage + ".apk");

                            boolean flag = false;
                            // If the target escapes the downloads folder, neither URL is tried and
                            // the result is failure. The second download reopens the same file
                            // with FileOutputStream, which truncates whatever the first attempt
                            // left behind.
                            if (isInDirectory(apkPath, apkFile)) {
                                // fall back to the second URL if the first download fails
                                flag = download(url1, apkFile);
                                if(!flag){
                                    flag = download(url2, apkFile);
                                }
                            }

                            final boolean success = flag;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Removing the package before reporting lets the user tap
                                    // again after a failure.
                                    downloading.remove(appPackage);
                                    if (success) {
                                        String authority = a_2.a() + ".fileprovider";
                                        a_2.a(apkFile, authority);
                                    } else {
                                        Toast.makeText(activity, "下载失败，请直接从应用市场安装", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                    }.start();
                }
            });

        }

    }

    /**
     * Compares canonical paths so that ".." segments and links are resolved first. With dir
     * /x/downloads, the file /x/downloads/com.a.apk passes, while a package named ../b resolves to
     * /x/b.apk and fails. The trailing separator stops /x/downloads2 from matching, and any
     * IOException counts as outside.
     */
    private static boolean isInDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
            return false;
        }
    }

    public AppViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutIds.app_item, parent, false);
        return new AppViewHolder(itemView);
    }

    /**
     * Looks up the four row views once per inflated row, so binding does no findViewById calls.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView appName;
        TextView usage;
        Button downloadButton;

        public AppViewHolder(View view) {
            super(view);

            icon = view.findViewById(ResourceIds.ViewIds.imageView_icon);
            appName = view.findViewById(ResourceIds.ViewIds.appname_textView);
            usage = view.findViewById(ResourceIds.ViewIds.useage_textView);
            downloadButton = view.findViewById(ResourceIds.ViewIds.button);
        }
    }
}
