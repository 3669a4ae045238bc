/*
 * Stand-in for the Adobe Creative SDK's network helper, which no registry serves: a shared OkHttp
 * client, and a GET with query parameters whose body is handed back as a stream (whatever the
 * status: the caller reads the status the API puts in the body).
 */
package app.core.common.util.io;

import com.adobe.android.common.message.BasicNameValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class NetworkUtils {

    public static final OkHttpClient client = new OkHttpClient();

    public static InputStream openStream(String url, List<BasicNameValuePair> params) throws IOException {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (BasicNameValuePair param : params) {
            builder.addQueryParameter(param.getName(), param.getValue());
        }
        return client.newCall(new Request.Builder().url(builder.build()).build()).execute().body().byteStream();
    }
}
