// Stand-in for kotlin.text.MatcherMatchResult's groupValues list under the invented name text.MatchGroupValues: group i of the match, "" for a group that did not take part.
package text;

import java.util.AbstractList;

import support.RegexMatch;

public final class MatchGroupValues extends AbstractList<String> {
    private final RegexMatch match;

    public MatchGroupValues(RegexMatch match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group == null ? "" : group;
    }
}
