// Stand-in for com.prof.rssparser (RSS-Parser 1.x, not served): only the members the app calls.
package com.prof.rssparser;

import android.os.Handler;
import android.os.Looper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Fetches a feed on a background thread and reads its items (RSS 2.0 "item" or Atom "entry");
 * the listener is called on the main thread.
 */
public class Parser {

    private static final String[] DATE_FORMATS = {"EEE, dd MMM yyyy HH:mm:ss Z",
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"};

    private OnTaskCompleted onComplete;

    public interface OnTaskCompleted {

        void onTaskCompleted(ArrayList<Article> list);

        void onError();
    }

    public void onFinish(OnTaskCompleted onComplete) {
        this.onComplete = onComplete;
    }

    public void execute(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Article> articles = null;
                try (InputStream in = new URL(url).openStream()) {
                    articles = parse(in);
                } catch (Exception e) {
                    // answered by onError
                }
                final ArrayList<Article> result = articles;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (onComplete == null) {
                            return;
                        }
                        if (result != null) {
                            onComplete.onTaskCompleted(result);
                        } else {
                            onComplete.onError();
                        }
                    }
                });
            }
        }).start();
    }

    private static ArrayList<Article> parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        NodeList items = root.getElementsByTagNameNS("*", "item");
        if (items.getLength() == 0) {
            items = root.getElementsByTagNameNS("*", "entry");
        }
        ArrayList<Article> articles = new ArrayList<>();
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            Article article = new Article();
            article.title = text(item, "title");
            article.pubDate = date(text(item, "pubDate", "published", "updated"));
            article.description = text(item, "description", "summary");
            article.content = text(item, "encoded", "content");
            article.image = image(item);
            articles.add(article);
        }
        return articles;
    }

    /**
     * The text of the first child element with one of the local names, in the order given.
     */
    private static String text(Element item, String... names) {
        for (String name : names) {
            NodeList nodes = item.getElementsByTagNameNS("*", name);
            if (nodes.getLength() > 0) {
                return nodes.item(0).getTextContent().trim();
            }
        }
        return null;
    }

    /**
     * An RSS enclosure, an Atom link rel="enclosure", or a media:thumbnail or media:content.
     */
    private static String image(Element item) {
        NodeList links = item.getElementsByTagNameNS("*", "link");
        for (int i = 0; i < links.getLength(); i++) {
            Element link = (Element) links.item(i);
            if ("enclosure".equals(link.getAttribute("rel"))) {
                return link.getAttribute("href");
            }
        }
        for (String name : new String[]{"enclosure", "thumbnail", "content"}) {
            NodeList nodes = item.getElementsByTagNameNS("*", name);
            for (int i = 0; i < nodes.getLength(); i++) {
                String url = ((Element) nodes.item(i)).getAttribute("url");
                if (!url.isEmpty()) {
                    return url;
                }
            }
        }
        return null;
    }

    private static Date date(String text) throws ParseException {
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(text);
            } catch (ParseException e) {
                // next format
            }
        }
        throw new ParseException(text, 0);
    }
}
