/*
 * Immutable description of one document: its name, URI, type, virtual and directory flags,
 * last-modified time, length and two nullable permission flags. Gson serializes it under the
 * snake_case keys in the annotations. equals compares all nine fields, and hashCode mixes the same
 * nine fields with the multiplier 31. Only the URI must be non-null; the constructor stores every
 * other reference as given, null included.
 */
package document.saf;

import com.google.gson.annotations.SerializedName;

import app.dispatch.StringMappers;

import hashutil.BooleanLogStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentInfo {

    @SerializedName("name")
    private final String name;

    @SerializedName("file_length")
    private final long fileLength;

    @SerializedName("file_type")
    private final String fileType;

    /**
     * Boxed Boolean, so it may be null. equals and hashCode treat null as a third value, distinct
     * from true and false.
     */
    @SerializedName("is_deletable")
    private final Boolean isDeletable;

    @SerializedName("is_directory")
    private final boolean isDirectory;

    @SerializedName("is_virtual")
    private final boolean isVirtual;

    /**
     * Nullable like isDeletable. A null here contributes 0 to hashCode.
     */
    @SerializedName("is_writable")
    private final Boolean isWritable;

    @SerializedName("last_modified")
    private final long lastModified;

    @SerializedName("uri_string")
    private final String uriString;

    public DocumentInfo(String name, String uri, boolean isVirtual, boolean isDirectory, String fileType, long lastModified, long fileLength, Boolean isWritable, Boolean isDeletable) {
        // A null uri throws before any field is assigned. name, fileType and the two Boolean flags
        // are not checked.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.name = name;
        this.uriString = uri;
        this.isVirtual = isVirtual;
        this.isDirectory = isDirectory;
        this.fileType = fileType;
        this.lastModified = lastModified;
        this.fileLength = fileLength;
        this.isWritable = isWritable;
        this.isDeletable = isDeletable;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Otherwise fields are compared in constructor
        // order, and the first mismatch returns false. Intrinsics.areEqual treats two nulls as
        // equal.
        if (this != o) {
            if (!(o instanceof DocumentInfo)) {
                return false;
            } else {
                DocumentInfo obj = (DocumentInfo) o;
                if (!Intrinsics.areEqual(this.name, obj.name))
                    return false;
                if (!Intrinsics.areEqual(this.uriString, obj.uriString))
                    return false;
                if (this.isVirtual != obj.isVirtual)
                    return false;
                if (this.isDirectory != obj.isDirectory)
                    return false;
                if (!Intrinsics.areEqual(this.fileType, obj.fileType))
                    return false;
                if (this.lastModified != obj.lastModified)
                    return false;
                if (this.fileLength != obj.fileLength)
                    return false;
                if (!Intrinsics.areEqual(this.isWritable, obj.isWritable))
                    return false;
                if (!Intrinsics.areEqual(this.isDeletable, obj.isDeletable))
                    return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name, uri, isVirtual and isDirectory in that order through helper combiners with
        // multiplier 31. A null name starts the chain at 0.
        int flagsHash = BooleanLogStringBuilder.hashCombineBoolean(BooleanLogStringBuilder.hashCombineBoolean(StringMappers.hashCombineString((name == null ? 0 : name.hashCode()) * 31, 31, uriString), 31, isVirtual), 31, isDirectory);
        // A null fileType adds 0 before the running value is multiplied by 31.
        int typeHash = (flagsHash + (fileType == null ? 0 : fileType.hashCode())) * 31;
        int modifiedHash = StringMappers.hashCombineLong(lastModified, typeHash, 31);
        int lengthHash = StringMappers.hashCombineLong(fileLength, modifiedHash, 31);
        // The nullable flags add 0 when null. isDeletable is added last with no further multiply,
        // so for example a running value of 31 with a null isDeletable returns 31.
        int writableHash = (lengthHash + (isWritable == null ? 0 : isWritable.hashCode())) * 31;
        return writableHash + (isDeletable != null ? isDeletable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DocumentInfo(name=" + this.name + ", uri=" + this.uriString + ", isVirtual=" + this.isVirtual + ", isDirectory=" + this.isDirectory + ", fileType=" + this.fileType + ", lastModified=" + this.lastModified + ", fileLength=" + this.fileLength + ", isWritable=" + this.isWritable + ", isDeletable=" + this.isDeletable + ")";
    }
}
