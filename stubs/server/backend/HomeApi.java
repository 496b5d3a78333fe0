// Part of the backend stand-in (stubs/server) for the app's tests and start command: the home screen's contents.
package backend;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** Public: the contents of a category (the home banners) and the pictures they name. */
final class HomeApi {
    static void register(Router r, Contents contents) {
        r.add("GET", "/content/contents", q -> {
            HttpUrl url = q.raw.getRequestUrl();
            String base = url.scheme() + "://" + url.host() + ":" + url.port();
            return contents.category(q.need("category"), base);
        });
        r.add("GET", "/content/media/{name}", q -> {
            String name = q.params.get("name");
            if (!name.endsWith(".png")) throw new Router.ApiError(404, "No picture " + name);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(Contents.picture(name)));
        });
    }
}
