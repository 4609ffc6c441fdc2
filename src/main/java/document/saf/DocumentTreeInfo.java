/*
 * Pairs a URI with a list of child DocumentInfo entries as a Gson-serializable value. equals and
 * hashCode both cover the two fields.
 */
package document.saf;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTreeInfo {

    @SerializedName("children")
    private final List<DocumentInfo> children;

    @SerializedName("uri_string")
    private final String uri;

    /**
     * Only uri is null-checked. The children list is stored without copying, so later changes to
     * the caller's list show through this object and its hash.
     */
    public DocumentTreeInfo(String uri, ArrayList children) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.children = children;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DocumentTreeInfo)) {
                return false;
            } else {
                DocumentTreeInfo obj = (DocumentTreeInfo) o;
                // Returns true only when both uri and children match. List equality compares the
                // elements pairwise in order.
                if (Intrinsics.areEqual(this.uri, obj.uri) ? Intrinsics.areEqual(this.children, obj.children) : false) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The uri hash times 31, plus the list hash, which depends on each child's hashCode.
        return uri.hashCode() * 31 + children.hashCode();
    }

    @Override
    public final String toString() {
        return "DocumentTreeInfo(uri=" + this.uri + ", children=" + this.children + ")";
    }
}
