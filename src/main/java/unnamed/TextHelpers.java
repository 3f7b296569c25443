/*
 * Stateless static helpers. The Markdown renderer walks the input line by line and keeps three
 * pieces of state across lines: whether a fenced code block is open, which list tag is open, and
 * the paragraph text gathered so far. Block lines flush the paragraph and list before writing
 * their own HTML, and anything still open is closed at the end.
 */
package unnamed;

import java.util.regex.Matcher;

/**
 * Text helpers the optimiser merged: string concatenation, the tail of a generated toString(),
 * the exhaustive-when failure, the next regex match, and a small Markdown to HTML renderer for the
 * text viewer.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendTail(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** The error for a value no branch of an exhaustive when handles. */
    public static IllegalStateException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }

    /** The first match at or after from, or null. */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }

    /**
     * Renders common Markdown: # headings, paragraphs, - / * / 1. lists, ``` code blocks,
     * > quotes, and inline `code`, **bold**, *italic* and [links](url). Text is HTML-escaped.
     */
    public static String markdownToHtml(String markdown) {
        StringBuilder html = new StringBuilder();
        // The limit -1 keeps trailing empty strings, so blank lines at the end of a code block
        // still come out as newlines.
        String[] lines = markdown.replace("\r\n", "\n").split("\n", -1);
        String openList = null;
        boolean inCode = false;
        StringBuilder paragraph = new StringBuilder();
        for (String line : lines) {
            // A fence toggles code mode; any text after the backticks on that line, such as a
            // language name, is discarded.
            if (line.trim().startsWith("```")) {
                closeParagraph(html, paragraph);
                openList = closeList(html, openList);
                html.append(inCode ? "</code></pre>\n" : "<pre><code>");
                inCode = !inCode;
                continue;
            }
            if (inCode) {
                // Code lines are escaped but not trimmed or inline-formatted, so their indentation
                // survives.
                html.append(DocumentConverter.escapeHtml(line)).append('\n');
                continue;
            }
            String trimmed = line.trim();
            if (trimmed.isEmpty()) {
                closeParagraph(html, paragraph);
                openList = closeList(html, openList);
                continue;
            }
            int level = 0;
            // Counts at most six '#'. For "####### x" the count stops at 6 and the seventh char is
            // '#', not a space, so the line becomes paragraph text; "#x" is not a heading either.
            while (level < trimmed.length() && level < 6 && trimmed.charAt(level) == '#') {
                level++;
            }
            if (level > 0 && level < trimmed.length() && trimmed.charAt(level) == ' ') {
                closeParagraph(html, paragraph);
                openList = closeList(html, openList);
                html.append("<h").append(level).append('>').append(inline(trimmed.substring(level + 1).trim()))
                        .append("</h").append(level).append(">\n");
                continue;
            }
            String item = null;
            String listTag = null;
            if (trimmed.startsWith("- ") || trimmed.startsWith("* ") || trimmed.startsWith("+ ")) {
                item = trimmed.substring(2);
                listTag = "ul";
            } else if (trimmed.matches("\\d+[.)] .*")) {
                item = trimmed.substring(trimmed.indexOf(' ') + 1);
                listTag = "ol";
            }
            if (item != null) {
                closeParagraph(html, paragraph);
                // Switching between ul and ol closes the old list first; openList is set to the
                // new tag just below.
                if (!listTag.equals(openList)) {
                    closeList(html, openList);
                    html.append('<').append(listTag).append(">\n");
                    openList = listTag;
                }
                html.append("<li>").append(inline(item)).append("</li>\n");
                continue;
            }
            // Any other line ends an open list, so a wrapped continuation of an item starts a
            // paragraph.
            openList = closeList(html, openList);
            if (trimmed.startsWith(">")) {
                closeParagraph(html, paragraph);
                html.append("<blockquote>").append(inline(trimmed.substring(1).trim())).append("</blockquote>\n");
                continue;
            }
            if (paragraph.length() > 0) {
                paragraph.append(' ');
            }
            paragraph.append(inline(trimmed));
        }
        if (inCode) {
            html.append("</code></pre>\n");
        }
        closeParagraph(html, paragraph);
        closeList(html, openList);
        return html.toString();
    }

    private static void closeParagraph(StringBuilder html, StringBuilder paragraph) {
        if (paragraph.length() > 0) {
            html.append("<p>").append(paragraph).append("</p>\n");
            paragraph.setLength(0);
        }
    }

    /**
     * Always returns null so that callers can clear openList in the same statement.
     */
    private static String closeList(StringBuilder html, String openList) {
        if (openList != null) {
            html.append("</").append(openList).append(">\n");
        }
        return null;
    }

    private static String inline(String text) {
        String html = DocumentConverter.escapeHtml(text);
        // Escaping runs first, so the patterns match escaped text; asterisks inside a code span
        // are still turned into b or i tags.
        html = html.replaceAll("`([^`]+)`", "<code>$1</code>");
        html = html.replaceAll("\\*\\*([^*]+)\\*\\*", "<b>$1</b>");
        // Bold has to run before italic: on "**x**" the italic pattern alone gives "*<i>x</i>*".
        html = html.replaceAll("\\*([^*]+)\\*", "<i>$1</i>");
        // The URL group excludes whitespace and ')', so a link whose URL contains either is left
        // as plain text.
        html = html.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
        return html;
    }
}
