// Stands in for media3-exoplayer-smoothstreaming's SsManifest (not on the class path): here, the root element of the parsed manifest with its attributes and child elements.
package xmldoc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParsedDocument {
    public final String baseUri;
    public final String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<ParsedDocument> children = new ArrayList<>();

    public ParsedDocument(String baseUri, String name) {
        this.baseUri = baseUri;
        this.name = name;
    }
}
