// Stand-in for the networking library's request: plain replacement that does real HTTP. When the
// system property stub.server is set (e.g. http://127.0.0.1:8080), it replaces the scheme, host
// and port of every request URL, so runs and tests reach the stand-in server on this machine.
package k2;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class d_2<T> {
    public final c_2<T> request;

    public d_2(c_2<T> request) {
        this.request = request;
    }

    // Sends the request off the main thread: a POST form when it has parameters, a GET
    // otherwise. The listener hears back on the main looper.
    public void e(o2.d_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = send();
                main.post(() -> listener.b(body));
            } catch (Exception ex) {
                m2.a_2 error = new m2.a_2(ex.toString());
                main.post(() -> listener.a(error));
            }
        }).start();
    }

    String send() throws Exception {
        String url = request.url;
        String server = System.getProperty("stub.server");
        if (server != null && !server.isEmpty()) {
            // The path begins at the first slash after the scheme, so the path and query are kept
            // and only the scheme, host and port change. A URL with nothing after the host becomes
            // the server alone.
            int path = url.indexOf('/', url.indexOf("://") + 3);
            url = server + (path < 0 ? "" : url.substring(path));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        if (!request.d.isEmpty()) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> p : request.d.entrySet()) {
                if (form.length() > 0)
                    form.append('&');
                String value = p.getValue() == null ? "" : p.getValue();
                form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try {
            int code = conn.getResponseCode();
            if (code >= 400)
                throw new java.io.IOException("HTTP " + code + " from " + url);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; )
                    bytes.write(buf, 0, n);
                return bytes.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    public static class c_2<T> {
        public final String url;
        // Form parameters; a POST is sent when any are set.
        public final Map<String, String> d = new LinkedHashMap<>();

        public c_2(String url) {
            this.url = url;
        }
    }
}
