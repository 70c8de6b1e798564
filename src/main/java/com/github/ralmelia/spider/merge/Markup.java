/*
 * Fills {key} placeholders from a map and indents every line of the result.
 */
package com.github.ralmelia.spider.merge;

import java.util.Map;

public class Markup {

    // The template with each {key} replaced by the model's value, every line indented.
    public static String render(String template, Map model, int indent) {
        String text = template;
        // Replacements run in map order, so a value that contains another {key} can itself be
        // replaced.
        for (Object key : model.keySet()) text = text.replace("{" + key + "}", String.valueOf(model.get(key)));
        // (?m)^ matches at each line start, so indent 2 turns "a\nb" into "  a\n  b".
        return text.replaceAll("(?m)^", " ".repeat(indent));
    }
}
