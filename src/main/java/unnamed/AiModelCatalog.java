/*
 * Groups the app's network and data helpers in one singleton: a shared OkHttp client with fixed
 * timeouts, a blocking page fetch, parsing of WordPress-style post JSON into Post objects,
 * HTML-to-text cleanup, extraction of downloadable file links, lazy creation of the AppDatabase, a
 * fixed list of three AI model descriptions, and a suspending post loader. parsePost feeds titles,
 * excerpts and category names through cleanHtml, while post content stays raw HTML.
 * extractFileLinks reads hrefs with the regex built in the static block. getDatabase returns null
 * until initDatabase has run.
 */
package unnamed;

import android.content.Context;

import com.dortevio.elimika.data.db.AppDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AiModelCatalog {
    private static final String GROQ_URL = "https://api.groq.com/openai/v1/chat/completions";
    private static final String STUDY_PROMPT = "You are Msaidizi wa Elimika \u2014 a patient, precise tutor for Tanzanian primary and secondary students (NECTA curriculum: Darasa 1-7, Form 1-6). Detect the student's language and reply in the SAME language (Kiswahili sanifu or clear English), never mixing. For maths, show step-by-step working and bold the final answer (e.g. **Jibu: x = 2**). For science, define terms and give real-life examples. For essays, use utangulizi, hoja kuu, hitimisho. Respect NECTA exam format and marks. Be honest if unsure. Use markdown. No LaTeX unless asked.";
    private static final String UA = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/115.0.0.0 Safari/537.36";
    /**
     * Stays null until initDatabase runs; after that it keeps the first instance created.
     */
    private static AppDatabase db;
    public static final AiModelCatalog INSTANCE = new AiModelCatalog();
    /**
     * Shared by fetchPage and handed out by getHttpClient, so its timeouts apply to both.
     */
    private static final OkHttpClient client;
    private static final Regex fileHrefRegex;
    /**
     * A fixed, ordered list of three entries; each gives an id, model key, display name, subtitle,
     * badge and description, and is read through getAvailableAiModels.
     */
    private static final List<AiModelInfo> AVAILABLE_AI_MODELS = CollectionsKt.listOf(new AiModelInfo[]{new AiModelInfo("gpt120b", "openai/gpt-oss-120b", "Msaidizi Mahiri", "GPT-OSS 120B", "\ud83c\udf1f Bora", "Maswali magumu, Insha na Hesabu (Deep Reasoning)"), new AiModelInfo("compound", "groq/compound-mini", "Msaidizi Haraka", "Compound Mini", "\u26a1 Kasi", "Majibu ya papo hapo kwa maswali ya haraka"), new AiModelInfo("qwen", "qwen/qwen3.6-27b", "Mchambuzi", "Qwen 3.6 27B", "\ud83e\udde0 Kina", "Ufafanuzi wa kina hatua kwa hatua")});
    public static final int $stable = 8;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Connects and writes time out after 30 seconds and reads after 45 seconds; failed
        // connections are retried.
        builder.connectTimeout(30L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout(45L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.writeTimeout(30L, unit);
        builder.retryOnConnectionFailure(true);
        client = new OkHttpClient(builder);
        // Group 1 captures a quoted href value ending in pdf, doc, docx, ppt, pptx, xls, xlsx or
        // zip, with an optional query string, in any letter case; href='a/Notes.PDF?v=2' yields
        // a/Notes.PDF?v=2.
        fileHrefRegex = new Regex("href=[\"']([^\"']+\\.(?:pdf|docx?|pptx?|xlsx?|zip)(?:\\?[^\"']*)?)[\"']", RegexOption.IGNORE_CASE);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private AiModelCatalog() {
    }

    /**
     * Returns null when response.isSuccessful() is false or there is no body; otherwise it wraps the body
     * text and headers.
     */
    public static final Pair<String, Headers> fetchPage(AiModelCatalog aiModelCatalog, String url) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Sends the fixed browser User-Agent string and asks for JSON.
        builder.header("User-Agent", UA);
        builder.header("Accept", "application/json");
        Request request = builder.build();
        // execute() blocks the calling thread until a response arrives or one of the client's
        // timeouts expires.
        Response response = client.newCall(request).execute();
        Pair page;
        // On failure the throwable goes to CloseableKt.closeFinally together with the response and is then rethrown;
        // close below runs only on the normal path.
        try {
            // A non-2xx status returns null without reading the body.
            if (!response.isSuccessful()) {
                page = null;
            } else {
                ResponseBody body = response.body();
                if (body == null) {
                    page = null;
                } else {
                    // string() reads the whole body into memory as one String.
                    String content = body.string();
                    Headers headers = response.headers();
                    page = new Pair(content, headers);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(response, th);
            }
        }
        // Closing here releases the connection on the success path and both null paths, after the
        // body has been read.
        response.close();
        return page;
    }

    public static final OkHttpClient getHttpClient() {
        return client;
    }

    public static final Post parsePost(AiModelCatalog aiModelCatalog, unnamed.ContentItem contentItem, JSONObject json) {
        // Embedded data is read only from the _embedded object; featured media is the first entry
        // of wp:featuredmedia, if any.
        JSONObject embedded = json.optJSONObject("_embedded");
        JSONArray featuredMediaList;
        JSONObject featuredMedia;
        if (embedded != null && (featuredMediaList = embedded.optJSONArray("wp:featuredmedia")) != null) {
            featuredMedia = featuredMediaList.optJSONObject(0);
        } else {
            featuredMedia = null;
        }
        // Prefer the medium_large size, then large, then the original image
        String imageUrl;
        if (featuredMedia != null) {
            JSONObject mediaDetails = featuredMedia.optJSONObject("media_details");
            JSONObject sizes = mediaDetails != null ? mediaDetails.optJSONObject("sizes") : null;
            JSONObject mediumLarge;
            // The chain short-circuits: if sizes or medium_large is missing, the large size is
            // tried next.
            if (sizes == null || (mediumLarge = sizes.optJSONObject("medium_large")) == null
                    || (imageUrl = mediumLarge.optString("source_url")) == null) {
                JSONObject large;
                if (sizes != null && (large = sizes.optJSONObject("large")) != null) {
                    imageUrl = large.optString("source_url");
                } else {
                    imageUrl = null;
                }
                if (imageUrl == null) {
                    imageUrl = featuredMedia.optString("source_url", "");
                    Intrinsics.checkNotNullExpressionValue(imageUrl, "optString(...)");
                }
            }
        } else {
            // A post without featured media gets an empty image URL.
            imageUrl = "";
        }
        ArrayList<String> categories = new ArrayList<>();
        // Categories come only from the first array in wp:term, and only from terms whose taxonomy
        // is "category"; duplicates are kept in order and blank names are dropped.
        JSONArray terms = embedded != null ? embedded.optJSONArray("wp:term") : null;
        JSONArray categoryTerms = terms != null ? terms.optJSONArray(0) : null;
        if (categoryTerms != null) {
            int length = categoryTerms.length();
            for (int i = 0; i < length; i++) {
                JSONObject term = categoryTerms.optJSONObject(i);
                // Entries that are not JSON objects are skipped, along with non-category terms.
                if (term != null && Intrinsics.areEqual(term.optString("taxonomy"), "category")) {
                    // Names pass through cleanHtml before the isBlank check, so the check sees text
                    // with tags already removed.
                    String category = cleanHtml(term.optString("name"));
                    if (!StringsKt.isBlank(category)) {
                        categories.add(category);
                    }
                }
            }
        }
        // The source fields are read from contentItem's getKey, getName and getColor, and passed
        // on as source name, source URL and source id.
        String sourceName = contentItem.getKey();
        String sourceUrl = contentItem.getName();
        long sourceId = contentItem.getColor();
        // optLong and optString fill a missing id, slug, date or link with 0 or an empty string
        // rather than failing.
        long postId = json.optLong("id");
        String slug = json.optString("slug");
        Intrinsics.checkNotNullExpressionValue(slug, "optString(...)");
        String date = json.optString("date");
        Intrinsics.checkNotNullExpressionValue(date, "optString(...)");
        String link = json.optString("link");
        Intrinsics.checkNotNullExpressionValue(link, "optString(...)");
        JSONObject titleObject = json.optJSONObject("title");
        // A missing title object passes null to cleanHtml, which turns it into an empty title.
        String title = cleanHtml(titleObject != null ? titleObject.optString("rendered") : null);
        JSONObject excerptObject = json.optJSONObject("excerpt");
        // The excerpt is cleaned first and then cut to at most 240 characters, so a 300-character
        // excerpt keeps its first 240.
        String excerpt = StringsKt.take(cleanHtml(excerptObject != null ? excerptObject.optString("rendered") : null), 240);
        JSONObject contentObject = json.optJSONObject("content");
        String content;
        // Content is kept as rendered HTML without cleaning, and becomes empty when the content
        // object is missing.
        if (contentObject == null || (content = contentObject.optString("rendered")) == null) {
            content = "";
        }
        return new Post(sourceName, sourceUrl, sourceId, postId, slug, date, link, title, excerpt, content, imageUrl, categories);
    }

    // Decodes common HTML entities, strips tags and replaces other site names with the app name
    public static String cleanHtml(String str) {
        if (str == null) {
            return "";
        }
        // &amp; is decoded first, so double-encoded text decodes twice: "&amp;lt;b&amp;gt;Hi"
        // becomes "&lt;b&gt;Hi", then "<b>Hi" below, and the tag is then stripped to leave "Hi".
        String decoded = StringsKt.replace(str, "&amp;", "&", false);
        // Matches both &#39; and &#039;.
        Pattern compile = Pattern.compile("&#0?39;");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String withApostrophes = compile.matcher(decoded).replaceAll("'");
        Intrinsics.checkNotNullExpressionValue(withApostrophes, "replaceAll(...)");
        String withEntities = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(withApostrophes, "&#8217;", "'", false), "&#8216;", "'", false), "&#8220;", "\"", false), "&#8221;", "\"", false), "&#038;", "&", false), "&#8211;", "\u2013", false), "&#8212;", "\u2014", false), "&hellip;", "\u2026", false), "&nbsp;", " ", false), "&quot;", "\"", false), "&lt;", "<", false), "&gt;", ">", false);
        // Tags are stripped only after entity decoding, so encoded markup such as "&lt;p&gt;" is
        // removed as a tag too.
        Pattern compile2 = Pattern.compile("<[^>]+>");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        String withoutTags = compile2.matcher(withEntities).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutTags, "replaceAll(...)");
        // Each of the three site-name patterns ignores case and allows any whitespace, or none,
        // between its two words, so names written with extra spaces, no space or other capitals
        // all match.
        Pattern compile3 = Pattern.compile("(?i)msomi\\s*bora");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        String branded = compile3.matcher(withoutTags).replaceAll("Elimika");
        Intrinsics.checkNotNullExpressionValue(branded, "replaceAll(...)");
        Pattern compile4 = Pattern.compile("(?i)waza\\s*elimu");
        Intrinsics.checkNotNullExpressionValue(compile4, "compile(...)");
        String branded2 = compile4.matcher(branded).replaceAll("Elimika");
        Intrinsics.checkNotNullExpressionValue(branded2, "replaceAll(...)");
        Pattern compile5 = Pattern.compile("(?i)twende\\s*shule");
        Intrinsics.checkNotNullExpressionValue(compile5, "compile(...)");
        String branded3 = compile5.matcher(branded2).replaceAll("Elimika");
        Intrinsics.checkNotNullExpressionValue(branded3, "replaceAll(...)");
        // Surrounding whitespace is trimmed last, since tag removal may have left some.
        return StringsKt.trim((CharSequence) branded3).toString();
    }

    public static List extractFileLinks(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        // Keyed by href, so putIfAbsent keeps the first link for each distinct href, and the map
        // preserves first-seen order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Sequence matches = fileHrefRegex.findAll(html, 0);
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            // Group 1 is the href value without its quotes.
            String href = (String) ((MatchResult) iterator.next()).getGroupValues().get(1);
            // The label is the text after the last '/' (or the whole href if there is none), cut
            // before the first '?': "docs/Notes.pdf?x=1" gives "Notes.pdf".
            String label = StringsKt.substringBefore(StringsKt.substringAfterLast(href, '/', href), '?', StringsKt.substringAfterLast(href, '/', href));
            if (StringsKt.isBlank(label)) {
                // Used as the label when isBlank holds for the text taken from the href.
                label = "faili";
            }
            linkedHashMap.putIfAbsent(href, new DownloadLink(label, href));
        }
        Collection items = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(items, "<get-values>(...)");
        // An input with no matching hrefs yields an empty list.
        return CollectionsKt.toList((Iterable) items);
    }

    public static List<AiModelInfo> getAvailableAiModels() {
        return AVAILABLE_AI_MODELS;
    }

    public static AppDatabase getDatabase() {
        return db;
    }

    public static void initDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the first call made while db is unset creates the database; later calls keep that
        // instance and ignore their context.
        if (db == null) {
            db = AppDatabase.Companion.getDatabase(context);
        }
    }

    /**
     * Suspends while PostsLoader runs on the IO dispatcher. Bits of defaults select default
     * arguments: 4 sets limit to 50, 8 clears query and 16 clears categoryId. With defaults 12,
     * the limit becomes 50 and query becomes null, while categoryId is kept.
     */
    public static Object requestAiReply(AiModelCatalog aiModelCatalog, String source, int page, int limit, String query, Long categoryId, Continuation continuation, int defaults) {
        int resolvedLimit = (defaults & 4) != 0 ? 50 : limit;
        String resolvedQuery = (defaults & 8) != 0 ? null : query;
        Long resolvedCategoryId = (defaults & 16) != 0 ? null : categoryId;
        // The loader receives limit last, after query and categoryId, which differs from this
        // method's parameter order.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> PostsLoaderKt.PostsLoader(source, page, resolvedQuery, resolvedCategoryId, resolvedLimit, cont), continuation);
    }

    /**
     * Value holder for one model entry; all six fields must be non-null, and all take part in
     * equals, hashCode and toString.
     */
    public static final class AiModelInfo {
        public static final int $stable = 0;
        private final String id;
        private final String modelKey;
        private final String name;
        private final String subtitle;
        private final String badge;
        private final String description;

        public AiModelInfo(String id, String modelKey, String name, String subtitle, String badge, String description) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(modelKey, "modelKey");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(badge, "badge");
            Intrinsics.checkNotNullParameter(description, "description");
            this.id = id;
            this.modelKey = modelKey;
            this.name = name;
            this.subtitle = subtitle;
            this.badge = badge;
            this.description = description;
        }

        public final String getBadge() {
            return this.badge;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getId() {
            return this.id;
        }

        public final String getModelKey() {
            return this.modelKey;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AiModelInfo)) {
                return false;
            }
            AiModelInfo other = (AiModelInfo) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.modelKey, other.modelKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badge, other.badge)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            }
            return true;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public final int hashCode() {
            // Folds the six field hashes in declaration order with multiplier 31, so objects equal
            // under equals get equal hashes.
            int partial = ((((this.id.hashCode() * 31 + this.modelKey.hashCode()) * 31 + this.name.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.badge.hashCode()) * 31;
            return this.description.hashCode() + partial;
        }

        @Override
        public final String toString() {
            String id = this.id;
            String modelKey = this.modelKey;
            String name = this.name;
            String subtitle = this.subtitle;
            String badge = this.badge;
            String description = this.description;
            StringBuilder builder = PathShapes.concatStrings("AiModelInfo(id=", id, ", modelKey=", modelKey, ", name=");
            builder.append(name).append(", subtitle=").append(subtitle).append(", badge=");
            return builder.append(badge).append(", description=").append(description).append(")").toString();
        }
    }

    /**
     * One file link found by extractFileLinks, compared by both label and url.
     */
    public static final class DownloadLink {
        public static final int $stable = 0;
        private final String label;
        private final String url;

        public DownloadLink(String label, String url) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(url, "url");
            this.label = label;
            this.url = url;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadLink)) {
                return false;
            }
            DownloadLink other = (DownloadLink) o;
            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes label.hashCode() * 31 + url.hashCode(), consistent with equals on the same
            // two fields.
            return this.url.hashCode() + (this.label.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "DownloadLink(label=" + this.label + ", url=" + this.url + ")";
        }
    }
}
