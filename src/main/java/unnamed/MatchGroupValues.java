package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The text of each group of one regex match; group 0 is the whole match, unmatched groups are "". */
public final class MatchGroupValues extends AbstractList<String> {
    public final MatchResult result;

    public MatchGroupValues(MatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        String value = this.result.group(index);
        return value != null ? value : "";
    }

    @Override
    public int size() {
        return this.result.groupCount() + 1;
    }
}
