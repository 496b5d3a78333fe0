// Part of the backend stand-in (stubs/server) for the app's tests and start command: the site's pages that the app shows.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

/**
 * The site's pages that the app fetches and trims for its web view, in each of the app's languages
 * (fa, en): about us and the fees under the app's section ("/{language}/app/..."), the terms at the
 * site's top ("/{language}/terms-and-conditions"). Each is a plain HTML page: the site's header and
 * navigation (which the app strips), then the page's title and its line of text.
 */
public final class SitePages {
    public record Page(String title, String text) { }

    /** The pages by path, the language first ("/fa/app/about-us"). */
    private final Map<String, Page> pages = new LinkedHashMap<>();

    SitePages() {
        pages.put("/en/app/about-us", new Page("About Milarex",
                "Milarex is an exchange where you buy, sell, keep and send digital coins."));
        pages.put("/en/app/commission", new Page("Fees",
                "Every trade pays a small part of its value as a fee, taken from what you receive."));
        pages.put("/en/terms-and-conditions", new Page("Terms of use",
                "Using Milarex, you keep your account safe and trade only with what is your own."));
        pages.put("/fa/app/about-us", new Page("درباره میلارکس",
                "میلارکس صرافی‌ای است که در آن ارز دیجیتال می‌خرید، می‌فروشید، نگه می‌دارید و می‌فرستید."));
        pages.put("/fa/app/commission", new Page("کارمزدها",
                "هر معامله بخش کوچکی از ارزش خود را کارمزد می‌دهد که از آنچه دریافت می‌کنید کم می‌شود."));
        pages.put("/fa/terms-and-conditions", new Page("قوانین استفاده",
                "با استفاده از میلارکس، حساب خود را امن نگه می‌دارید و تنها با دارایی خودتان معامله می‌کنید."));
    }

    /** The page at this path ("/fa/app/about-us"), or null. */
    public Page page(String path) { return pages.get(path); }

    /** The page as the site serves it: its header and navigation, then its title and text. */
    String html(String path) {
        Page page = pages.get(path);
        String language = path.substring(1, 3);
        StringBuilder links = new StringBuilder();
        for (Map.Entry<String, Page> e : pages.entrySet())
            if (e.getKey().startsWith("/" + language + "/")) links.append("<a href=\"").append(e.getKey()).append("\">").append(e.getValue().title()).append("</a>");
        return "<!DOCTYPE html><html lang=\"" + language + "\" dir=\"" + (language.equals("fa") ? "rtl" : "ltr") + "\"><head><meta charset=\"utf-8\"><title>"
                + page.title() + "</title></head><body>"
                + "<header-container><header><appbar-root>Milarex</appbar-root></header></header-container>"
                + "<navbar><header-nav><navbar-expand-lg>" + links + "</navbar-expand-lg></header-nav></navbar>"
                + "<main><h1>" + page.title() + "</h1><p>" + page.text() + "</p></main></body></html>";
    }

    static void register(Router r, SitePages site) {
        for (String path : List.copyOf(site.pages.keySet()))
            r.add("GET", path, q -> new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(site.html(path)));
    }
}
