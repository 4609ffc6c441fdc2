/*
 * Immutable Gson-serializable record of a save outcome: a file name, a URI and a SaveStatus.
 * equals and hashCode cover all three fields; name and uri may be null.
 */
package document.saf;

import com.google.gson.annotations.SerializedName;

import app.dispatch.StringMappers;

import kotlin.jvm.internal.Intrinsics;

public final class SaveInfo {

    @SerializedName("name")
    private final String name;

    @SerializedName("save_status")
    private final SaveStatus saveStatus;

    @SerializedName("uri")
    private final String uri;

    public SaveInfo(String name, String uri, SaveStatus saveStatus) {
        // Only the status must be non-null, and the failure message names it "status". name and
        // uri are stored even if null.
        Intrinsics.checkNotNullParameter(saveStatus, "status");
        this.name = name;
        this.uri = uri;
        this.saveStatus = saveStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SaveInfo)) {
                return false;
            } else {
                SaveInfo obj = (SaveInfo) o;
                if (!Intrinsics.areEqual(this.name, obj.name))
                    return false;
                if (!Intrinsics.areEqual(this.uri, obj.uri))
                    return false;
                // The status is compared by reference with ==, not by equals.
                return this.saveStatus == obj.saveStatus;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0. The status hash is added last, with no further multiply by
        // 31.
        return this.saveStatus.hashCode() + StringMappers.hashCombineString((this.name == null ? 0 : this.name.hashCode()) * 31, 31, uri);
    }

    @Override
    public final String toString() {
        return "SaveInfo(name=" + this.name + ", uri=" + this.uri + ", status=" + this.saveStatus + ")";
    }
}
