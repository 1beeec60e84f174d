/*
 * Holds one of about thirty checks over renderer objects, strings or arrays, picked by kind. The
 * input's type depends on the mode, so each caller must pass what its mode casts to. Some modes
 * build a nested RendererPredicate to test the elements of a stream.
 */
package predicates;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Predicate over renderer JSON objects and strings; {@code kind} selects which check runs.
 */
public final class RendererPredicate implements Predicate {

    public final int kind;

    public RendererPredicate(int kind) {
        this.kind = kind;
    }

    @Override public final boolean test(Object raw) {
        switch (this.kind) {
        case 0:
            // This is the only mode that checks the type first, so a non-Q3.b_2 input gives false
            // instead of throwing.
            return (raw instanceof Q3.b_2) && ((Q3.b_2)raw).containsKey("singleActionEmergencySupportRenderer");
        case 1:
            // Each source element is tested by a mode 4 predicate, and the result is true as soon
            // as one matches.
            return ((Q3.b_2)raw).e("element").e("type").e("imageType").e("image").a("sources").b().anyMatch(new RendererPredicate(4));
        case 2:
            return !J5.h_2.i(((Q3.b_2)raw).f("url", null));
        case 3:
            return !J5.h_2.i((String)raw);
        case 4: {
            String value;
            value = ((Q3.b_2)raw).e("clientResource").f("imageName", null);
            // The names are compared exactly and case-sensitively. A null imageName fails all
            // three comparisons without throwing.
            return "CHECK_CIRCLE_FILLED".equals(value) || "AUDIO_BADGE".equals(value) || "MUSIC_FILLED".equals(value);
        }
        case 5:
            return ((Q3.b_2)raw).containsKey("thumbnailOverlayBadgeViewModel");
        case 6:
            return ((Q3.b_2)raw).containsKey("thumbnailBadgeViewModel");
        case 7:
            return !J5.h_2.h((Q3.b_2)raw);
        case 8:
            return !J5.h_2.h((Q3.b_2)raw);
        case 9:
            return Objects.nonNull((k5.c_2)raw);
        case 10:
            return "PRIVACY_UNLISTED".equals(((Q3.b_2)raw).e("metadataBadgeRenderer").e("icon").f("iconType", null));
        case 11:
            return Objects.nonNull((E5.a_2)raw);
        case 12:
            return "engagement-panel-macro-markers-description-chapters"
                .equals(((Q3.b_2)raw).e("engagementPanelSectionListRenderer").f("panelIdentifier", null));
        case 13:
            return ((String)raw).contains("Age-restricted");
        case 14:
            return "BADGE_STYLE_TYPE_MEMBERS_ONLY".equals((String)raw);
        case 15:
            return ((Q3.b_2)raw).containsKey("thumbnailOverlayTimeStatusRenderer");
        case 16:
            return !J5.h_2.i((String)raw);
        case 17:
            return ((Q3.b_2)raw).containsKey("thumbnailOverlayTimeStatusRenderer");
        case 18: {
            Q3.b_2 b;
            boolean ok;
            b = (Q3.b_2)raw;
            // The "" defaults here and in the next step keep equalsIgnoreCase and toLowerCase from
            // throwing on a missing value; "shorts" or "SHORTS" both pass.
            ok = b.f("style", "").equalsIgnoreCase("SHORTS");
            if(ok) {
                return ok;
            }
            // If the style is not SHORTS, this falls back to the icon type, so an icon type such
            // as "MY_SHORTS_ICON" lowercases to text containing "shorts" and passes.
            ok = b.e("icon").f("iconType", "").toLowerCase().contains("shorts");
            return ok;
        }
        case 19: {
            Q3.b_2 b;
            b = (Q3.b_2)raw;
            if("THUMBNAIL_OVERLAY_BADGE_STYLE_LIVE".equals(b.f("badgeStyle", null))) {
                return true;
            }
            // Without the live badge style, each icon source is mapped by D5.e_2(21), and the
            // check is true if any mapped value equals "LIVE" under mode 25.
            return b.e("icon").a("sources").b().map(new D5.e_2(21)).anyMatch(new RendererPredicate(25));
        }
        case 20:
            return "THUMBNAIL_OVERLAY_BADGE_STYLE_LIVE".equals(((Q3.b_2)raw).f("badgeStyle", null));
        case 21: {
            String s;
            s = (String)raw;
            // For example, "3 days ago" and "Premieres tomorrow" pass. The trailing space means
            // "Premieres" alone at the end does not.
            return s.endsWith("ago") || s.contains("Premieres ");
        }
        case 22: {
            String s;
            s = (String)raw;
            return s.endsWith("ago") || s.contains("Premieres ");
        }
        case 23:
            String lower;
            lower = ((String)raw).toLowerCase();
            // The word boundaries make "1.2K views" and "1 view" match, but not "preview", because
            // "view" there is not preceded by a boundary.
            return lower.matches(".*\\bviews?\\b.*")
                || lower.contains("watching")
                || lower.contains("recommended")
                || lower.contains("no views");
        case 24:
            String lower1;
            lower1 = ((String)raw).toLowerCase();
            return lower1.matches(".*\\bviews?\\b.*")
                || lower1.contains("watching")
                || lower1.contains("recommended")
                || lower1.contains("no views");
        case 25:
            return "LIVE".equals((String)raw);
        case 26:
            return !J5.h_2.i((String)raw);
        case 27:
            // A null input gives false here rather than throwing.
            return String.class.isInstance(raw);
        case 28:
            // A null array throws NullPointerException here; an array of length 1 gives false.
            return ((String[])raw).length > 1;
        default:
            // Any non-null String gives true, a null gives false, and a non-String input throws
            // ClassCastException.
            return Objects.nonNull((String)raw);
        }
    }
}
