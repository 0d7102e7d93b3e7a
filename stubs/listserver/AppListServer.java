/*
 * Stands in for the team's app list server (https://www.sample.example), which can't be reached
 * here. Serves over HTTP on 127.0.0.1 what the About screen fetches: the list JSON at
 * /app_list_json.jsp, a placeholder icon per app under /icons/, and a small file standing for
 * each app's APK at two download addresses under /apk/1/ and /apk/2/.
 */
package listserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.norneto.common_about.AppInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AppListServer {

    /** Package, name, usage and icon colour of each app on the list. */
    private static final String[][] APPS = {
            {"org.norneto.common_about", "通用关于", "关于页面", "blue"},
            {"org.norneto.notes", "便签", "随手记事", "green"},
            {"org.norneto.timer", "计时器", "倒计时与秒表", "orange"},
    };

    private final HttpServer server;

    public AppListServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address, to hand to the screen as its list server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.equals("/app_list_json.jsp")) {
            body = new Gson().toJson(apps()).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/icons/")) {
            try (InputStream in = AppListServer.class.getResourceAsStream(path.substring(1))) {
                if (in != null) body = in.readAllBytes();
            }
        } else if (path.matches("/apk/[12]/[\\w.]+\\.apk")) {
            body = ("stand-in APK: " + path).getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private List<AppInfo> apps() {
        List<AppInfo> apps = new ArrayList<>();
        for (String[] row : APPS) {
            AppInfo app = new AppInfo();
            app.setPackageName(row[0]);
            app.setChineseName(row[1]);
            app.setUseages(row[2]);
            app.setAppVersion("1.0");
            app.setAppIconURL(baseUrl() + "/icons/" + row[3] + ".png");
            app.setDownloadURL1(baseUrl() + "/apk/1/" + row[0] + ".apk");
            app.setDownloadURL2(baseUrl() + "/apk/2/" + row[0] + ".apk");
            apps.add(app);
        }
        return apps;
    }
}
