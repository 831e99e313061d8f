/*
 * Builds Android Typeface objects with the platform Font, FontFamily and
 * Typeface.CustomFallbackBuilder APIs, from app resources or from content URIs opened through a
 * ContentResolver. Each entry becomes a Font carrying its weight, slant and TTC index, and the
 * fonts are gathered into one family whose first font starts the builder. The typeface style is
 * taken from the family's font closest to weight 400 upright, chosen by findBestFont with
 * styleDistance. Building failures give null instead of an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.List;

public final class FontFamilyTypefaceProvider extends TypefaceCompatBase {
    /**
     * Linear scan for the lowest styleDistance to weight 400 upright; only a strictly smaller
     * distance replaces the current pick, so ties keep the earlier font. Families built here
     * always start from one font, so index 0 exists.
     */
    public static Font findBestFont(FontFamily fontFamily) {
        FontStyle fontStyle = new FontStyle(400, 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font2 = fontFamily.getFont(i);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    /**
     * The first font that builds starts the family and later ones are added. Entries with a null
     * descriptor or an IOException are skipped, and null is returned when no entry produced a
     * font.
     */
    public static FontFamily buildFontFamily(FontInfo[] entries, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (FontInfo entry : entries) {
            try {
                ParcelFileDescriptor fd = resolver.openFileDescriptor(entry.uri, "r", null);
                if (fd == null) {
                    continue;
                }
                // On a failure while building the font, the descriptor is closed and any close
                // error is attached as suppressed before rethrowing, as try-with-resources would
                // do.
                try {
                    Font font = new Font.Builder(fd).setWeight(entry.weight).setSlant(entry.italic ? 1 : 0).setTtcIndex(entry.ttcIndex).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (Throwable th) {
                    try {
                        fd.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    // A rethrown IOException is still caught by the outer handler, so that entry
                    // is skipped; other errors propagate to the caller.
                    throw th;
                }
                // On success the descriptor is closed once the Font has been built.
                fd.close();
            } catch (IOException e) {
                // Fonts that cannot be opened are skipped.
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Slant mismatch costs 2, plus one per whole 100 weight units apart, truncated by integer
     * division. Example: 400 upright against 700 italic gives 2 + 3 = 5; against 450 upright gives
     * 0 + 0 = 0.
     */
    public static int styleDistance(FontStyle requested, FontStyle actual) {
        return (requested.getSlant() == actual.getSlant() ? 0 : 2) + (Math.abs(requested.getWeight() - actual.getWeight()) / 100);
    }

    /**
     * Same family assembly as buildFontFamily but from resource ids, also applying each entry's
     * variation settings; entries whose build throws IOException are skipped, and any other
     * exception yields null.
     */
    @Override
    public final Typeface createFromFontFamilyFiles(Context context, FontFamilyFiles family, Resources resources) {
        Typeface result = null;
        try {
            FontFamily.Builder builder = null;
            for (FontFileEntry entry : family.entries) {
                try {
                    Font font = new Font.Builder(resources, entry.resourceId)
                            .setWeight(entry.weight)
                            .setSlant(entry.italic ? 1 : 0)
                            .setTtcIndex(entry.ttcIndex)
                            .setFontVariationSettings(entry.variationSettings)
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder != null) {
                FontFamily fontFamily = builder.build();
                Typeface.CustomFallbackBuilder typefaceBuilder = new Typeface.CustomFallbackBuilder(fontFamily);
                // The style comes from the font nearest regular upright, not from a requested
                // style.
                Font bestFont = findBestFont(fontFamily);
                result = typefaceBuilder.setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Returns null when no entry could be opened and built, or when building the typeface throws.
     */
    @Override
    public final Typeface createFromFontInfo(Context context, FontInfo[] entries) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily fontFamily = buildFontFamily(entries, resolver);
            if (fontFamily != null) {
                Typeface.CustomFallbackBuilder typefaceBuilder = new Typeface.CustomFallbackBuilder(fontFamily);
                Font bestFont = findBestFont(fontFamily);
                return typefaceBuilder.setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The first array is the primary family; if it yields no fonts the result is null even when
     * later arrays would. Later arrays become fallbacks in list order, empty ones skipped. An
     * empty list makes get(0) throw, which is caught and gives null.
     */
    @Override
    public final Typeface createFromFontInfoList(Context context, List list) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily defaultFamily = buildFontFamily((FontInfo[]) list.get(0), resolver);
            if (defaultFamily != null) {
                Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(defaultFamily);
                for (int i = 1; i < list.size(); i++) {
                    FontFamily fallback = buildFontFamily((FontInfo[]) list.get(i), resolver);
                    if (fallback != null) {
                        builder.addCustomFallback(fallback);
                    }
                }
                Font bestFont = findBestFont(defaultFamily);
                return builder.setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Builds a one-font family from resource id i and uses that font's own style; any exception
     * gives null.
     */
    @Override
    public final Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String path) {
        try {
            Font font = new Font.Builder(resources, i).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Always throws; font choice here is made by findBestFont over built fonts.
     */
    @Override
    public final FontInfo findBestInfo(FontInfo[] entries) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
