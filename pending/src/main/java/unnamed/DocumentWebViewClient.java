/*
 * Routes every link a WebView tries to follow and reports page loading to a callback. Both
 * shouldOverrideUrlLoading overloads return true, so the WebView never navigates by itself.
 * Instead, openUrl decides whether the URL opens in an external app, loads in the same view, or
 * goes to onLinkClicked. onPageStarted sends true to onLoadingChanged, and a main-frame error or
 * onPageFinished sends false; onPageFinished first injects a stylesheet that hides page chrome.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.RegexOption;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Pattern;

public final class DocumentWebViewClient extends WebViewClient {
    /**
     * Receives the URL string for links that openUrl does not handle itself.
     */
    public final Function1 onLinkClicked;
    public final Function1 onLoadingChanged;
    public final Context context;
    public final boolean handleLocally;

    public DocumentWebViewClient(Context context, boolean handleLocally, Function1 onLinkClicked, Function1 onLoadingChanged) {
        this.context = context;
        this.handleLocally = handleLocally;
        this.onLinkClicked = onLinkClicked;
        this.onLoadingChanged = onLoadingChanged;
    }

    public final void openUrl(Context context, WebView view, String url) {
        // The local branch runs when handleLocally is true or LinkMatcher rejects the URL; only a
        // matched URL with handleLocally false reaches onLinkClicked.
        if (handleLocally || !LinkMatcher.matches(url)) {
            // Downloadable files are handed to an external app
            int flags = RegexOption.IGNORE_CASE.getValue();
            Pattern docRegex = Pattern.compile(".*\\.(pdf|zip|docx?|pptx?|xlsx?|rar|7z|apk)(?:\\?.*)?",
                    (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags);
            if (docRegex.matcher(url).matches()) {
                try {
                    // Returning here keeps the WebView on its current page while the external app
                    // shows the file.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                } catch (Throwable t) {
                    // If startActivity throws, the failure is wrapped and its result discarded.
                    // The URL is then loaded inside the WebView instead.
                    ResultKt.createFailure(t);
                    // With a null view the failed URL is dropped rather than loaded.
                    if (view != null) {
                        view.loadUrl(url);
                    }
                }
            } else {
                // Hosts that are kept inside the WebView
                Iterable<String> freeSites = (Iterable<String>) CollectionsKt.listOf(new String[]{"msomibora.com", "www.msomibora.com", 
                    "wazaelimu.com", "www.wazaelimu.com",
                    "twendeshule.com", "www.twendeshule.com",
                    "necta.go.tz", "www.necta.go.tz",
                    "digitized.necta.go.tz",
                    "eliminika.co.tz", "www.eliminika.co.tz",
                    "maktaba.co.tz", "www.maktaba.co.tz",
                    "shuleni.co.tz", "www.shuleni.co.tz"});
                
                boolean isFreeSite = false;
                // The host is null for URLs without an authority, such as mailto: links; these
                // never match a listed host and go to the external intent.
                String host = Uri.parse(url).getHost();
                for (String site : freeSites) {
                    // Matching is exact apart from letter case, so a subdomain that is not in the
                    // list, such as "m." plus a listed host, is treated as external.
                    if (host != null && host.equalsIgnoreCase(site)) {
                        isFreeSite = true;
                        break;
                    }
                }
                
                if (isFreeSite) {
                    if (view != null) {
                        view.loadUrl(url);
                    }
                    return;
                }
                
                // Any other host is offered to an external app; if none can take it, startActivity
                // throws and the page loads in the WebView instead.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                } catch (Exception e) {
                    // Fallback to loadUrl
                    if (view != null) {
                        view.loadUrl(url);
                    }
                    return;
                }
            }
        } else {
            onLinkClicked.invoke(url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true even with no request or URL cancels the navigation without loading
        // anything.
        if (request == null) {
            return true;
        }
        Uri url = request.getUrl();
        if (url == null) {
            return true;
        }
        String urlString = url.toString();
        if (urlString != null) {
            openUrl(context, view, urlString);
        }
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return true;
        }
        openUrl(context, view, url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        
        // Remove ads, headers, footers using JavaScript
        String removalScript = "(function() {\n" +
                "    var style = document.createElement('style');\n" +
                "    style.innerHTML = `\n" +
                "        header, footer, aside, .sidebar, .widget, .ads, .advertisement, \n" +
                "        nav, .menu, #sidebar, #header, #footer, .site-header, .site-footer,\n" +
                "        .nav-links, .header-wrapper, .footer-wrapper, \n" +
                "        .elementor-location-header, .elementor-location-footer,\n" +
                "        .social-share, .related-posts, .comments-area, .author-box,\n" +
                "        .newsletter, .popup, .modal, .cookie-notice, .banner,\n" +
                "        .breadcrumb, .navigation, .main-navigation, .top-bar { \n" +
                "            display: none !important; \n" +
                "            visibility: hidden !important;\n" +
                "            height: 0 !important;\n" +
                "            max-height: 0 !important;\n" +
                "            overflow: hidden !important;\n" +
                "        }\n" +
                "        \n" +
                "        body {\n" +
                "            padding: 16px !important;\n" +
                "            margin: 0 !important;\n" +
                "            max-width: 100% !important;\n" +
                "        }\n" +
                "        \n" +
                "        article, main, .content, .entry-content, .post-content,\n" +
                "        .article-content, .main-content, #content, #main {\n" +
                "            display: block !important;\n" +
                "            visibility: visible !important;\n" +
                "            max-width: 100% !important;\n" +
                "            padding: 0 !important;\n" +
                "            margin: 0 !important;\n" +
                "        }\n" +
                "        \n" +
                "        a {\n" +
                "            color: #F59E0B !important;\n" +
                "            text-decoration: underline !important;\n" +
                "            cursor: pointer !important;\n" +
                "        }\n" +
                "        \n" +
                "        img {\n" +
                "            max-width: 100% !important;\n" +
                "            height: auto !important;\n" +
                "        }\n" +
                "        \n" +
                "        * {\n" +
                "            position: static !important;\n" +
                "            -webkit-user-select: none !important;\n" +
                "            -moz-user-select: none !important;\n" +
                "            -ms-user-select: none !important;\n" +
                "            user-select: none !important;\n" +
                "            -webkit-touch-callout: none !important;\n" +
                "        }\n" +
                "    `;\n" +
                "    document.head.appendChild(style);\n" +
                "})();";
        
        // Besides hiding elements, the injected style forces every element to static position,
        // turns off text selection and the long-press callout, and caps images at the page width.
        // No result callback is passed to evaluateJavascript.
        if (view != null) {
            view.evaluateJavascript(removalScript, null);
        }
        
        // false is sent even when view is null and no script ran.
        onLoadingChanged.invoke(false);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each page start sets loading to true; it is cleared by onPageFinished or by a main-frame
        // error.
        onLoadingChanged.invoke(true);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // This overload also fires for failed subresources, so the loading flag is cleared only
        // for main-frame errors.
        if (request == null || request.isForMainFrame()) {
            onLoadingChanged.invoke(false);
        }
    }
}
