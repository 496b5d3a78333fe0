// Part of the backend stand-in (stubs/server) for the app's tests and start command: content items by category, and their pictures.
package backend;

import static backend.Router.obj;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Content groups by category ("app_home_banners_fa", ...), each a list of items; a SLIDESHOW item carries banners
 * (media: a picture and the page a tap opens). A picture is a path on this server ("/content/media/NAME.png"),
 * answered as an absolute URL on the host the request came to, and drawn on request from its name.
 * The seed holds three home banners for each of the app's languages (fa, en).
 */
public final class Contents {
    public record Media(String image, String url) { }

    private final Map<String, List<List<Media>>> categories = new LinkedHashMap<>();

    Contents() {
        for (String lang : List.of("fa", "en")) {
            List<Media> banners = new ArrayList<>();
            for (String page : List.of("welcome", "referral", "demo-account"))
                banners.add(new Media("/content/media/" + page + "-" + lang + ".png", "https://exchange.example/" + lang + "/" + page));
            addSlideshow("app_home_banners_" + lang, banners);
        }
    }

    /** Appends a content group holding one SLIDESHOW item with these banners to the category. */
    public synchronized void addSlideshow(String category, List<Media> banners) {
        categories.computeIfAbsent(category, c -> new ArrayList<>()).add(List.copyOf(banners));
    }

    /** Empties the category. */
    public synchronized void clear(String category) { categories.remove(category); }

    /** The category's groups (none for an unknown one); a picture path on this server becomes a URL under base. */
    synchronized List<Object> category(String name, String base) {
        List<Object> out = new ArrayList<>();
        for (List<Media> group : categories.getOrDefault(name, List.of())) {
            List<Object> media = new ArrayList<>();
            for (Media m : group) media.add(obj("url", m.url(), "image", m.image() != null && m.image().startsWith("/") ? base + m.image() : m.image()));
            out.add(obj("items", List.of(obj("type", "SLIDESHOW", "value", obj("media", media)))));
        }
        return out;
    }

    /** A 320x120 PNG: a diagonal gradient between two colours taken from the name. */
    static byte[] picture(String name) {
        int w = 320, h = 120, hash = name.hashCode();
        int[] a = {(hash >> 16) & 0xff, (hash >> 8) & 0xff, hash & 0xff}, b = {255 - a[1], 255 - a[2], 255 - a[0]};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // no filter
            for (int x = 0; x < w; x++) {
                double t = (x + y) / (double) (w + h);
                for (int c = 0; c < 3; c++) raw.write((int) (a[c] + (b[c] - a[c]) * t));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
