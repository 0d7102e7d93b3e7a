/*
 * Builds an about screen. onCreate fills the header, the maker link and an optional group-info
 * line from the intent, opens an ObjectCache through CacheFactory and then starts loadAppList.
 * loadAppList runs on a worker thread: it tries the cached list first, and otherwise fetches JSON
 * from a server and caches any non-empty result. showAppList then drops this app's own package and
 * posts the adapter to the UI thread. appCache stays null if opening fails, and every use checks
 * for that.
 */
package org.norneto.common_about;

import a.a.a.a.a_2;
import a.a.a.a.b_2;
import a.a.a.a.f;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.norneto.cache.CacheFactory;
import org.norneto.cache.ObjectCache;
import org.norneto.common_about.util.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommAboutActivity extends AppCompatActivity {

    private static final String TAG = CommAboutActivity.class.getSimpleName();
    private ObjectCache appCache;
    private RecyclerView recyclerView;

    /**
     * Runs on the loader thread. A null list throws inside the try and is only logged, which
     * leaves the RecyclerView without an adapter.
     */
    private void showAppList(List<AppInfo> appList){

        try{
            final String packageName = getPackageName();
            final List<AppInfo> apps = new ArrayList<>();

            for(int i=0;i<appList.size();i++){
                AppInfo app = appList.get(i);
                // For example, while running as com.a, an entry whose packageName is com.a is left
                // out, so the list never offers the app itself.
                if(!packageName.equals(app.getPackageName())) apps.add(app);
            }

            //app list
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setLayoutManager(new LinearLayoutManager(CommAboutActivity.this));
                    recyclerView.setAdapter(new AppListAdapter(CommAboutActivity.this, apps));
                }
            });
        }catch (Exception e){
            Logger.infoWithThrowable(TAG, e.getMessage(), e);
        }
    }

    private void loadAppList(){
        //get app list
        new Thread() {
            @Override
            public void run() {
                Logger.info(TAG, "getAppList()");
                // The server comes from the app_list_server extra when present, otherwise from a
                // fixed default.
                String server = getIntent().getStringExtra("app_list_server");
                if (server == null) server = "https://www.sample.example";
                OkHttpClient httpClient = new OkHttpClient();
                Request httpRequest = new Request.Builder()
                        .url(server + "/app_list_json.jsp?packageName=" + a_2.a()).build();

                Response response = null;
                String data = null;
                try {
                    final Type type = new TypeToken<List<AppInfo>>() {}.getType();
                    // The same TypeToken type is used for the cache and the network parse, so both
                    // yield List<AppInfo>.
                    List<AppInfo> list = appCache == null ? null : appCache.get("app_list", type);
                    if(list != null) {
                        Logger.info(TAG, "app list cache found.");
                    }else{
                        Logger.info(TAG, "app list cache not found, update from net.");
                        response = httpClient.newCall(httpRequest).execute();
                        data = response.body().string();
                        if (data != null) {
                            list = new Gson().fromJson(data, type);
                            // Only non-empty lists are cached, so an empty or failed response is
                            // fetched again on the next visit instead of being kept for the
                            // cache's age.
                            if(appCache != null && list != null && list.size()>0) appCache.put("app_list", list);
                        }
                    }
                    showAppList(list);
                } catch (IOException e) {
                    Logger.infoWithThrowable(TAG, e.getMessage(), e);
                } catch (Exception e) {
                    Logger.infoWithThrowable(TAG, "data:" + data, e);
                } finally {
                    b_2.a(response);
                }
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.a(this);
        setContentView(ResourceIds.LayoutIds.activity_about);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        TextView textViewAppName = findViewById(ResourceIds.ViewIds.textView_appname);
        textViewAppName.setText(a_2.b() + "（"
                + a_2.d() + "）");

        ImageView imageView = findViewById(ResourceIds.ViewIds.imageView);
        imageView.setImageDrawable(a_2.c());

        TextView textViewWorkshop = findViewById(ResourceIds.ViewIds.textViewWorkshop);
        textViewWorkshop.setText(
                Html.fromHtml("<a href=\"https://www.sample.example\">样例团队</a>出品"));
        // Without the movement method, the link in the HTML text would show but not react to taps.
        textViewWorkshop.setMovementMethod(LinkMovementMethod.getInstance());

        String groupInfo = getIntent().getStringExtra("qq_group_info");
        if(groupInfo != null && groupInfo.length() > 0) {
            TextView tv = findViewById(ResourceIds.ViewIds.textViewMore);
            tv.setText(groupInfo);
        }

        recyclerView = findViewById(ResourceIds.ViewIds.recycler_app);

        int versionCode = a_2.e();
        try {
            // The limits are 1,048,576 bytes and 259,200,000 ms, so a cached list is refetched
            // three days after it was written. A failure only logs, and every load then goes to
            // the network.
            appCache = CacheFactory.create(this, versionCode, 1024 * 1024, TimeUnit.DAYS.toMillis(3),
                    new Gson());
        } catch (IOException e) {
            Logger.infoWithThrowable(TAG, "", e);
        }
        // Called last, so recyclerView and appCache are both set before the worker thread reads
        // them.
        loadAppList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        a.d.a.b_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        a.d.a.b_2.b(this);
    }


}
