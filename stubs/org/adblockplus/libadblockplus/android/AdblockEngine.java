package org.adblockplus.libadblockplus.android;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Stand-in for libadblockplus-android's AdblockEngine (org.adblockplus is not served by any
 * registry): a small Adblock Plus filter engine. setSubscriptions lists filter lists by address;
 * each new one is downloaded (HTTP GET, on the engine's own thread) into basePath, or read from
 * there when it already was, and its filters are parsed: blocking filters ("||host^", "|start",
 * parts with * and ^, "$domain=a.com|~b.com" options; other options are ignored), exceptions
 * ("@@...") and element hiding ("##selector", "a.com,~b.com##selector"; "#@#" is ignored).
 * matches and getElementHidingSelectors answer from the lists downloaded so far.
 */
public class AdblockEngine {
    private final File basePath;
    private final LinkedHashMap<String, Subscription> listed = new LinkedHashMap<>();
    private final Map<String, List<Filter>> filters = new java.util.concurrent.ConcurrentHashMap<>();
    private final ExecutorService downloads = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "abp-download");
        thread.setDaemon(true);
        return thread;
    });

    public AdblockEngine(File basePath) {
        this.basePath = basePath;
    }

    /** Lists exactly these filter lists: ones not given are removed, new ones are downloaded. */
    public synchronized void setSubscriptions(Collection<String> urls) {
        LinkedHashMap<String, Subscription> next = new LinkedHashMap<>();
        for (String url : urls) {
            Subscription known = listed.get(url);
            if (known == null) {
                known = new Subscription(url, null);
                Subscription subscription = known;
                downloads.execute(() -> synchronize(subscription));
            }
            next.put(url, known);
        }
        for (String url : listed.keySet()) {
            if (!next.containsKey(url)) {
                filters.remove(url);
            }
        }
        listed.clear();
        listed.putAll(next);
    }

    public synchronized Subscription[] getListedSubscriptions() {
        return listed.values().toArray(new Subscription[0]);
    }

    /** Whether the list at url has been downloaded and parsed. */
    public boolean isSynchronized(String url) {
        return filters.containsKey(url);
    }

    /** Whether a request for url made by the page at documentUrl is blocked. */
    public boolean matches(String url, String documentUrl) {
        String domain = host(documentUrl);
        boolean blocked = false;
        for (List<Filter> list : filters.values()) {
            for (Filter filter : list) {
                if (filter.selector == null && filter.appliesTo(domain) && filter.pattern.matcher(url).find()) {
                    if (filter.exception) {
                        return false;
                    }
                    blocked = true;
                }
            }
        }
        return blocked;
    }

    /** The element-hiding selectors that apply to the page at url of the given domain. */
    public List<String> getElementHidingSelectors(String url, String domain) {
        // The url is not read: the selectors depend on domain alone, while Adblock Plus also
        // checks the page address for $elemhide and $generichide exceptions.
        List<String> selectors = new ArrayList<>();
        for (List<Filter> list : filters.values()) {
            for (Filter filter : list) {
                if (filter.selector != null && filter.appliesTo(domain) && !selectors.contains(filter.selector)) {
                    selectors.add(filter.selector);
                }
            }
        }
        return selectors;
    }

    public void dispose() {
        downloads.shutdownNow();
    }

    private void synchronize(Subscription subscription) {
        try {
            // Once saved, a list is read back from this file and never downloaded again, whereas
            // Adblock Plus refreshes a subscription when it expires (its ! Expires header, which
            // header() ignores).
            File file = new File(basePath, Integer.toHexString(subscription.url.hashCode()) + ".txt");
            if (!file.exists()) {
                byte[] body = download(subscription.url);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(body);
                }
            }
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            List<Filter> parsed = new ArrayList<>();
            for (String raw : text.split("\r?\n")) {
                String line = raw.trim();
                if (line.startsWith("!")) {
                    header(subscription, line.substring(1).trim());
                } else if (!line.isEmpty() && !line.startsWith("[")) {
                    Filter filter = Filter.parse(line);
                    if (filter != null) {
                        parsed.add(filter);
                    }
                }
            }
            synchronized (this) {
                if (listed.get(subscription.url) == subscription) {
                    filters.put(subscription.url, parsed);
                }
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("adblock: " + subscription.url + ": " + e);
        }
    }

    private static void header(Subscription subscription, String line) {
        int colon = line.indexOf(':');
        if (colon < 0) {
            return;
        }
        String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
        String value = line.substring(colon + 1).trim();
        if (key.equals("title")) {
            subscription.title = value;
        } else if (key.equals("homepage")) {
            subscription.homepage = value;
        } else if (key.equals("author")) {
            subscription.author = value;
        }
    }

    private static byte[] download(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static String host(String url) {
        if (url == null) {
            return "";
        }
        try {
            String host = new URI(url).getHost();
            return host == null ? "" : host.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return "";
        }
    }

    /** One parsed filter: a blocking or exception pattern, or an element-hiding selector. */
    static final class Filter {
        Pattern pattern;
        boolean exception;
        String selector;
        final List<String> domains = new ArrayList<>();
        final List<String> excluded = new ArrayList<>();

        static Filter parse(String line) {
            Filter filter = new Filter();
            int hiding = line.indexOf("##");
            // Element-hiding exceptions (#@#), extended selectors (#?#) and snippets (#$#) are
            // dropped here, so a #@# line does not lift any hiding; Adblock Plus applies all
            // three.
            if (line.contains("#@#") || line.contains("#?#") || line.contains("#$#")) {
                return null;
            }
            if (hiding >= 0) {
                filter.selector = line.substring(hiding + 2).trim();
                filter.domainList(line.substring(0, hiding), ",");
                return filter.selector.isEmpty() ? null : filter;
            }
            String text = line;
            if (text.startsWith("@@")) {
                filter.exception = true;
                text = text.substring(2);
            }
            int dollar = text.lastIndexOf('$');
            if (dollar >= 0) {
                // Only domain= is kept; content-type, third-party, match-case and other options
                // are dropped, so the filter hits every request its pattern matches, whereas
                // Adblock Plus limits it by them.
                for (String option : text.substring(dollar + 1).split(",")) {
                    if (option.startsWith("domain=")) {
                        filter.domainList(option.substring(7), "\\|");
                    }
                }
                text = text.substring(0, dollar);
            }
            if (text.isEmpty()) {
                return null;
            }
            if (text.length() > 2 && text.startsWith("/") && text.endsWith("/")) {
                filter.pattern = Pattern.compile(text.substring(1, text.length() - 1), Pattern.CASE_INSENSITIVE);
                return filter;
            }
            StringBuilder regex = new StringBuilder();
            int start = 0;
            if (text.startsWith("||")) {
                regex.append("^[a-z][a-z0-9+.-]*://([^/?#]*\\.)?");
                start = 2;
            } else if (text.startsWith("|")) {
                regex.append('^');
                start = 1;
            }
            int end = text.length();
            boolean anchoredEnd = end > start && text.charAt(end - 1) == '|';
            if (anchoredEnd) {
                end--;
            }
            for (int i = start; i < end; i++) {
                char c = text.charAt(i);
                if (c == '*') {
                    regex.append(".*");
                } else if (c == '^') {
                    regex.append("(?:[^\\w\\-.%]|$)");
                } else {
                    regex.append(Pattern.quote(String.valueOf(c)));
                }
            }
            if (anchoredEnd) {
                regex.append('$');
            }
            filter.pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
            return filter;
        }

        void domainList(String list, String separator) {
            for (String domain : list.split(separator)) {
                String d = domain.trim().toLowerCase(Locale.ROOT);
                if (d.startsWith("~")) {
                    excluded.add(d.substring(1));
                } else if (!d.isEmpty()) {
                    domains.add(d);
                }
            }
        }

        boolean appliesTo(String host) {
            for (String d : excluded) {
                if (host.equals(d) || host.endsWith("." + d)) {
                    return false;
                }
            }
            if (domains.isEmpty()) {
                return true;
            }
            for (String d : domains) {
                if (host.equals(d) || host.endsWith("." + d)) {
                    return true;
                }
            }
            return false;
        }
    }
}
