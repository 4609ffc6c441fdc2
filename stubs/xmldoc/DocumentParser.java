// Stands in for media3-exoplayer-smoothstreaming's private SmoothStreamingMediaParser (not on the class path):
// parse reads the element tree of the manifest into ParsedDocument nodes.
package xmldoc;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;

public class DocumentParser {
    public final String baseUri;

    public DocumentParser(String baseUri) {
        this.baseUri = baseUri;
    }

    /**
     * Ignores text content, while media3's parser builds an SsManifest of stream and track data.
     */
    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        ParsedDocument root = null;
        ArrayDeque<ParsedDocument> open = new ArrayDeque<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                ParsedDocument node = new ParsedDocument(baseUri, parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    node.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = node;
                } else {
                    open.peek().children.add(node);
                }
                open.push(node);
            } else if (event == XmlPullParser.END_TAG) {
                open.pop();
            }
        }
        return root;
    }
}
