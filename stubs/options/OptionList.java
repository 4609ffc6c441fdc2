// Stand-in for a list of option labels stored as indices in a source mapper that the code names under this alias.
package options;

import java.util.List;

import mapping.ValueMapper;

public class OptionList {
    public final Source source;
    public final List labels;

    public OptionList(Source source, List labels) {
        this.source = source;
        this.labels = labels;
    }

    /** The mapper that stores an option as its index plus an offset. */
    public static class Source {
        public final ValueMapper mapper;
        public final int offset;

        public Source(ValueMapper mapper, int offset) {
            this.mapper = mapper;
            this.offset = offset;
        }
    }
}
